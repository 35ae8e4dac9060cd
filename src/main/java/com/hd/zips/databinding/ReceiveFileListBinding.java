/*
 * Binds the receive_file_list layout: an empty-state view, a RecyclerView and the
 * SmartRefreshLayout around the list. inflate creates the tree and passes the root to bind. bind
 * resolves three ids in order and casts the root to ConstraintLayout before building the binding.
 * If any id is absent, bind throws a NullPointerException naming it, so a returned binding always
 * holds all three views.
 */
package com.hd.zips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.common.view.EmptyLayout;
import com.hd.zips.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The generated binding for the receive_file_list.xml layout.
 */
public final class ReceiveFileListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The found view is cast to EmptyLayout, so the layout must use that class, or a subclass,
     * under this id.
     */
    @NonNull
    public final EmptyLayout linearEmpty;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private ReceiveFileListBinding(@NonNull ConstraintLayout rootView,
            @NonNull EmptyLayout linearEmpty, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.linearEmpty = linearEmpty;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReceiveFileListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReceiveFileListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params. Attaching is left to
        // addView below, which fails on a null parent.
        View root = inflater.inflate(R.layout.receive_file_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReceiveFileListBinding bind(@NonNull View rootView) {
        int id;
        // Checked in the order linearEmpty, recyclerView, refreshLayout. A missing view breaks out
        // with its id still in id.
        missingId: {
            id = R.id.linearEmpty;
            EmptyLayout linearEmpty = ViewBindings.findChildViewById(rootView, id);
            if (linearEmpty == null) {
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

            // The root cast follows the lookups, so a wrong root class is only detected once all
            // three children exist.
            return new ReceiveFileListBinding((ConstraintLayout) rootView, linearEmpty, recyclerView,
                    refreshLayout);
        }
        // Example: if linearEmpty passes but recyclerView is missing, id holds R.id.recyclerView
        // and the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
