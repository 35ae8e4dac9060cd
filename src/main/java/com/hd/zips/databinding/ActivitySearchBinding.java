/*
 * Holds direct references to the fourteen child views of the activity_search layout, plus its
 * ConstraintLayout root, so callers read fields instead of looking views up by id. Both inflate
 * overloads build the view tree and pass it to bind. bind is the only place that resolves the
 * children and calls the private constructor. It either returns a binding whose fields are all
 * non-null or throws, so no caller ever holds a partly filled instance.
 */
package com.hd.zips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.hd.zips.R;
import com.hd.zips.view.IndicatorView;
import com.kekstudio.dachshundtablayout.DachshundTabLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * All fields are final and set once. An instance can only be obtained through inflate or bind.
 */
public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editSearch;

  @NonNull
  public final IndicatorView historyIndicator;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout layoutBottomView;

  @NonNull
  public final ConstraintLayout layoutHistory;

  @NonNull
  public final ConstraintLayout layoutHistoryIndicator;

  @NonNull
  public final LinearLayout layoutSearchTab;

  @NonNull
  public final LinearLayout linearAd;

  @NonNull
  public final TagFlowLayout mListViewHistory;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final DachshundTabLayout tabLayout;

  @NonNull
  public final TextView textClearHistory;

  @NonNull
  public final TextView textSearch;

  /**
   * Does no checks of its own and relies on bind to have found every view first.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editSearch, @NonNull IndicatorView historyIndicator,
      @NonNull ImageView imageBack, @NonNull LinearLayout layoutBottomView,
      @NonNull ConstraintLayout layoutHistory, @NonNull ConstraintLayout layoutHistoryIndicator,
      @NonNull LinearLayout layoutSearchTab, @NonNull LinearLayout linearAd,
      @NonNull TagFlowLayout mListViewHistory, @NonNull ViewPager mViewPager,
      @NonNull ConstraintLayout searchLayout, @NonNull DachshundTabLayout tabLayout,
      @NonNull TextView textClearHistory, @NonNull TextView textSearch) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.historyIndicator = historyIndicator;
    this.imageBack = imageBack;
    this.layoutBottomView = layoutBottomView;
    this.layoutHistory = layoutHistory;
    this.layoutHistoryIndicator = layoutHistoryIndicator;
    this.layoutSearchTab = layoutSearchTab;
    this.linearAd = linearAd;
    this.mListViewHistory = mListViewHistory;
    this.mViewPager = mViewPager;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.textClearHistory = textClearHistory;
    this.textSearch = textSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout root itself and not
    // the parent. The parent is still passed so that its layout params can be generated for the
    // root.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null despite @Nullable, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only searches an existing tree and never inflates, so it also works on a view that was
   * inflated elsewhere.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the error names the
      // earliest one. For example, with both imageBack and textSearch missing, the message names
      // imageBack.
      id = R.id.editSearch;
      AppCompatEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.historyIndicator;
      IndicatorView historyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (historyIndicator == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.layoutBottomView;
      LinearLayout layoutBottomView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomView == null) {
        break missingId;
      }

      id = R.id.layoutHistory;
      ConstraintLayout layoutHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.layoutHistoryIndicator;
      ConstraintLayout layoutHistoryIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistoryIndicator == null) {
        break missingId;
      }

      id = R.id.layoutSearchTab;
      LinearLayout layoutSearchTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchTab == null) {
        break missingId;
      }

      id = R.id.linearAd;
      LinearLayout linearAd = ViewBindings.findChildViewById(rootView, id);
      if (linearAd == null) {
        break missingId;
      }

      id = R.id.mListViewHistory;
      TagFlowLayout mListViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (mListViewHistory == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // The field is tabLayout but the resource is tab_layout, so an error for this view shows
      // tab_layout in its message.
      id = R.id.tab_layout;
      DachshundTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textClearHistory;
      TextView textClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (textClearHistory == null) {
        break missingId;
      }

      id = R.id.textSearch;
      TextView textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type fails here
      // with ClassCastException, but only after all fourteen lookups have succeeded.
      return new ActivitySearchBinding((ConstraintLayout) rootView, editSearch, historyIndicator,
          imageBack, layoutBottomView, layoutHistory, layoutHistoryIndicator, layoutSearchTab,
          linearAd, mListViewHistory, mViewPager, searchLayout, tabLayout, textClearHistory,
          textSearch);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a missing view fails at bind time rather than at its first use later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
