/*
 * Binds the record_list_layout screen, whose ConstraintLayout root holds a bottom bar, an
 * EmptyLayout, a RecyclerView and a SmartRefreshLayout. inflate creates the view tree and hands it
 * to bind. bind resolves all four children by id and either returns a binding with every field set
 * or throws, naming the missing view.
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

import com.hd.common.view.EmptyLayout;
import com.hd.zips.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RecordListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutBottomView;

  @NonNull
  public final EmptyLayout linearEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private RecordListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutBottomView, @NonNull EmptyLayout linearEmpty,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.layoutBottomView = layoutBottomView;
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
  public static RecordListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater always returns the inflated root itself.
    // Attaching happens afterward, and a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.record_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is assigned before every lookup, so a break leaves it holding the id that failed. Lookups
    // run top to bottom, so the first missing view in this order is the one reported.
    missingId: {
      id = R.id.layoutBottomView;
      LinearLayout layoutBottomView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomView == null) {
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

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new RecordListLayoutBinding((ConstraintLayout) rootView, layoutBottomView, linearEmpty,
          recyclerView, refreshLayout);
    }
    // Only a break from the block above reaches here. The numeric id is resolved to its resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
