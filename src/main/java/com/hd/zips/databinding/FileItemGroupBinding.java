/*
 * Binds the file_item_group layout so its name and size text views are available as fields.
 * inflate builds the layout and defers to bind. bind requires both views and throws a
 * NullPointerException naming the first missing one. The root is cast to LinearLayout.
 */
package com.hd.zips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zips.R;

public final class FileItemGroupBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. The two public text views are found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textFileSize;

  @NonNull
  public final TextView textName;

  private FileItemGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView textFileSize,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.textFileSize = textFileSize;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached here, not by the inflater, only when attachToParent is true; this
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.file_item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileItemGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order is textFileSize, then textName. If textFileSize is absent, the break keeps
    // its id and textName is not searched.
    missingId: {
      id = R.id.textFileSize;
      TextView textFileSize = ViewBindings.findChildViewById(rootView, id);
      if (textFileSize == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // Reached only with both text views present. A non-LinearLayout root throws
      // ClassCastException.
      return new FileItemGroupBinding((LinearLayout) rootView, textFileSize, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
