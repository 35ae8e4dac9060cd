/*
 * Binds the decompress_list_item row layout to seven typed view fields. Either inflate overload
 * inflates that layout and hands its root to bind. bind looks up each child in order and builds
 * the binding only if all seven are present; otherwise it throws a NullPointerException naming the
 * first missing id. The root is cast to LinearLayout, so bind accepts only roots of that type.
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

public final class DecompressListItemBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. The public fields are all descendants found beneath it.
   */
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
  public final TextView textName;

  @NonNull
  public final TextView textSuffix;

  private DecompressListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkbox,
      @NonNull ImageView imageIcon, @NonNull RelativeLayout layoutIcon,
      @NonNull CardView layoutItem, @NonNull TextView textDate, @NonNull TextView textName,
      @NonNull TextView textSuffix) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imageIcon = imageIcon;
    this.layoutIcon = layoutIcon;
    this.layoutItem = layoutItem;
    this.textDate = textDate;
    this.textName = textName;
    this.textSuffix = textSuffix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecompressListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row with no parent-supplied layout params; the caller must add getRoot to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecompressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. If attachToParent is true the view is added here
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.decompress_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecompressListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, and the break keeps the id of the view that stopped them. For
    // example, if all views up to textDate exist but textName does not, the exception reports
    // textName and textSuffix is never searched.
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

      // Only reached with all seven views non-null. The cast fails with ClassCastException for a
      // root that is not a LinearLayout.
      return new DecompressListItemBinding((LinearLayout) rootView, checkbox, imageIcon,
          layoutIcon, layoutItem, textDate, textName, textSuffix);
    }
    // Converts the numeric id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
