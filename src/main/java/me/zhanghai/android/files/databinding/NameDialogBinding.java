/*
 * Wraps the name dialog layout, a FrameLayout root with no child views bound here, so bind just
 * rejects a null root and casts it.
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

public final class NameDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private NameDialogBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; addView below does the
    // attaching when it is requested.
    View root = inflater.inflate(R.layout.name_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NameDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // The null check is needed because the cast below would let null through unchanged.
      throw new NullPointerException("rootView");
    }

    return new NameDialogBinding((FrameLayout) rootView);
  }
}
