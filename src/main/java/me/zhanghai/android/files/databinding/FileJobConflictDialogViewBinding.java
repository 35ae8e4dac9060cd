/*
 * Gives typed access to the file_job_conflict_dialog_view layout. It holds two parallel sets of
 * views, source and target, each with a name, description, icon, thumbnail, badge and app icon
 * badge. It also holds a checkbox, a name text field with its layout, and the showName arrow and
 * layout. The two inflate methods build the tree and pass it to bind. bind finds all seventeen
 * children by ID in name order and returns a binding only when every one is present; at the first
 * one missing, it throws with that view's resource name. All fields are final and point into the
 * single tree given to bind.
 */
package me.zhanghai.android.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import me.zhanghai.android.files.R;
import me.zhanghai.android.files.ui.DisabledAlphaImageView;
import me.zhanghai.android.foregroundcompat.ForegroundLinearLayout;

public final class FileJobConflictDialogViewBinding implements ViewBinding {
  /**
   * The dialog's root, returned by getRoot; unlike the item bindings, no public field also points
   * to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox allCheck;

  /**
   * nameEdit is found by its own ID and not taken from nameLayout, so both IDs must exist in the
   * layout.
   */
  @NonNull
  public final TextInputEditText nameEdit;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final ImageView showNameArrowImage;

  /**
   * Typed as ForegroundLinearLayout, so the view found under showNameLayout must be that class, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ForegroundLinearLayout showNameLayout;

  /**
   * Only the app icon badge images are typed as DisabledAlphaImageView; the other source and
   * target images are plain ImageView, so the layout must use that subclass for these two IDs.
   */
  @NonNull
  public final DisabledAlphaImageView sourceAppIconBadgeImage;

  @NonNull
  public final ImageView sourceBadgeImage;

  @NonNull
  public final TextView sourceDescriptionText;

  @NonNull
  public final ImageView sourceIconImage;

  @NonNull
  public final TextView sourceNameText;

  @NonNull
  public final ImageView sourceThumbnailImage;

  @NonNull
  public final DisabledAlphaImageView targetAppIconBadgeImage;

  @NonNull
  public final ImageView targetBadgeImage;

  @NonNull
  public final TextView targetDescriptionText;

  @NonNull
  public final ImageView targetIconImage;

  @NonNull
  public final TextView targetNameText;

  @NonNull
  public final ImageView targetThumbnailImage;

  /**
   * Private; bind is the only caller. Many parameters share a type (eight ImageView, four
   * TextView), so passing them in the wrong order would still compile but would bind views to the
   * wrong fields. The order in bind's call must match this signature.
   */
  private FileJobConflictDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox allCheck, @NonNull TextInputEditText nameEdit,
      @NonNull TextInputLayout nameLayout, @NonNull ImageView showNameArrowImage,
      @NonNull ForegroundLinearLayout showNameLayout,
      @NonNull DisabledAlphaImageView sourceAppIconBadgeImage, @NonNull ImageView sourceBadgeImage,
      @NonNull TextView sourceDescriptionText, @NonNull ImageView sourceIconImage,
      @NonNull TextView sourceNameText, @NonNull ImageView sourceThumbnailImage,
      @NonNull DisabledAlphaImageView targetAppIconBadgeImage, @NonNull ImageView targetBadgeImage,
      @NonNull TextView targetDescriptionText, @NonNull ImageView targetIconImage,
      @NonNull TextView targetNameText, @NonNull ImageView targetThumbnailImage) {
    this.rootView = rootView;
    this.allCheck = allCheck;
    this.nameEdit = nameEdit;
    this.nameLayout = nameLayout;
    this.showNameArrowImage = showNameArrowImage;
    this.showNameLayout = showNameLayout;
    this.sourceAppIconBadgeImage = sourceAppIconBadgeImage;
    this.sourceBadgeImage = sourceBadgeImage;
    this.sourceDescriptionText = sourceDescriptionText;
    this.sourceIconImage = sourceIconImage;
    this.sourceNameText = sourceNameText;
    this.sourceThumbnailImage = sourceThumbnailImage;
    this.targetAppIconBadgeImage = targetAppIconBadgeImage;
    this.targetBadgeImage = targetBadgeImage;
    this.targetDescriptionText = targetDescriptionText;
    this.targetIconImage = targetIconImage;
    this.targetNameText = targetNameText;
    this.targetThumbnailImage = targetThumbnailImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileJobConflictDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileJobConflictDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent only supplies layout params here. If attachToParent is
    // true with a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.file_job_conflict_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileJobConflictDialogViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first and breaks on null, so after the block id names the first missing
    // view. If both sourceNameText and targetNameText are absent, only sourceNameText is reported,
    // since it is searched first.
    missingId: {
      id = R.id.allCheck;
      // findChildViewById searches below rootView only; the root itself is not matched.
      CheckBox allCheck = ViewBindings.findChildViewById(rootView, id);
      if (allCheck == null) {
        break missingId;
      }

      id = R.id.nameEdit;
      TextInputEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.showNameArrowImage;
      ImageView showNameArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (showNameArrowImage == null) {
        break missingId;
      }

      id = R.id.showNameLayout;
      ForegroundLinearLayout showNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (showNameLayout == null) {
        break missingId;
      }

      id = R.id.sourceAppIconBadgeImage;
      // Assigning to DisabledAlphaImageView throws ClassCastException if the view under this ID is
      // a plain ImageView.
      DisabledAlphaImageView sourceAppIconBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (sourceAppIconBadgeImage == null) {
        break missingId;
      }

      id = R.id.sourceBadgeImage;
      ImageView sourceBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (sourceBadgeImage == null) {
        break missingId;
      }

      id = R.id.sourceDescriptionText;
      TextView sourceDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (sourceDescriptionText == null) {
        break missingId;
      }

      id = R.id.sourceIconImage;
      ImageView sourceIconImage = ViewBindings.findChildViewById(rootView, id);
      if (sourceIconImage == null) {
        break missingId;
      }

      id = R.id.sourceNameText;
      TextView sourceNameText = ViewBindings.findChildViewById(rootView, id);
      if (sourceNameText == null) {
        break missingId;
      }

      id = R.id.sourceThumbnailImage;
      ImageView sourceThumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (sourceThumbnailImage == null) {
        break missingId;
      }

      id = R.id.targetAppIconBadgeImage;
      DisabledAlphaImageView targetAppIconBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (targetAppIconBadgeImage == null) {
        break missingId;
      }

      id = R.id.targetBadgeImage;
      ImageView targetBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (targetBadgeImage == null) {
        break missingId;
      }

      id = R.id.targetDescriptionText;
      TextView targetDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (targetDescriptionText == null) {
        break missingId;
      }

      id = R.id.targetIconImage;
      ImageView targetIconImage = ViewBindings.findChildViewById(rootView, id);
      if (targetIconImage == null) {
        break missingId;
      }

      id = R.id.targetNameText;
      TextView targetNameText = ViewBindings.findChildViewById(rootView, id);
      if (targetNameText == null) {
        break missingId;
      }

      id = R.id.targetThumbnailImage;
      ImageView targetThumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (targetThumbnailImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all
      // seventeen lookups have succeeded.
      return new FileJobConflictDialogViewBinding((LinearLayout) rootView, allCheck, nameEdit,
          nameLayout, showNameArrowImage, showNameLayout, sourceAppIconBadgeImage, sourceBadgeImage,
          sourceDescriptionText, sourceIconImage, sourceNameText, sourceThumbnailImage,
          targetAppIconBadgeImage, targetBadgeImage, targetDescriptionText, targetIconImage,
          targetNameText, targetThumbnailImage);
    }
    // getResourceName gives the package:type/entry form of the ID and throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
