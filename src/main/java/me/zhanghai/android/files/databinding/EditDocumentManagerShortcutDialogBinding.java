/*
 * Binds the document-manager-shortcut edit dialog layout to typed fields: a FrameLayout root and
 * two text-entry pairs, nameEdit with nameLayout and uriEdit with uriLayout. Callers either
 * inflate a new tree, which is then passed to bind, or call bind on a tree they already hold. bind
 * looks up the four children in the order name edit, name layout, uri edit, uri layout, and stops
 * at the first one that is absent.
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

public final class EditDocumentManagerShortcutDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText nameEdit;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText uriEdit;

  @NonNull
  public final TextInputLayout uriLayout;

  private EditDocumentManagerShortcutDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText nameEdit, @NonNull TextInputLayout nameLayout,
      @NonNull TextInputEditText uriEdit, @NonNull TextInputLayout uriLayout) {
    this.rootView = rootView;
    this.nameEdit = nameEdit;
    this.nameLayout = nameLayout;
    this.uriEdit = uriEdit;
    this.uriLayout = uriLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditDocumentManagerShortcutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditDocumentManagerShortcutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment the inflater would return the parent rather than the new root, so the root
    // is inflated detached and added by hand, keeping bind pointed at the layout's own root.
    View root = inflater.inflate(R.layout.edit_document_manager_shortcut_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditDocumentManagerShortcutDialogBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.uriEdit;
      TextInputEditText uriEdit = ViewBindings.findChildViewById(rootView, id);
      if (uriEdit == null) {
        break missingId;
      }

      id = R.id.uriLayout;
      TextInputLayout uriLayout = ViewBindings.findChildViewById(rootView, id);
      if (uriLayout == null) {
        break missingId;
      }

      return new EditDocumentManagerShortcutDialogBinding((FrameLayout) rootView, nameEdit,
          nameLayout, uriEdit, uriLayout);
    }
    // getResourceName gives the full name in package:type/entry form. For example, if only
    // uriLayout is absent, id is still R.id.uriLayout at the break and the message ends in
    // ":id/uriLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
