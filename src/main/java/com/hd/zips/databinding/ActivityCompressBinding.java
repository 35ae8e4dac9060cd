/*
 * Binds the activity_compress layout, which has a ConstraintLayout root, to a holder exposing
 * seventeen child views: two name and password input pairs, format and count cards with their
 * inner rows, a progress bar, a title bar, an ad container, a button area and four text views.
 * Callers get an instance only from inflate or bind; inflate creates the tree and passes it to
 * bind. bind checks each child in field order and stops at the first absent one, so the
 * constructor runs only when all seventeen were found.
 */
package com.hd.zips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hd.common.view.FlikerProgressBar;
import com.hd.zips.R;
import com.hjq.bar.TitleBar;

public final class ActivityCompressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout backgroundCompressLayout;

  @NonNull
  public final ConstraintLayout btnCompressLayout;

  @NonNull
  public final MaterialCardView formatLayout;

  @NonNull
  public final LinearLayout formatLayoutItem;

  @NonNull
  public final LinearLayout linearAd;

  @NonNull
  public final FlikerProgressBar mProgressBar;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final TextInputEditText nameEdit;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final MaterialCardView numLayout;

  @NonNull
  public final LinearLayout numLayoutItem;

  @NonNull
  public final TextInputEditText passwordEdit;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextView textComress;

  @NonNull
  public final TextView textFormat;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textYaoqingMa;

  /**
   * Private, so the only path to an instance is bind after its seventeen checks; adding a field
   * means adding a lookup there and an argument here in the same position.
   */
  private ActivityCompressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout backgroundCompressLayout,
      @NonNull ConstraintLayout btnCompressLayout, @NonNull MaterialCardView formatLayout,
      @NonNull LinearLayout formatLayoutItem, @NonNull LinearLayout linearAd,
      @NonNull FlikerProgressBar mProgressBar, @NonNull TitleBar mTitleBar,
      @NonNull TextInputEditText nameEdit, @NonNull TextInputLayout nameLayout,
      @NonNull MaterialCardView numLayout, @NonNull LinearLayout numLayoutItem,
      @NonNull TextInputEditText passwordEdit, @NonNull TextInputLayout passwordLayout,
      @NonNull TextView textComress, @NonNull TextView textFormat, @NonNull TextView textNum,
      @NonNull TextView textYaoqingMa) {
    this.rootView = rootView;
    this.backgroundCompressLayout = backgroundCompressLayout;
    this.btnCompressLayout = btnCompressLayout;
    this.formatLayout = formatLayout;
    this.formatLayoutItem = formatLayoutItem;
    this.linearAd = linearAd;
    this.mProgressBar = mProgressBar;
    this.mTitleBar = mTitleBar;
    this.nameEdit = nameEdit;
    this.nameLayout = nameLayout;
    this.numLayout = numLayout;
    this.numLayoutItem = numLayoutItem;
    this.passwordEdit = passwordEdit;
    this.passwordLayout = passwordLayout;
    this.textComress = textComress;
    this.textFormat = textFormat;
    this.textNum = textNum;
    this.textYaoqingMa = textYaoqingMa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompressBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below so bind gets the layout's own root rather than the
    // parent. A null parent with attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_compress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompressBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // id is overwritten before each lookup, so after a break it names the failing child. If only
    // textNum is absent, sixteen lookups succeed up to textFormat, the next one breaks out, and
    // textYaoqingMa is never looked up.
    missingId: {
      id = R.id.backgroundCompressLayout;
      LinearLayout backgroundCompressLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundCompressLayout == null) {
        break missingId;
      }

      id = R.id.btnCompressLayout;
      // The search starts below the root, so this child is found by its own id even though it has
      // the same ConstraintLayout class as the root.
      ConstraintLayout btnCompressLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnCompressLayout == null) {
        break missingId;
      }

      id = R.id.formatLayout;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // a different class throws ClassCastException rather than being treated as absent.
      MaterialCardView formatLayout = ViewBindings.findChildViewById(rootView, id);
      if (formatLayout == null) {
        break missingId;
      }

      id = R.id.formatLayoutItem;
      LinearLayout formatLayoutItem = ViewBindings.findChildViewById(rootView, id);
      if (formatLayoutItem == null) {
        break missingId;
      }

      id = R.id.linearAd;
      LinearLayout linearAd = ViewBindings.findChildViewById(rootView, id);
      if (linearAd == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      FlikerProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.nameEdit;
      // Each lookup starts from the root rather than from a container, so nameEdit is found by id
      // wherever it sits below the root; the same holds for passwordEdit.
      TextInputEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.numLayout;
      MaterialCardView numLayout = ViewBindings.findChildViewById(rootView, id);
      if (numLayout == null) {
        break missingId;
      }

      id = R.id.numLayoutItem;
      LinearLayout numLayoutItem = ViewBindings.findChildViewById(rootView, id);
      if (numLayoutItem == null) {
        break missingId;
      }

      id = R.id.passwordEdit;
      TextInputEditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.textComress;
      TextView textComress = ViewBindings.findChildViewById(rootView, id);
      if (textComress == null) {
        break missingId;
      }

      id = R.id.textFormat;
      TextView textFormat = ViewBindings.findChildViewById(rootView, id);
      if (textFormat == null) {
        break missingId;
      }

      id = R.id.textNum;
      TextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.textYaoqingMa;
      TextView textYaoqingMa = ViewBindings.findChildViewById(rootView, id);
      if (textYaoqingMa == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order; several share a type, so a
      // swap would compile and bind the wrong view.
      return new ActivityCompressBinding((ConstraintLayout) rootView, backgroundCompressLayout,
          btnCompressLayout, formatLayout, formatLayoutItem, linearAd, mProgressBar, mTitleBar,
          nameEdit, nameLayout, numLayout, numLayoutItem, passwordEdit, passwordLayout, textComress,
          textFormat, textNum, textYaoqingMa);
    }
    // Reached only by a break; getResourceName turns the integer id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
