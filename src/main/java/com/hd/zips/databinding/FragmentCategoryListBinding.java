/*
 * Binds the fragment_category_list layout: a search field, two LinearLayout containers, an
 * EmptyLayout, a RecyclerView and a SmartRefreshLayout under a ConstraintLayout root. Both inflate
 * overloads inflate the layout and hand the root to bind. bind looks up all six views in order and
 * returns a binding only when every one exists. Otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.hd.zips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.common.view.ClearEditText;
import com.hd.common.view.EmptyLayout;
import com.hd.zips.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCategoryListBinding implements ViewBinding {
  /**
   * Private ConstraintLayout root exposed by getRoot; all six fields are descendants found beneath
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText editSearch;

  @NonNull
  public final LinearLayout layoutBottomView;

  @NonNull
  public final LinearLayout linearAd;

  @NonNull
  public final EmptyLayout linearEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentCategoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText editSearch, @NonNull LinearLayout layoutBottomView,
      @NonNull LinearLayout linearAd, @NonNull EmptyLayout linearEmpty,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.layoutBottomView = layoutBottomView;
    this.linearAd = linearAd;
    this.linearEmpty = linearEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root lacks container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater. attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so the break reports the first gap. For example, with
    // editSearch, layoutBottomView and linearAd present but linearEmpty absent, the message names
    // linearEmpty and the last two views are not searched.
    missingId: {
      id = R.id.editSearch;
      ClearEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.layoutBottomView;
      LinearLayout layoutBottomView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomView == null) {
        break missingId;
      }

      id = R.id.linearAd;
      LinearLayout linearAd = ViewBindings.findChildViewById(rootView, id);
      if (linearAd == null) {
        break missingId;
      }

      id = R.id.linearEmpty;
      EmptyLayout linearEmpty = ViewBindings.findChildViewById(rootView, id);
      if (linearEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Only reached when all six lookups succeed. The root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new FragmentCategoryListBinding((ConstraintLayout) rootView, editSearch,
          layoutBottomView, linearAd, linearEmpty, recyclerView, refreshLayout);
    }
    // Turns the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
