/*
 * Binds the app_receive_video_list_item layout: eight child views under a LinearLayout root. It
 * reuses several id names from AppReceiveListItemBinding. Here layoutIcon and layoutItem are typed
 * as FrameLayout, so each binding casts the same ids to its own layout's classes. inflate always
 * routes through bind, which finds every view or throws, naming the first absent id.
 */
package com.hd.zips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zips.R;

public final class AppReceiveVideoListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final FrameLayout layoutIcon;

  @NonNull
  public final FrameLayout layoutItem;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView textFileSize;

  @NonNull
  public final TextView textName;

  /**
   * Private, so bind is the only way to construct an instance and the non-null guarantee holds.
   */
  private AppReceiveVideoListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkbox, @NonNull ImageView imageIcon, @NonNull FrameLayout layoutIcon,
      @NonNull FrameLayout layoutItem, @NonNull TextView textDate, @NonNull TextView textDuration,
      @NonNull TextView textFileSize, @NonNull TextView textName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imageIcon = imageIcon;
    this.layoutIcon = layoutIcon;
    this.layoutItem = layoutItem;
    this.textDate = textDate;
    this.textDuration = textDuration;
    this.textFileSize = textFileSize;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppReceiveVideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppReceiveVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as this layout's root rather than
    // the parent.
    View root = inflater.inflate(R.layout.app_receive_video_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppReceiveVideoListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Children are checked in this order. For example, if both textDate and textName are
      // missing, textDate is the one reported.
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
      // A view with this id that is not a FrameLayout throws ClassCastException on assignment, not
      // the missing-id error.
      FrameLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      FrameLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textDuration;
      TextView textDuration = ViewBindings.findChildViewById(rootView, id);
      if (textDuration == null) {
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

      // The root must be a LinearLayout for this cast to succeed.
      return new AppReceiveVideoListItemBinding((LinearLayout) rootView, checkbox, imageIcon,
          layoutIcon, layoutItem, textDate, textDuration, textFileSize, textName);
    }
    // Looks up the name of the failing id so that the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
