/*
 * Gives typed access to the navigation item layout: a CheckableForegroundLinearLayout root
 * containing an icon, a text layout, a title text and an AutoGoneTextView subtitle. bind resolves
 * iconImage, subtitleText, textLayout and titleText in that order, and throws a
 * NullPointerException naming the first id that is missing. itemLayout is taken from the root by a
 * cast, so it and getRoot() return the same view.
 */
package me.zhanghai.android.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.zhanghai.android.files.R;
import me.zhanghai.android.files.ui.AutoGoneTextView;
import me.zhanghai.android.files.ui.CheckableForegroundLinearLayout;

public final class NavigationItemBinding implements ViewBinding {
  @NonNull
  private final CheckableForegroundLinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CheckableForegroundLinearLayout itemLayout;

  @NonNull
  public final AutoGoneTextView subtitleText;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView titleText;

  private NavigationItemBinding(@NonNull CheckableForegroundLinearLayout rootView,
      @NonNull ImageView iconImage, @NonNull CheckableForegroundLinearLayout itemLayout,
      @NonNull AutoGoneTextView subtitleText, @NonNull LinearLayout textLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.itemLayout = itemLayout;
    this.subtitleText = subtitleText;
    this.textLayout = textLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CheckableForegroundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and is attached below only when requested, so parent is used
    // here just for layout params.
    View root = inflater.inflate(R.layout.navigation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // itemLayout is the root itself. findChildViewById skips the root because it only searches
      // descendants, so the root is cast instead and id is left unchanged.
      CheckableForegroundLinearLayout itemLayout = (CheckableForegroundLinearLayout) rootView;

      id = R.id.subtitleText;
      AutoGoneTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.textLayout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All four lookups succeeded by this point; the root is cast once more for the rootView
      // field.
      return new NavigationItemBinding((CheckableForegroundLinearLayout) rootView, iconImage,
          itemLayout, subtitleText, textLayout, titleText);
    }
    // For example, if iconImage and subtitleText are found but textLayout is not, id still holds
    // R.id.textLayout, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
