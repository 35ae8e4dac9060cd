/*
 * Gives typed access to a list item layout: a ForegroundLinearLayout root that holds an address
 * text and a host text. bind resolves addressText and then hostText, and throws a
 * NullPointerException naming the first one that is missing. itemLayout is not looked up; it is
 * taken from the root itself, so getRoot() and itemLayout return the same view.
 */
package me.zhanghai.android.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.zhanghai.android.files.R;
import me.zhanghai.android.foregroundcompat.ForegroundLinearLayout;

public final class LanSmbServerItemBinding implements ViewBinding {
  @NonNull
  private final ForegroundLinearLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView hostText;

  @NonNull
  public final ForegroundLinearLayout itemLayout;

  private LanSmbServerItemBinding(@NonNull ForegroundLinearLayout rootView,
      @NonNull TextView addressText, @NonNull TextView hostText,
      @NonNull ForegroundLinearLayout itemLayout) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.hostText = hostText;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public ForegroundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanSmbServerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached, with no parent to supply
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanSmbServerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lan_smb_server_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanSmbServerItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.hostText;
      TextView hostText = ViewBindings.findChildViewById(rootView, id);
      if (hostText == null) {
        break missingId;
      }

      // itemLayout is the root view. findChildViewById only searches descendants and would not
      // find it, so the root is cast instead.
      ForegroundLinearLayout itemLayout = (ForegroundLinearLayout) rootView;

      return new LanSmbServerItemBinding((ForegroundLinearLayout) rootView, addressText, hostText,
          itemLayout);
    }
    // This line is reached only by a break, so id is the first view that was absent. For example,
    // it is hostText when addressText was found but hostText was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
