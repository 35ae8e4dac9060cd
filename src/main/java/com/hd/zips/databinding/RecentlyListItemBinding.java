/*
 * Inflates or wraps the recently_list_item layout and exposes its nine required child views as
 * typed final fields, keeping the LinearLayout root for getRoot. Both inflate overloads end in
 * bind, which looks up every child by id and builds the instance only when all of them are found.
 * Otherwise it throws with the first absent id in the message. Callers therefore get either a
 * fully populated binding or an exception, never a binding with null fields.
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

public final class RecentlyListItemBinding implements ViewBinding {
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
   * Private, so every instance comes through bind, which has already checked that each argument is
   * non-null.
   */
  private RecentlyListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkbox,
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

  /**
   * With a null parent the inflater applies none of the root element's layout_ attributes, so a
   * caller that adds this view somewhere later must set layout params itself.
   */
  @NonNull
  public static RecentlyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentlyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False always goes to the inflater so that it returns the layout's own root rather than the
    // parent. When attachment is wanted it is done by hand below, so bind still receives the
    // inflated root.
    View root = inflater.inflate(R.layout.recently_list_item, parent, false);
    // Passing true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentlyListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each check sets id before its lookup, so after any break id names the view that was missing.
    // The checks run in field order, so if both checkbox and textDate are absent the message names
    // checkbox.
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
      RelativeLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.layoutItem;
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

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException.
      return new RecentlyListItemBinding((LinearLayout) rootView, checkbox, imageIcon, layoutIcon,
          layoutItem, textDate, textFileSize, textName, textSuffix, thumbnailImage);
    }
    // Reached only through a break. getResourceName turns the failed id into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
