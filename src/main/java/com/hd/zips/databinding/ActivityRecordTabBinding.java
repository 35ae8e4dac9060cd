/*
 * Binds the activity_record_tab layout, which has a FrameLayout root, to a holder exposing its
 * title bar, tab strip, pager and two linear containers. inflate builds the tree and passes it to
 * bind. bind finds the five children by id in field order and throws on the first one that is
 * absent, so a returned binding holds five non-null children.
 */
package com.hd.zips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.hd.zips.R;
import com.hjq.bar.TitleBar;
import com.kekstudio.dachshundtablayout.DachshundTabLayout;

public final class ActivityRecordTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout linearAd;

  @NonNull
  public final LinearLayout linearList;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final DachshundTabLayout tabLayout;

  /**
   * Private: bind calls it only once each of the five lookups has found a view.
   */
  private ActivityRecordTabBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout linearAd,
      @NonNull LinearLayout linearList, @NonNull TitleBar mTitleBar, @NonNull ViewPager mViewPager,
      @NonNull DachshundTabLayout tabLayout) {
    this.rootView = rootView;
    this.linearAd = linearAd;
    this.linearList = linearList;
    this.mTitleBar = mTitleBar;
    this.mViewPager = mViewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree with no parent layout params; the caller must attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets the layout's own root; a supplied parent
    // only shapes the root's layout params, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_record_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordTabBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // id tracks the lookup in progress. If linearList and tab_layout are both absent, linearAd
    // succeeds, the second lookup breaks out, and the message names linearList.
    missingId: {
      id = R.id.linearAd;
      LinearLayout linearAd = ViewBindings.findChildViewById(rootView, id);
      if (linearAd == null) {
        break missingId;
      }

      id = R.id.linearList;
      LinearLayout linearList = ViewBindings.findChildViewById(rootView, id);
      if (linearList == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      DachshundTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here after all lookups
      // succeeded.
      return new ActivityRecordTabBinding((FrameLayout) rootView, linearAd, linearList, mTitleBar,
          mViewPager, tabLayout);
    }
    // Reached only by a break from the block above, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
