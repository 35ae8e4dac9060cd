/*
 * Wraps the navigation divider layout, a bare FrameLayout root with no children to resolve, so
 * binding is a null check plus a cast.
 */
package me.zhanghai.android.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.zhanghai.android.files.R;

public final class NavigationDividerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private NavigationDividerItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigation_divider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any root type other than FrameLayout makes bind throw a ClassCastException.
    return bind(root);
  }

  @NonNull
  public static NavigationDividerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Null is rejected up front because casting null to FrameLayout would not fail.
      throw new NullPointerException("rootView");
    }

    return new NavigationDividerItemBinding((FrameLayout) rootView);
  }
}
