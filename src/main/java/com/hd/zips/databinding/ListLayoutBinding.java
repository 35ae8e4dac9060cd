/*
 * Binds the list_layout tree, whose list is a ByRecyclerView paired with a SmartRefreshLayout.
 * Both inflate overloads end in bind. bind resolves the two ids in order, casts the root to
 * ConstraintLayout and stores all three views in final fields.
 */
package com.hd.zips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zips.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.jingbin.library.ByRecyclerView;

/**
 * The generated binding for the list_layout.xml layout.
 */
public final class ListLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as ByRecyclerView, so the view under this id must be that class or a subclass. A plain
     * RecyclerView there makes bind throw ClassCastException.
     */
    @NonNull
    public final ByRecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private ListLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ByRecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no parent-derived layout params and is left detached for the
        // caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListLayoutBinding bind(@NonNull View rootView) {
        int id;
        // recyclerView is checked before refreshLayout. A failed check leaves its id in id and
        // skips to the throw after the block.
        missingId: {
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

            return new ListLayoutBinding((ConstraintLayout) rootView, recyclerView, refreshLayout);
        }
        // Reached only through a break, so id always holds the first id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
