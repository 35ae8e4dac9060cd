/*
 * Binds the fragment_recently layout: an ad container, an empty-state view, a title bar, a list
 * and the refresh layout around it. inflate produces the view tree and passes its root to bind.
 * bind checks five child ids in order and then casts the root to ConstraintLayout. All fields are
 * final and set once by the private constructor, so a binding either holds all five views or is
 * never created.
 */
package com.hd.zips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.common.view.EmptyLayout;
import com.hd.zips.R;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The generated binding for the fragment_recently.xml layout.
 */
public final class FragmentRecentlyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout linearAd;

    @NonNull
    public final EmptyLayout linearEmpty;

    @NonNull
    public final TitleBar mTitleBar;

    /**
     * Typed as a plain RecyclerView. bind's assignment casts the found view, so the view under
     * this id must be a RecyclerView or a subclass.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Private: instances come only from bind, which has already ensured every view is non-null.
     */
    private FragmentRecentlyBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout linearAd, @NonNull EmptyLayout linearEmpty,
            @NonNull TitleBar mTitleBar, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.linearAd = linearAd;
        this.linearEmpty = linearEmpty;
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
    public static FragmentRecentlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecentlyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so parent only shapes the layout params. addView below does
        // the attaching, and throws if parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_recently, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecentlyBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out here with id naming the missing view. The return inside the
        // block is reached only when all five views are found.
        missingId: {
            id = R.id.linearAd;
            LinearLayout linearAd = ViewBindings.findChildViewById(rootView, id);
            if (linearAd == null) {
                break missingId;
            }

            id = R.id.linearEmpty;
            EmptyLayout linearEmpty = ViewBindings.findChildViewById(rootView, id);
            if (linearEmpty == null) {
                break missingId;
            }

            id = R.id.mTitleBar;
            TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (mTitleBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The root cast happens only after every lookup has passed. A root that is not a
            // ConstraintLayout then throws ClassCastException instead of the missing-id exception.
            return new FragmentRecentlyBinding((ConstraintLayout) rootView, linearAd, linearEmpty,
                    mTitleBar, recyclerView, refreshLayout);
        }
        // Example: with linearEmpty absent, id holds R.id.linearEmpty, and the message names that
        // id rather than any later one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
