/*
 * Wraps the home screen's view tree so callers reach its menus, category rows and text views
 * through typed fields instead of repeated id lookups. A caller can inflate the layout through
 * either inflate overload, and both end in bind. A caller can also hand an already inflated tree
 * straight to bind. bind resolves every required child once, in a fixed order, and the private
 * constructor stores the results, so each field is set once and never changes. A tree that lacks
 * any required id, or whose root is not a LinearLayout, makes bind throw instead of returning a
 * partly filled binding.
 */
package com.hd.zips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zips.R;

/**
 * The generated binding for the fragment_home.xml layout.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Top view of the tree. bind passes the same object here and to activityNestedScrollView, so
     * both fields refer to one LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not looked up by id: bind takes the root view itself and casts it.
     */
    @NonNull
    public final LinearLayout activityNestedScrollView;

    @NonNull
    public final LinearLayout linearAd;

    @NonNull
    public final LinearLayout linearApk;

    @NonNull
    public final LinearLayout linearAudio;

    @NonNull
    public final LinearLayout linearImage;

    /**
     * Unlike most neighbouring fields this one is a ConstraintLayout. bind's lookup casts the
     * found view to this type, so a view of another class under this id makes bind throw a
     * ClassCastException.
     */
    @NonNull
    public final ConstraintLayout linearMenuBrowser;

    @NonNull
    public final ConstraintLayout linearMenuFileList;

    @NonNull
    public final ConstraintLayout linearMenuQQ;

    @NonNull
    public final LinearLayout linearMenuRecord;

    @NonNull
    public final ConstraintLayout linearMenuWeixin;

    @NonNull
    public final LinearLayout linearVideo;

    @NonNull
    public final LinearLayout linearWps;

    @NonNull
    public final LinearLayout linearZip;

    @NonNull
    public final TextView textBrowserFile;

    @NonNull
    public final TextView textFileList;

    @NonNull
    public final TextView textQQFile;

    @NonNull
    public final TextView textSearch;

    @NonNull
    public final TextView textWeiXinFile;

    @NonNull
    public final TextView textYaoqingMa;

    /**
     * Only bind calls this, after every lookup has succeeded, so no argument is null. Many
     * arguments share a type, so a swapped order in bind's call would still compile while pointing
     * fields at the wrong views.
     */
    private FragmentHomeBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout activityNestedScrollView, @NonNull LinearLayout linearAd,
            @NonNull LinearLayout linearApk, @NonNull LinearLayout linearAudio,
            @NonNull LinearLayout linearImage, @NonNull ConstraintLayout linearMenuBrowser,
            @NonNull ConstraintLayout linearMenuFileList, @NonNull ConstraintLayout linearMenuQQ,
            @NonNull LinearLayout linearMenuRecord, @NonNull ConstraintLayout linearMenuWeixin,
            @NonNull LinearLayout linearVideo, @NonNull LinearLayout linearWps,
            @NonNull LinearLayout linearZip, @NonNull TextView textBrowserFile,
            @NonNull TextView textFileList, @NonNull TextView textQQFile,
            @NonNull TextView textSearch, @NonNull TextView textWeiXinFile,
            @NonNull TextView textYaoqingMa) {
        this.rootView = rootView;
        this.activityNestedScrollView = activityNestedScrollView;
        this.linearAd = linearAd;
        this.linearApk = linearApk;
        this.linearAudio = linearAudio;
        this.linearImage = linearImage;
        this.linearMenuBrowser = linearMenuBrowser;
        this.linearMenuFileList = linearMenuFileList;
        this.linearMenuQQ = linearMenuQQ;
        this.linearMenuRecord = linearMenuRecord;
        this.linearMenuWeixin = linearMenuWeixin;
        this.linearVideo = linearVideo;
        this.linearWps = linearWps;
        this.linearZip = linearZip;
        this.textBrowserFile = textBrowserFile;
        this.textFileList = textFileList;
        this.textQQFile = textQQFile;
        this.textSearch = textSearch;
        this.textWeiXinFile = textWeiXinFile;
        this.textYaoqingMa = textYaoqingMa;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the stored top view, the same object as activityNestedScrollView.
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attach, so the returned root gets no parent-derived
        // layout params and is left detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so parent only supplies layout
        // params and the view is added by hand below. Passing attachToParent true with a null
        // parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups run on the newly inflated root, not on parent, so other children of parent are
        // never searched.
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. After a failed lookup it still names that id, which the
        // code after the block reports.
        int id;
        // Each failed lookup breaks out of this labelled block, skipping the return and falling
        // through to the throw below. Only a complete set of views reaches the constructor.
        missingId: {
            // The root must be a LinearLayout. Any other root class throws ClassCastException
            // here, before any child is looked up.
            LinearLayout activityNestedScrollView = (LinearLayout) rootView;

            // Lookups run in field order, and the first absent id stops the walk. Only that id is
            // reported, even if later ones are missing too.
            id = R.id.linearAd;
            LinearLayout linearAd = ViewBindings.findChildViewById(rootView, id);
            if (linearAd == null) {
                break missingId;
            }

            id = R.id.linearApk;
            LinearLayout linearApk = ViewBindings.findChildViewById(rootView, id);
            if (linearApk == null) {
                break missingId;
            }

            id = R.id.linearAudio;
            LinearLayout linearAudio = ViewBindings.findChildViewById(rootView, id);
            if (linearAudio == null) {
                break missingId;
            }

            id = R.id.linearImage;
            LinearLayout linearImage = ViewBindings.findChildViewById(rootView, id);
            if (linearImage == null) {
                break missingId;
            }

            id = R.id.linearMenuBrowser;
            ConstraintLayout linearMenuBrowser = ViewBindings.findChildViewById(rootView, id);
            if (linearMenuBrowser == null) {
                break missingId;
            }

            id = R.id.linearMenuFileList;
            ConstraintLayout linearMenuFileList = ViewBindings.findChildViewById(rootView, id);
            if (linearMenuFileList == null) {
                break missingId;
            }

            id = R.id.linearMenuQQ;
            ConstraintLayout linearMenuQQ = ViewBindings.findChildViewById(rootView, id);
            if (linearMenuQQ == null) {
                break missingId;
            }

            id = R.id.linearMenuRecord;
            LinearLayout linearMenuRecord = ViewBindings.findChildViewById(rootView, id);
            if (linearMenuRecord == null) {
                break missingId;
            }

            id = R.id.linearMenuWeixin;
            ConstraintLayout linearMenuWeixin = ViewBindings.findChildViewById(rootView, id);
            if (linearMenuWeixin == null) {
                break missingId;
            }

            id = R.id.linearVideo;
            LinearLayout linearVideo = ViewBindings.findChildViewById(rootView, id);
            if (linearVideo == null) {
                break missingId;
            }

            id = R.id.linearWps;
            LinearLayout linearWps = ViewBindings.findChildViewById(rootView, id);
            if (linearWps == null) {
                break missingId;
            }

            id = R.id.linearZip;
            LinearLayout linearZip = ViewBindings.findChildViewById(rootView, id);
            if (linearZip == null) {
                break missingId;
            }

            id = R.id.textBrowserFile;
            TextView textBrowserFile = ViewBindings.findChildViewById(rootView, id);
            if (textBrowserFile == null) {
                break missingId;
            }

            id = R.id.textFileList;
            TextView textFileList = ViewBindings.findChildViewById(rootView, id);
            if (textFileList == null) {
                break missingId;
            }

            id = R.id.textQQFile;
            TextView textQQFile = ViewBindings.findChildViewById(rootView, id);
            if (textQQFile == null) {
                break missingId;
            }

            id = R.id.textSearch;
            TextView textSearch = ViewBindings.findChildViewById(rootView, id);
            if (textSearch == null) {
                break missingId;
            }

            id = R.id.textWeiXinFile;
            TextView textWeiXinFile = ViewBindings.findChildViewById(rootView, id);
            if (textWeiXinFile == null) {
                break missingId;
            }

            id = R.id.textYaoqingMa;
            TextView textYaoqingMa = ViewBindings.findChildViewById(rootView, id);
            if (textYaoqingMa == null) {
                break missingId;
            }

            // The root is cast again for the constructor's rootView, and the earlier local is
            // passed as activityNestedScrollView, so both fields hold the same view.
            return new FragmentHomeBinding((LinearLayout) rootView, activityNestedScrollView,
                    linearAd, linearApk, linearAudio, linearImage, linearMenuBrowser,
                    linearMenuFileList, linearMenuQQ, linearMenuRecord, linearMenuWeixin, linearVideo,
                    linearWps, linearZip, textBrowserFile, textFileList, textQQFile, textSearch,
                    textWeiXinFile, textYaoqingMa);
        }
        // Example: if linearAd is found but linearApk is not, id still holds R.id.linearApk here.
        // getResourceName turns it into the readable name of that id, ending in id/linearApk.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the layout mismatch as a NullPointerException, so no partly built binding is
        // ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
