/*
 * Binds the activity_app_receive_tab layout, which has a FrameLayout root, to a holder whose final
 * fields give direct access to its title bar, tab strip, pager and three linear containers. Both
 * inflate overloads build the view tree and hand it to bind, and callers that already hold the
 * tree can call bind directly. bind looks up each required child by id and throws on the first one
 * it cannot find, so a returned binding holds six non-null children.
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

public final class ActivityAppReceiveTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutBottomView;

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

  private ActivityAppReceiveTabBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutBottomView, @NonNull LinearLayout linearAd,
      @NonNull LinearLayout linearList, @NonNull TitleBar mTitleBar, @NonNull ViewPager mViewPager,
      @NonNull DachshundTabLayout tabLayout) {
    this.rootView = rootView;
    this.layoutBottomView = layoutBottomView;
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
  public static ActivityAppReceiveTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached; the caller must add getRoot() to a window
    // or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppReceiveTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root, not the parent;
    // a given parent only supplies the root's layout params. Passing attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_app_receive_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppReceiveTabBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order, and id always holds the last id tried. If only mViewPager is
    // absent, four lookups succeed, the fifth breaks out, and the message names mViewPager;
    // tab_layout is never checked.
    missingId: {
      id = R.id.layoutBottomView;
      LinearLayout layoutBottomView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomView == null) {
        break missingId;
      }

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

      // A root that is not a FrameLayout throws ClassCastException here, even after every child
      // was found.
      return new ActivityAppReceiveTabBinding((FrameLayout) rootView, layoutBottomView, linearAd,
          linearList, mTitleBar, mViewPager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
