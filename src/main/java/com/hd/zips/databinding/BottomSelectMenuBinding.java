/*
 * Binds the bottom_select_menu layout. btnNext, textFileSize and textSelectNum are found by id.
 * layoutBottomMenu is not searched for; bind reuses the root for it, so that field and getRoot
 * return the same ConstraintLayout. Each inflate call ends in bind, which either returns a fully
 * set binding or throws.
 */
package com.hd.zips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zips.R;

public final class BottomSelectMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ConstraintLayout layoutBottomMenu;

  @NonNull
  public final TextView textFileSize;

  @NonNull
  public final TextView textSelectNum;

  private BottomSelectMenuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull ConstraintLayout layoutBottomMenu, @NonNull TextView textFileSize,
      @NonNull TextView textSelectNum) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.layoutBottomMenu = layoutBottomMenu;
    this.textFileSize = textFileSize;
    this.textSelectNum = textSelectNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSelectMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSelectMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the root can be returned and bound directly.
    View root = inflater.inflate(R.layout.bottom_select_menu, parent, false);
    if (attachToParent) {
      // Attaches only on request, and a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSelectMenuBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // btnNext is checked first, so its absence is reported ahead of any later view.
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The root fills layoutBottomMenu without a lookup, so this field can never cause the
      // missing-id error. A root that is not a ConstraintLayout throws ClassCastException here,
      // before textFileSize and textSelectNum are checked.
      ConstraintLayout layoutBottomMenu = (ConstraintLayout) rootView;

      id = R.id.textFileSize;
      TextView textFileSize = ViewBindings.findChildViewById(rootView, id);
      if (textFileSize == null) {
        break missingId;
      }

      id = R.id.textSelectNum;
      TextView textSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (textSelectNum == null) {
        break missingId;
      }

      // rootView and layoutBottomMenu receive the same object.
      return new BottomSelectMenuBinding((ConstraintLayout) rootView, btnNext, layoutBottomMenu,
          textFileSize, textSelectNum);
    }
    // The id left by the break is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
