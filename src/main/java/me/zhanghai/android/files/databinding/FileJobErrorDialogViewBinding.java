/*
 * Binds the file_job_error_dialog_view layout, with the same three controls as the action dialog
 * binding: allCheck, allSpace and remountButton under a LinearLayout root. inflate creates the
 * tree and passes it on to bind. bind looks up each control in order and returns a binding only
 * when all are found, otherwise throwing with the missing view's resource name.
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

public final class FileJobErrorDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox allCheck;

  @NonNull
  public final Space allSpace;

  @NonNull
  public final Button remountButton;

  /**
   * Reachable only from bind, so each field is known to be present.
   */
  private FileJobErrorDialogViewBinding(@NonNull LinearLayout rootView, @NonNull CheckBox allCheck,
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
  public static FileJobErrorDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileJobErrorDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; if attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.file_job_error_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileJobErrorDialogViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The break jumps past the return with id left at the failing lookup. If remountButton alone
    // is missing, id is R.id.remountButton.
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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FileJobErrorDialogViewBinding((LinearLayout) rootView, allCheck, allSpace,
          remountButton);
    }
    // The resource name makes the message readable; an ID unknown to these resources throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
