/*
 * Wraps a layout whose root is a single ForegroundTextView with no child ids to resolve, so
 * binding is just a null check and a cast of the root.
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

public final class LanSmbServerAddItemBinding implements ViewBinding {
  @NonNull
  private final ForegroundTextView rootView;

  private LanSmbServerAddItemBinding(@NonNull ForegroundTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ForegroundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LanSmbServerAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanSmbServerAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; attaching to it is done
    // separately.
    View root = inflater.inflate(R.layout.lan_smb_server_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanSmbServerAddItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // The check is explicit because casting null to ForegroundTextView would succeed and yield a
      // binding with a null root.
      throw new NullPointerException("rootView");
    }

    return new LanSmbServerAddItemBinding((ForegroundTextView) rootView);
  }
}
