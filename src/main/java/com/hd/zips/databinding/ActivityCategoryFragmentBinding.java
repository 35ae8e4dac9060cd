/*
 * Binds the activity_category_fragment layout, which has a ConstraintLayout root, to a holder
 * exposing its fragment container and title bar. inflate builds the tree and passes it to bind,
 * which finds both children by id and fails with the id's resource name if either is absent.
 */
package com.hd.zips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zips.R;
import com.hjq.bar.TitleBar;

public final class ActivityCategoryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView mContainerView;

  @NonNull
  public final TitleBar mTitleBar;

  private ActivityCategoryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView mContainerView, @NonNull TitleBar mTitleBar) {
    this.rootView = rootView;
    this.mContainerView = mContainerView;
    this.mTitleBar = mTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so bind always
    // receives the layout's own root; true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_category_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // mContainerView is checked first, so when both children are absent the message names
    // mContainerView.
    missingId: {
      id = R.id.mContainerView;
      FragmentContainerView mContainerView = ViewBindings.findChildViewById(rootView, id);
      if (mContainerView == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout throws ClassCastException at this cast.
      return new ActivityCategoryFragmentBinding((ConstraintLayout) rootView, mContainerView,
          mTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
