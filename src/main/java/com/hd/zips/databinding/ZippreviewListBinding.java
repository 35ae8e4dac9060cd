/*
 * Holds direct references to the views of the zippreview_list layout so callers do not have to
 * look them up repeatedly. Both inflate overloads inflate the layout and then call bind; bind can
 * also be called directly on a view already inflated from that layout. bind finds all ten child
 * views by id before it calls the private constructor, so every public field of a returned binding
 * is non-null. getRoot returns the top ConstraintLayout.
 */
package com.hd.zips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.common.view.FlikerProgressBar;
import com.hd.zips.R;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.jingbin.library.ByRecyclerView;

public final class ZippreviewListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCompress;

  @NonNull
  public final LinearLayout layoutBackgroundCompress;

  @NonNull
  public final FrameLayout layoutBottomBtn;

  @NonNull
  public final LinearLayout layoutCompress;

  @NonNull
  public final LinearLayout layoutCompressBottom;

  @NonNull
  public final LinearLayout linearAd;

  @NonNull
  public final FlikerProgressBar mProgressBar;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final ByRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ZippreviewListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCompress, @NonNull LinearLayout layoutBackgroundCompress,
      @NonNull FrameLayout layoutBottomBtn, @NonNull LinearLayout layoutCompress,
      @NonNull LinearLayout layoutCompressBottom, @NonNull LinearLayout linearAd,
      @NonNull FlikerProgressBar mProgressBar, @NonNull TitleBar mTitleBar,
      @NonNull ByRecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btnCompress = btnCompress;
    this.layoutBackgroundCompress = layoutBackgroundCompress;
    this.layoutBottomBtn = layoutBottomBtn;
    this.layoutCompress = layoutCompress;
    this.layoutCompressBottom = layoutCompressBottom;
    this.linearAd = linearAd;
    this.mProgressBar = mProgressBar;
    this.mTitleBar = mTitleBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZippreviewListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZippreviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left to the code below; with attach set to true the inflater would return the parent rather
    // than the root that bind needs.
    View root = inflater.inflate(R.layout.zippreview_list, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZippreviewListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a lookup fails it still names the view that
    // was not found.
    int id;
    // Each lookup leaves this labeled block at the first view that is not found, and the return is
    // reached only when all ten were found. For example, if btnCompress and
    // layoutBackgroundCompress are found but layoutBottomBtn is not, id equals
    // R.id.layoutBottomBtn when control leaves the block.
    missingId: {
      id = R.id.btnCompress;
      // Returns null when no view with this id exists under rootView, and that null sends control
      // to the error path below.
      TextView btnCompress = ViewBindings.findChildViewById(rootView, id);
      if (btnCompress == null) {
        break missingId;
      }

      id = R.id.layoutBackgroundCompress;
      LinearLayout layoutBackgroundCompress = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackgroundCompress == null) {
        break missingId;
      }

      id = R.id.layoutBottomBtn;
      FrameLayout layoutBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomBtn == null) {
        break missingId;
      }

      id = R.id.layoutCompress;
      LinearLayout layoutCompress = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompress == null) {
        break missingId;
      }

      id = R.id.layoutCompressBottom;
      LinearLayout layoutCompressBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompressBottom == null) {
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

      id = R.id.recyclerView;
      ByRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new ZippreviewListBinding((ConstraintLayout) rootView, btnCompress,
          layoutBackgroundCompress, layoutBottomBtn, layoutCompress, layoutCompressBottom,
          linearAd, mProgressBar, mTitleBar, recyclerView, refreshLayout);
    }
    // getResourceName turns the numeric id into its full resource name, such as one ending in
    // id/layoutBottomBtn, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
