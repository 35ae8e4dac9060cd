/*
 * Gives field access to the views of the file_item_list row layout. inflate builds the tree from
 * that layout and always ends in bind, which can also take a tree the caller already holds. bind
 * finds eight children by ID in name order and reuses the root as itemLayout. It either returns a
 * fully filled binding or throws with the first ID it could not find. Unlike the grid item
 * binding, it carries descriptionText as an AutoGoneTextView and has no directory thumbnail,
 * thumbnail icon or outline view.
 */
package me.zhanghai.android.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.zhanghai.android.files.R;
import me.zhanghai.android.files.ui.AutoGoneTextView;
import me.zhanghai.android.files.ui.CheckableForegroundLinearLayout;
import me.zhanghai.android.files.ui.DisabledAlphaImageView;
import me.zhanghai.android.foregroundcompat.ForegroundImageButton;

public final class FileItemListBinding implements ViewBinding {
  /**
   * This is the same object as itemLayout; callers get it through getRoot.
   */
  @NonNull
  private final CheckableForegroundLinearLayout rootView;

  @NonNull
  public final DisabledAlphaImageView appIconBadgeImage;

  @NonNull
  public final DisabledAlphaImageView badgeImage;

  /**
   * Declared as AutoGoneTextView, so the view under descriptionText must be of that class, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AutoGoneTextView descriptionText;

  @NonNull
  public final DisabledAlphaImageView iconImage;

  @NonNull
  public final FrameLayout iconLayout;

  /**
   * Filled by casting the root, not by an ID lookup.
   */
  @NonNull
  public final CheckableForegroundLinearLayout itemLayout;

  @NonNull
  public final ForegroundImageButton menuButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final DisabledAlphaImageView thumbnailImage;

  private FileItemListBinding(@NonNull CheckableForegroundLinearLayout rootView,
      @NonNull DisabledAlphaImageView appIconBadgeImage, @NonNull DisabledAlphaImageView badgeImage,
      @NonNull AutoGoneTextView descriptionText, @NonNull DisabledAlphaImageView iconImage,
      @NonNull FrameLayout iconLayout, @NonNull CheckableForegroundLinearLayout itemLayout,
      @NonNull ForegroundImageButton menuButton, @NonNull TextView nameText,
      @NonNull DisabledAlphaImageView thumbnailImage) {
    this.rootView = rootView;
    this.appIconBadgeImage = appIconBadgeImage;
    this.badgeImage = badgeImage;
    this.descriptionText = descriptionText;
    this.iconImage = iconImage;
    this.iconLayout = iconLayout;
    this.itemLayout = itemLayout;
    this.menuButton = menuButton;
    this.nameText = nameText;
    this.thumbnailImage = thumbnailImage;
  }

  @Override
  @NonNull
  public CheckableForegroundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. With attachToParent true, a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.file_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileItemListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first failed lookup the break leaves the block with id still set to that lookup's ID.
    // If iconImage is missing, for example, id is R.id.iconImage, and iconLayout through
    // thumbnailImage are never searched.
    missingId: {
      id = R.id.appIconBadgeImage;
      DisabledAlphaImageView appIconBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (appIconBadgeImage == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      DisabledAlphaImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      AutoGoneTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      DisabledAlphaImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.iconLayout;
      FrameLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given tree is not a
      // CheckableForegroundLinearLayout.
      CheckableForegroundLinearLayout itemLayout = (CheckableForegroundLinearLayout) rootView;

      id = R.id.menuButton;
      ForegroundImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.thumbnailImage;
      DisabledAlphaImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both casts refer to the same
      // object, so getRoot() and itemLayout are identical.
      return new FileItemListBinding((CheckableForegroundLinearLayout) rootView, appIconBadgeImage,
          badgeImage, descriptionText, iconImage, iconLayout, itemLayout, menuButton, nameText,
          thumbnailImage);
    }
    // The message uses the resource name rather than the number, so the failure names the missing
    // view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
