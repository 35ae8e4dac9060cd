/*
 * Binds one list row of the category_other_list_item layout to typed fields, so callers reach its
 * ten child views without looking them up again. Both inflate overloads build the layout and pass
 * its root to bind. bind searches for each required child in a fixed order and creates the
 * instance only when every one is found. If the first absent view is found, it throws a
 * NullPointerException naming that view's resource. The root must be a LinearLayout, because bind
 * casts it to one.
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

import me.zhanghai.android.foregroundcompat.ForegroundImageButton;

public final class CategoryOtherListItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers cannot swap the root that the child
   * fields were found under.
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
  public final ForegroundImageButton menuButton;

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

  private CategoryOtherListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkbox,
      @NonNull ImageView imageIcon, @NonNull RelativeLayout layoutIcon,
      @NonNull CardView layoutItem, @NonNull ForegroundImageButton menuButton,
      @NonNull TextView textDate, @NonNull TextView textFileSize, @NonNull TextView textName,
      @NonNull TextView textSuffix, @NonNull ImageView thumbnailImage) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imageIcon = imageIcon;
    this.layoutIcon = layoutIcon;
    this.layoutItem = layoutItem;
    this.menuButton = menuButton;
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
  public static CategoryOtherListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryOtherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching happens below. Passing true for
    // attachToParent therefore requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.category_other_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout that lacks any required id fails at inflation time
    // rather than later at first use.
    return bind(root);
  }

  @NonNull
  public static CategoryOtherListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before searching, so a break carries the id that failed. For example,
    // if checkbox, imageIcon and layoutIcon are found but layoutItem is not, id holds
    // R.id.layoutItem and no later lookup runs.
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

      // Reached only when all ten lookups returned non-null. The cast throws ClassCastException if
      // the given root is not a LinearLayout.
      return new CategoryOtherListItemBinding((LinearLayout) rootView, checkbox, imageIcon,
          layoutIcon, layoutItem, menuButton, textDate, textFileSize, textName, textSuffix,
          thumbnailImage);
    }
    // getResourceName gives the full package:type/entry name, so the exception message shows which
    // id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
