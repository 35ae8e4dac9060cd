/*
 * Binds the category_image_list_item layout: a checkbox, an image and a SquareLayout under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind looks up the three
 * children in order and either constructs the binding or throws, naming the first id it could not
 * find.
 */
package com.hd.zips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.common.view.SquareLayout;
import com.hd.zips.R;

public final class CategoryImageListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ImageView imageIcon;

  /**
   * Typed as SquareLayout, so the view under layoutIcon must be of that class or the lookup
   * assignment throws ClassCastException.
   */
  @NonNull
  public final SquareLayout layoutIcon;

  private CategoryImageListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkbox, @NonNull ImageView imageIcon, @NonNull SquareLayout layoutIcon) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imageIcon = imageIcon;
    this.layoutIcon = layoutIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryImageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns this layout's root for bind.
    View root = inflater.inflate(R.layout.category_image_list_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryImageListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookup order is checkbox, imageIcon, layoutIcon, which sets which id an error names when
      // several are missing.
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
      SquareLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and runs only after all three children are
      // found.
      return new CategoryImageListItemBinding((ConstraintLayout) rootView, checkbox, imageIcon,
          layoutIcon);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
