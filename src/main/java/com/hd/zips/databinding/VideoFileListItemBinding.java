/*
 * Wraps the video_file_list_item layout: a LinearLayout root with a checkbox, icon image and
 * frames, a menu button, and text views for date, duration, size and name. The inflate overloads
 * create the tree and pass it to bind. bind checks all nine children in declaration order, so the
 * returned binding never holds a null field; a missing child raises a NullPointerException naming
 * its resource id.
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

import me.zhanghai.android.foregroundcompat.ForegroundImageButton;

public final class VideoFileListItemBinding implements ViewBinding {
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
  public final ForegroundImageButton menuButton;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView textFileSize;

  @NonNull
  public final TextView textName;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private VideoFileListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkbox,
      @NonNull ImageView imageIcon, @NonNull FrameLayout layoutIcon, @NonNull FrameLayout layoutItem,
      @NonNull ForegroundImageButton menuButton, @NonNull TextView textDate,
      @NonNull TextView textDuration, @NonNull TextView textFileSize, @NonNull TextView textName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imageIcon = imageIcon;
    this.layoutIcon = layoutIcon;
    this.layoutItem = layoutItem;
    this.menuButton = menuButton;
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
  public static VideoFileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. The inflater never attaches, so bind
    // always receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.video_file_list_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFileListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each step stores the id before looking it up, so a break leaves id on the failed view. If
    // both menuButton and textName are absent, menuButton is reported because it is checked first.
    missingId: {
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
      FrameLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      FrameLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.menuButton;
      ForegroundImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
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

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new VideoFileListItemBinding((LinearLayout) rootView, checkbox, imageIcon, layoutIcon,
          layoutItem, menuButton, textDate, textDuration, textFileSize, textName);
    }
    // Reached only by a break. getResourceName maps the numeric id to its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
