/*
 * Gives typed access to views that the include layout adds directly into an existing parent, and
 * uses that parent as the binding's root. inflate requires a non-null parent, inflates the layout
 * into it and then binds the parent. The lookups for nameEdit and nameLayout therefore search the
 * parent's descendants. bind throws a NullPointerException naming the first id it cannot find.
 */
package me.zhanghai.android.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.zhanghai.android.files.R;

public final class NameDialogNameIncludeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText nameEdit;

  @NonNull
  public final TextInputLayout nameLayout;

  private NameDialogNameIncludeBinding(@NonNull View rootView,
      @NonNull TextInputEditText nameEdit, @NonNull TextInputLayout nameLayout) {
    this.rootView = rootView;
    this.nameEdit = nameEdit;
    this.nameLayout = nameLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NameDialogNameIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and returns parent itself, so
    // binding parent covers everything just added.
    inflater.inflate(R.layout.name_dialog_name_include, parent);
    return bind(parent);
  }

  @NonNull
  public static NameDialogNameIncludeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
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

      // rootView is kept as a plain View with no cast, so any container can host these views.
      return new NameDialogNameIncludeBinding(rootView, nameEdit, nameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
