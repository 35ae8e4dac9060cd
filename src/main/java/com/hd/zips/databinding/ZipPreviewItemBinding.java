/*
 * Wraps the zip_preview_item layout: a LinearLayout root with a CardView item, an icon frame,
 * three DisabledAlphaImageView images (icon, thumbnail and encrypted badge), a checkbox, a menu
 * button and a date/size row with its text views. Both inflate overloads produce the view tree and
 * hand it to bind. bind resolves all eleven children by id and builds the binding only when every
 * one is present. Otherwise it throws a NullPointerException carrying the resource name of the
 * first missing child, checked in alphabetical field order.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zips.R;

import me.zhanghai.android.files.ui.DisabledAlphaImageView;
import me.zhanghai.android.foregroundcompat.ForegroundImageButton;

public final class ZipPreviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of three fields typed as DisabledAlphaImageView rather than plain ImageView; the lookup in
   * bind expects that type for this id.
   */
  @NonNull
  public final DisabledAlphaImageView badgeEncryptedImage;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final DisabledAlphaImageView imageIcon;

  @NonNull
  public final FrameLayout layoutIcon;

  @NonNull
  public final CardView layoutItem;

  @NonNull
  public final LinearLayout linearDateOrSize;

  @NonNull
  public final ForegroundImageButton menuButton;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textFileSize;

  @NonNull
  public final TextView textName;

  @NonNull
  public final DisabledAlphaImageView thumbnailImage;

  /**
   * Private: bind is the only caller, and it passes the views only after confirming that none is
   * null.
   */
  private ZipPreviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull DisabledAlphaImageView badgeEncryptedImage, @NonNull ImageView checkbox,
      @NonNull DisabledAlphaImageView imageIcon, @NonNull FrameLayout layoutIcon,
      @NonNull CardView layoutItem, @NonNull LinearLayout linearDateOrSize,
      @NonNull ForegroundImageButton menuButton, @NonNull TextView textDate,
      @NonNull TextView textFileSize, @NonNull TextView textName,
      @NonNull DisabledAlphaImageView thumbnailImage) {
    this.rootView = rootView;
    this.badgeEncryptedImage = badgeEncryptedImage;
    this.checkbox = checkbox;
    this.imageIcon = imageIcon;
    this.layoutIcon = layoutIcon;
    this.layoutItem = layoutItem;
    this.linearDateOrSize = linearDateOrSize;
    this.menuButton = menuButton;
    this.textDate = textDate;
    this.textFileSize = textFileSize;
    this.textName = textName;
    this.thumbnailImage = thumbnailImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZipPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZipPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded, so the inflater returns the layout's own root. The parent
    // only shapes the layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.zip_preview_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZipPreviewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Before each lookup, id is set to the view being sought, so any break leaves id on the failed
    // one. The order fixes what is reported: if both badgeEncryptedImage and thumbnailImage are
    // missing, badgeEncryptedImage is named because it is checked first.
    missingId: {
      id = R.id.badgeEncryptedImage;
      DisabledAlphaImageView badgeEncryptedImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeEncryptedImage == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      DisabledAlphaImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.layoutIcon;
      FrameLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      CardView layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.linearDateOrSize;
      LinearLayout linearDateOrSize = ViewBindings.findChildViewById(rootView, id);
      if (linearDateOrSize == null) {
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

      id = R.id.thumbnailImage;
      DisabledAlphaImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ZipPreviewItemBinding((LinearLayout) rootView, badgeEncryptedImage, checkbox,
          imageIcon, layoutIcon, layoutItem, linearDateOrSize, menuButton, textDate, textFileSize,
          textName, thumbnailImage);
    }
    // Reached only by breaking out of the block above. The failing id is turned into its
    // package:type/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
