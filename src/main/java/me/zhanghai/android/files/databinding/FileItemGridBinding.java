/*
 * Holds typed references to the views of the file_item_grid layout, so callers reach each view
 * through a field instead of looking it up by ID each time. A binding is built in one of two ways:
 * inflate creates the view tree and passes it to bind, or a caller hands an existing tree straight
 * to bind. bind finds each required child by ID and reuses the root itself as itemLayout. It
 * builds the object only once every view has been found, and otherwise throws with the ID that was
 * missing. All fields are final, so a binding stays tied to the one tree it was built from.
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
import me.zhanghai.android.files.ui.CheckableForegroundLinearLayout;
import me.zhanghai.android.files.ui.DisabledAlphaImageView;
import me.zhanghai.android.foregroundcompat.ForegroundImageButton;

public final class FileItemGridBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same instance that itemLayout holds.
   */
  @NonNull
  private final CheckableForegroundLinearLayout rootView;

  @NonNull
  public final DisabledAlphaImageView appIconBadgeImage;

  @NonNull
  public final DisabledAlphaImageView badgeImage;

  @NonNull
  public final DisabledAlphaImageView directoryThumbnailImage;

  @NonNull
  public final DisabledAlphaImageView iconImage;

  @NonNull
  public final FrameLayout iconLayout;

  /**
   * This view is not looked up by ID: bind casts the root view to this type and stores it here, so
   * it is the root itself.
   */
  @NonNull
  public final CheckableForegroundLinearLayout itemLayout;

  @NonNull
  public final ForegroundImageButton menuButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final DisabledAlphaImageView thumbnailIconImage;

  @NonNull
  public final DisabledAlphaImageView thumbnailImage;

  @NonNull
  public final View thumbnailOutlineView;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found in the tree.
   */
  private FileItemGridBinding(@NonNull CheckableForegroundLinearLayout rootView,
      @NonNull DisabledAlphaImageView appIconBadgeImage, @NonNull DisabledAlphaImageView badgeImage,
      @NonNull DisabledAlphaImageView directoryThumbnailImage,
      @NonNull DisabledAlphaImageView iconImage, @NonNull FrameLayout iconLayout,
      @NonNull CheckableForegroundLinearLayout itemLayout, @NonNull ForegroundImageButton menuButton,
      @NonNull TextView nameText, @NonNull DisabledAlphaImageView thumbnailIconImage,
      @NonNull DisabledAlphaImageView thumbnailImage, @NonNull View thumbnailOutlineView) {
    this.rootView = rootView;
    this.appIconBadgeImage = appIconBadgeImage;
    this.badgeImage = badgeImage;
    this.directoryThumbnailImage = directoryThumbnailImage;
    this.iconImage = iconImage;
    this.iconLayout = iconLayout;
    this.itemLayout = itemLayout;
    this.menuButton = menuButton;
    this.nameText = nameText;
    this.thumbnailIconImage = thumbnailIconImage;
    this.thumbnailImage = thumbnailImage;
    this.thumbnailOutlineView = thumbnailOutlineView;
  }

  @Override
  @NonNull
  public CheckableForegroundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the new view gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the new root View itself is returned, with layout params
    // taken from parent when parent is non-null; attaching happens separately below. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.file_item_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileItemGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set again before each lookup, and the block is left with break at the first null
    // result, so after the block id holds the first view that could not be found. Lookups run in
    // field-name order: if both nameText and thumbnailImage are absent, the break happens at
    // nameText and only that name is reported.
    missingId: {
      id = R.id.appIconBadgeImage;
      // findChildViewById searches the descendants of rootView; a match on the root alone does not
      // count.
      DisabledAlphaImageView appIconBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (appIconBadgeImage == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      DisabledAlphaImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.directoryThumbnailImage;
      DisabledAlphaImageView directoryThumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (directoryThumbnailImage == null) {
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

      // The cast throws ClassCastException if the tree passed in does not have a
      // CheckableForegroundLinearLayout at its root.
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

      id = R.id.thumbnailIconImage;
      DisabledAlphaImageView thumbnailIconImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailIconImage == null) {
        break missingId;
      }

      id = R.id.thumbnailImage;
      DisabledAlphaImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.thumbnailOutlineView;
      View thumbnailOutlineView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailOutlineView == null) {
        break missingId;
      }

      return new FileItemGridBinding((CheckableForegroundLinearLayout) rootView, appIconBadgeImage,
          badgeImage, directoryThumbnailImage, iconImage, iconLayout, itemLayout, menuButton,
          nameText, thumbnailIconImage, thumbnailImage, thumbnailOutlineView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for the message, and it throws Resources.NotFoundException if these
    // resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
