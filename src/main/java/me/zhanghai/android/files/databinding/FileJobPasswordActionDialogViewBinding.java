/*
 * Binds the file_job_password_action_dialog_view layout, which has a LinearLayout root holding
 * allSpace and the editPassword field. Both inflate methods end in bind. bind finds the two views
 * by ID and returns the binding only if both exist, otherwise throwing with the first missing ID.
 */
package me.zhanghai.android.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.zhanghai.android.files.R;

public final class FileJobPasswordActionDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space allSpace;

  @NonNull
  public final EditText editPassword;

  /**
   * Private; only bind creates instances, once both views are found.
   */
  private FileJobPasswordActionDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull Space allSpace, @NonNull EditText editPassword) {
    this.rootView = rootView;
    this.allSpace = allSpace;
    this.editPassword = editPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileJobPasswordActionDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileJobPasswordActionDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation; attaching is done by hand below and requires a non-null parent.
    View root = inflater.inflate(R.layout.file_job_password_action_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileJobPasswordActionDialogViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // allSpace is searched before editPassword, so if both are absent the error names allSpace.
    missingId: {
      id = R.id.allSpace;
      Space allSpace = ViewBindings.findChildViewById(rootView, id);
      if (allSpace == null) {
        break missingId;
      }

      id = R.id.editPassword;
      // Throws ClassCastException on assignment if the view with this ID is not an EditText.
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root is not a LinearLayout.
      return new FileJobPasswordActionDialogViewBinding((LinearLayout) rootView, allSpace,
          editPassword);
    }
    // getResourceName throws Resources.NotFoundException if the ID is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
