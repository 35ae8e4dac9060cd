/*
 * Binds the dialog_decompress_name layout, giving typed access to its text input layout and its
 * edit field. Both inflate overloads inflate that layout and pass its root to bind. bind finds
 * nameEdit and then nameLayout, and throws a NullPointerException naming the first one absent. The
 * root must be a FrameLayout for the final cast to succeed.
 */
package com.hd.zips.databinding;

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
import com.hd.zips.R;

public final class DialogDecompressNameBinding implements ViewBinding {
  /**
   * Private FrameLayout root. Callers get it through getRoot, for example to set it as a dialog's
   * content view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText nameEdit;

  @NonNull
  public final TextInputLayout nameLayout;

  private DialogDecompressNameBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText nameEdit, @NonNull TextInputLayout nameLayout) {
    this.rootView = rootView;
    this.nameEdit = nameEdit;
    this.nameLayout = nameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDecompressNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout params; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDecompressNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. With attachToParent true, the parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_decompress_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDecompressNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id is set before each search, so a break reports the failing view. If nameEdit is
    // missing, nameLayout is never looked up and the message names nameEdit.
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

      // Runs only when both views were found. A root that is not a FrameLayout throws
      // ClassCastException.
      return new DialogDecompressNameBinding((FrameLayout) rootView, nameEdit, nameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
