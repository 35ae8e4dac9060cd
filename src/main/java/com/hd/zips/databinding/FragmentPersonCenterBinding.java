/*
 * Gives typed access to the two views callers need from the fragment_person_center layout: a
 * TitleBar and a notification text view. Both inflate overloads inflate that layout and hand the
 * root to bind. bind finds both children by id, casts the root to ConstraintLayout and fills the
 * fields once.
 */
package com.hd.zips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zips.R;
import com.hjq.bar.TitleBar;

/**
 * The generated binding for the fragment_person_center.xml layout.
 */
public final class FragmentPersonCenterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TitleBar mTitleBar;

    @NonNull
    public final TextView textNotifications;

    private FragmentPersonCenterBinding(@NonNull ConstraintLayout rootView,
            @NonNull TitleBar mTitleBar, @NonNull TextView textNotifications) {
        this.rootView = rootView;
        this.mTitleBar = mTitleBar;
        this.textNotifications = textNotifications;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPersonCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here. Attaching happens through addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_person_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPersonCenterBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup leaves its id in id and jumps past the return to the throw below.
        // mTitleBar is checked first, so if both views are missing only mTitleBar is named.
        missingId: {
            id = R.id.mTitleBar;
            TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (mTitleBar == null) {
                break missingId;
            }

            id = R.id.text_notifications;
            TextView textNotifications = ViewBindings.findChildViewById(rootView, id);
            if (textNotifications == null) {
                break missingId;
            }

            // The root cast comes last, after both lookups. A missing child is therefore reported
            // before a root of the wrong class would throw ClassCastException.
            return new FragmentPersonCenterBinding((ConstraintLayout) rootView, mTitleBar,
                    textNotifications);
        }
        // Turns the failed id into its resource name for the exception message. For example, when
        // only the notification view is absent, the name ends in id/text_notifications.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
