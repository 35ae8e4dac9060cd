/*
 * Wraps the name_dialog layout, whose root is a FrameLayout and which exposes no child views. bind
 * only checks for null and casts the root, so this binding cannot fail on missing ids.
 */
package com.hd.zips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hd.zips.R;

/**
 * The generated binding for the name_dialog.xml layout.
 */
public final class NameDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private NameDialogBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NameDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NameDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params. Attaching happens through addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.name_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NameDialogBinding bind(@NonNull View rootView) {
        // With no children to look up, this explicit check is the only guard against a null root.
        // A root that is not a FrameLayout still fails the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new NameDialogBinding((FrameLayout) rootView);
    }
}
