/*
 * Binds the category_indicator layout: a plain indicator view and a name label under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind finds the two children in order
 * and either returns a complete binding or throws, naming the absent id.
 */
package com.hd.zips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zips.R;

public final class CategoryIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so any view class under this id is accepted, and callers get only View methods
   * unless they cast.
   */
  @NonNull
  public final View linearIndicator;

  @NonNull
  public final TextView textIndicatorName;

  private CategoryIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull View linearIndicator, @NonNull TextView textIndicatorName) {
    this.rootView = rootView;
    this.linearIndicator = linearIndicator;
    this.textIndicatorName = textIndicatorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout root, not the parent, comes back.
    View root = inflater.inflate(R.layout.category_indicator, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryIndicatorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Checked before textIndicatorName, so if both are absent linearIndicator is the one
      // reported.
      id = R.id.linearIndicator;
      View linearIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearIndicator == null) {
        break missingId;
      }

      id = R.id.textIndicatorName;
      TextView textIndicatorName = ViewBindings.findChildViewById(rootView, id);
      if (textIndicatorName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new CategoryIndicatorBinding((ConstraintLayout) rootView, linearIndicator,
          textIndicatorName);
    }
    // The message uses the resource name of whichever lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
