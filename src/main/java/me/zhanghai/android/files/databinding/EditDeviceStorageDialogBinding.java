/*
 * Binds the device-storage edit dialog layout to typed fields: a FrameLayout root, a nameEdit and
 * nameLayout pair, and a pathText of type ReadOnlyTextInputEditText. inflate builds the view tree
 * and passes it to bind, which finds each child by id and returns an instance only when all three
 * are present. A missing child ends in a NullPointerException that names its id, so callers never
 * receive a partly filled binding.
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

public final class EditDeviceStorageDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText nameEdit;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final ReadOnlyTextInputEditText pathText;

  private EditDeviceStorageDialogBinding(@NonNull FrameLayout rootView,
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
  public static EditDeviceStorageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditDeviceStorageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without attaching, the inflater returns the inflated root itself rather than the parent,
    // which is the view bind expects to search.
    View root = inflater.inflate(R.layout.edit_device_storage_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditDeviceStorageDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nameEdit;
      // findChildViewById is generic, so the cast to TextInputEditText happens at this assignment;
      // a view with this id but another type throws ClassCastException here instead of breaking on
      // null.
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

      // The root itself is cast here, so a root that is not a FrameLayout fails with
      // ClassCastException even after every child was found.
      return new EditDeviceStorageDialogBinding((FrameLayout) rootView, nameEdit, nameLayout,
          pathText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
