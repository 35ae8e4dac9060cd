/*
 * Wraps the loading item layout, whose whole content is one ForegroundTextView root with no child
 * views to look up, so bind only null-checks and casts the root.
 */
package me.zhanghai.android.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.zhanghai.android.files.R;
import me.zhanghai.android.foregroundcompat.ForegroundTextView;

public final class LanSmbServerLoadingItemBinding implements ViewBinding {
  @NonNull
  private final ForegroundTextView rootView;

  private LanSmbServerLoadingItemBinding(@NonNull ForegroundTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ForegroundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LanSmbServerLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanSmbServerLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lan_smb_server_loading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind casts the inflated root, so a layout whose root is not a ForegroundTextView fails here
    // with a ClassCastException.
    return bind(root);
  }

  @NonNull
  public static LanSmbServerLoadingItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Without this check, a null root would pass the cast silently and produce a binding whose
      // getRoot returns null.
      throw new NullPointerException("rootView");
    }

    return new LanSmbServerLoadingItemBinding((ForegroundTextView) rootView);
  }
}
