/*
 * Binds the document-tree edit dialog layout to typed fields: a FrameLayout root, an editable
 * nameEdit with its nameLayout, and three views of the ReadOnly types: pathLayout, pathText and
 * uriText. Both inflate overloads end in bind, which also serves a tree inflated elsewhere. bind
 * requires all five children and checks them in field order. It throws for the first one that is
 * missing, so every instance holds non-null views.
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
import me.zhanghai.android.files.ui.ReadOnlyTextInputLayout;

public final class EditDocumentTreeDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText nameEdit;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final ReadOnlyTextInputLayout pathLayout;

  @NonNull
  public final ReadOnlyTextInputEditText pathText;

  @NonNull
  public final ReadOnlyTextInputEditText uriText;

  private EditDocumentTreeDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText nameEdit, @NonNull TextInputLayout nameLayout,
      @NonNull ReadOnlyTextInputLayout pathLayout, @NonNull ReadOnlyTextInputEditText pathText,
      @NonNull ReadOnlyTextInputEditText uriText) {
    this.rootView = rootView;
    this.nameEdit = nameEdit;
    this.nameLayout = nameLayout;
    this.pathLayout = pathLayout;
    this.pathText = pathText;
    this.uriText = uriText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditDocumentTreeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are built for the root, so layout attributes on it that
    // depend on a parent go unused until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditDocumentTreeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_document_tree_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditDocumentTreeDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for all five checks. A break skips the constructor call and
    // falls through to the throw below, with id left on the failed lookup.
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

      id = R.id.pathLayout;
      ReadOnlyTextInputLayout pathLayout = ViewBindings.findChildViewById(rootView, id);
      if (pathLayout == null) {
        break missingId;
      }

      id = R.id.pathText;
      ReadOnlyTextInputEditText pathText = ViewBindings.findChildViewById(rootView, id);
      if (pathText == null) {
        break missingId;
      }

      id = R.id.uriText;
      ReadOnlyTextInputEditText uriText = ViewBindings.findChildViewById(rootView, id);
      if (uriText == null) {
        break missingId;
      }

      return new EditDocumentTreeDialogBinding((FrameLayout) rootView, nameEdit, nameLayout,
          pathLayout, pathText, uriText);
    }
    // Suppose only pathText is absent. nameEdit, nameLayout and pathLayout pass, id is
    // R.id.pathText at the break, and that name is reported; uriText is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
