/*
 * Binds the activity_launch layout, which has a LinearLayout root, to a holder exposing a splash
 * ad container and two text views. inflate builds the tree and passes it to bind, which finds the
 * three children by id in field order. The first child that cannot be found ends bind with an
 * exception that carries its resource name.
 */
package com.hd.zips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zips.R;

public final class ActivityLaunchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearAdSplash;

  @NonNull
  public final TextView textTilte1;

  @NonNull
  public final TextView textTitle2;

  /**
   * Private: bind calls it only after all three lookups return non-null views.
   */
  private ActivityLaunchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearAdSplash, @NonNull TextView textTilte1,
      @NonNull TextView textTitle2) {
    this.rootView = rootView;
    this.linearAdSplash = linearAdSplash;
    this.textTilte1 = textTilte1;
    this.textTitle2 = textTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the addView below does, so bind receives the layout's own
    // root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // Checks stop at the first absent child. If textTilte1 and textTitle2 are both absent, the
    // message names textTilte1 only.
    missingId: {
      id = R.id.linearAdSplash;
      LinearLayout linearAdSplash = ViewBindings.findChildViewById(rootView, id);
      if (linearAdSplash == null) {
        break missingId;
      }

      id = R.id.textTilte1;
      TextView textTilte1 = ViewBindings.findChildViewById(rootView, id);
      if (textTilte1 == null) {
        break missingId;
      }

      id = R.id.textTitle2;
      TextView textTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle2 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ActivityLaunchBinding((LinearLayout) rootView, linearAdSplash, textTilte1,
          textTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
