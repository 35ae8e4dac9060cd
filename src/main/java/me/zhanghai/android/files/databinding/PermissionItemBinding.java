/*
 * Gives typed access to the permission item layout: a ForegroundLinearLayout root holding a
 * description text, a label text and a name text. Either inflate overload builds the tree and
 * calls bind. bind looks up descriptionText, labelText and nameText in that order, and throws a
 * NullPointerException naming the first missing id. itemLayout is the root cast to its type, so it
 * and getRoot() refer to one view.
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
import me.zhanghai.android.files.ui.AutoGoneTextView;
import me.zhanghai.android.foregroundcompat.ForegroundLinearLayout;

public final class PermissionItemBinding implements ViewBinding {
  @NonNull
  private final ForegroundLinearLayout rootView;

  @NonNull
  public final AutoGoneTextView descriptionText;

  @NonNull
  public final ForegroundLinearLayout itemLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView nameText;

  private PermissionItemBinding(@NonNull ForegroundLinearLayout rootView,
      @NonNull AutoGoneTextView descriptionText, @NonNull ForegroundLinearLayout itemLayout,
      @NonNull TextView labelText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.itemLayout = itemLayout;
    this.labelText = labelText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ForegroundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.permission_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.descriptionText;
      // findChildViewById returns null instead of throwing when no descendant carries the id, and
      // that null triggers the labeled break.
      AutoGoneTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since findChildViewById never matches the root
      // view itself.
      ForegroundLinearLayout itemLayout = (ForegroundLinearLayout) rootView;

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new PermissionItemBinding((ForegroundLinearLayout) rootView, descriptionText,
          itemLayout, labelText, nameText);
    }
    // If labelText were missing, id would still be R.id.labelText here, and its full resource name
    // would end up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
