/*
 * Gives typed access to a layout made of a FrameLayout root holding one CheckBox with id
 * modeBitCheck. Both inflate overloads build the tree from the layout resource and pass it to
 * bind. bind returns a binding when the check box is found and otherwise throws a
 * NullPointerException naming the missing id.
 */
package me.zhanghai.android.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.zhanghai.android.files.R;

public final class ModeBitItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox modeBitCheck;

  private ModeBitItemBinding(@NonNull FrameLayout rootView, @NonNull CheckBox modeBitCheck) {
    this.rootView = rootView;
    this.modeBitCheck = modeBitCheck;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModeBitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModeBitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mode_bit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModeBitItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.modeBitCheck;
      // A null result means no descendant has this id. The labeled break then reports it by name
      // instead of returning a half-filled binding.
      CheckBox modeBitCheck = ViewBindings.findChildViewById(rootView, id);
      if (modeBitCheck == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; any other type throws a
      // ClassCastException.
      return new ModeBitItemBinding((FrameLayout) rootView, modeBitCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
