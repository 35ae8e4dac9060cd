/*
 * Binds the three controls of the file_job_action_dialog_view layout, whose root must be a
 * LinearLayout. Both inflate paths end in bind. bind finds allCheck, allSpace and remountButton in
 * that order and returns a binding only if all three exist; otherwise it throws with the first
 * missing ID.
 */
package me.zhanghai.android.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.zhanghai.android.files.R;

public final class FileJobActionDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox allCheck;

  @NonNull
  public final Space allSpace;

  @NonNull
  public final Button remountButton;

  /**
   * Private; bind calls it only after every lookup has succeeded.
   */
  private FileJobActionDialogViewBinding(@NonNull LinearLayout rootView, @NonNull CheckBox allCheck,
      @NonNull Space allSpace, @NonNull Button remountButton) {
    this.rootView = rootView;
    this.allCheck = allCheck;
    this.allSpace = allSpace;
    this.remountButton = remountButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileJobActionDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileJobActionDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only on request; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.file_job_action_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileJobActionDialogViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last ID tried. If allSpace is missing, the break leaves id equal to
    // R.id.allSpace, and remountButton is never looked up.
    missingId: {
      id = R.id.allCheck;
      CheckBox allCheck = ViewBindings.findChildViewById(rootView, id);
      if (allCheck == null) {
        break missingId;
      }

      id = R.id.allSpace;
      Space allSpace = ViewBindings.findChildViewById(rootView, id);
      if (allSpace == null) {
        break missingId;
      }

      id = R.id.remountButton;
      Button remountButton = ViewBindings.findChildViewById(rootView, id);
      if (remountButton == null) {
        break missingId;
      }

      // Throws ClassCastException when the root of the tree is not a LinearLayout.
      return new FileJobActionDialogViewBinding((LinearLayout) rootView, allCheck, allSpace,
          remountButton);
    }
    // Converts the failing ID to its resource name; an ID these resources do not know throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
