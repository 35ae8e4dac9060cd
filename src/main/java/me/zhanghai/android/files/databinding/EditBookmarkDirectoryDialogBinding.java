/*
 * Binds the bookmark-directory edit dialog layout to typed fields: a FrameLayout root, a nameEdit
 * with its nameLayout, and a pathText of type ReadOnlyTextInputEditText. Both inflate overloads go
 * through the second one, which inflates the tree and calls bind. bind resolves each child by id
 * in a fixed order and either builds an instance or throws. Only bind calls the private
 * constructor, so every instance holds all three views.
 */
package me.zhanghai.android.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.zhanghai.android.files.R;
import me.zhanghai.android.files.ui.ReadOnlyTextInputEditText;

public final class EditBookmarkDirectoryDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText nameEdit;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final ReadOnlyTextInputEditText pathText;

  private EditBookmarkDirectoryDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText nameEdit, @NonNull TextInputLayout nameLayout,
      @NonNull ReadOnlyTextInputEditText pathText) {
    this.rootView = rootView;
    this.nameEdit = nameEdit;
    this.nameLayout = nameLayout;
    this.pathText = pathText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditBookmarkDirectoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditBookmarkDirectoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching still lets the inflater build layout params for the root.
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.edit_bookmark_directory_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditBookmarkDirectoryDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it still holds the id whose view came back
    // null; the first missing view in this order is the one reported.
    missingId: {
      id = R.id.nameEdit;
      TextInputEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.pathText;
      ReadOnlyTextInputEditText pathText = ViewBindings.findChildViewById(rootView, id);
      if (pathText == null) {
        break missingId;
      }

      return new EditBookmarkDirectoryDialogBinding((FrameLayout) rootView, nameEdit, nameLayout,
          pathText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
