/*
 * Binds the app_receive_list_item layout, exposing its nine child views as final fields under a
 * LinearLayout root. inflate builds the tree and hands it to bind. bind resolves the children in a
 * fixed order from checkbox to thumbnailImage. It then either builds the binding or throws, naming
 * the first id it could not find.
 */
package com.hd.zips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zips.R;

public final class AppReceiveListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final RelativeLayout layoutIcon;

  @NonNull
  public final CardView layoutItem;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textFileSize;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textSuffix;

  @NonNull
  public final ImageView thumbnailImage;

  /**
   * Receives views that bind has already resolved and checked. It stores them without further
   * validation.
   */
  private AppReceiveListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkbox,
      @NonNull ImageView imageIcon, @NonNull RelativeLayout layoutIcon, @NonNull CardView layoutItem,
      @NonNull TextView textDate, @NonNull TextView textFileSize, @NonNull TextView textName,
      @NonNull TextView textSuffix, @NonNull ImageView thumbnailImage) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imageIcon = imageIcon;
    this.layoutIcon = layoutIcon;
    this.layoutItem = layoutItem;
    this.textDate = textDate;
    this.textFileSize = textFileSize;
    this.textName = textName;
    this.textSuffix = textSuffix;
    this.thumbnailImage = thumbnailImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppReceiveListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppReceiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the item root, which bind then
    // requires.
    View root = inflater.inflate(R.layout.app_receive_list_item, parent, false);
    if (attachToParent) {
      // Attachment is done by hand when asked, and a null parent with attachToParent true throws
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppReceiveListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The order of these lookups decides which id the error reports when more than one view is
      // absent.
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.layoutIcon;
      RelativeLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      // findChildViewById is generic, so its result is cast to CardView on assignment. A view of
      // another class under this id throws ClassCastException rather than reaching the missing-id
      // path.
      CardView layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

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

      id = R.id.textSuffix;
      TextView textSuffix = ViewBindings.findChildViewById(rootView, id);
      if (textSuffix == null) {
        break missingId;
      }

      id = R.id.thumbnailImage;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A different root class fails here after every child lookup
      // has passed.
      return new AppReceiveListItemBinding((LinearLayout) rootView, checkbox, imageIcon, layoutIcon,
          layoutItem, textDate, textFileSize, textName, textSuffix, thumbnailImage);
    }
    // The message carries the resource name of the id left in id by the break, not the bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
