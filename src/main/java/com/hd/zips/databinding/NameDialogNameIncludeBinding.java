/*
 * Binds the name_dialog_name_include layout, which is inflated straight into a required parent
 * rather than into a standalone root. inflate attaches the layout's content to parent and then
 * binds the parent itself. As a result, getRoot returns that parent and the two lookups search the
 * whole parent. The fields give direct access to the text input and its surrounding input layout.
 */
package com.hd.zips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hd.zips.R;

/**
 * The generated binding for the name_dialog_name_include.xml layout, which is inflated
 * directly into the given parent.
 */
public final class NameDialogNameIncludeBinding implements ViewBinding {
    /**
     * Typed as a plain View because it is whatever parent was passed to inflate, or whatever view
     * was passed to bind, and no cast is applied.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextInputEditText nameEdit;

    @NonNull
    public final TextInputLayout nameLayout;

    private NameDialogNameIncludeBinding(@NonNull View rootView,
            @NonNull TextInputEditText nameEdit, @NonNull TextInputLayout nameLayout) {
        this.rootView = rootView;
        this.nameEdit = nameEdit;
        this.nameLayout = nameLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NameDialogNameIncludeBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A parent is required because the layout's content is added to it and the parent becomes
        // the binding's root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated content to parent, so no addView call is
        // needed here.
        inflater.inflate(R.layout.name_dialog_name_include, parent);
        // Binds parent, not the inflated content, so the lookups below run under the parent.
        return bind(parent);
    }

    @NonNull
    public static NameDialogNameIncludeBinding bind(@NonNull View rootView) {
        int id;
        // nameEdit is looked up before nameLayout, and the first missing one is the id reported
        // after the block.
        missingId: {
            id = R.id.nameEdit;
            TextInputEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
            if (nameEdit == null) {
                break missingId;
            }

            id = R.id.nameLayout;
            TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameLayout == null) {
                break missingId;
            }

            return new NameDialogNameIncludeBinding(rootView, nameEdit, nameLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
