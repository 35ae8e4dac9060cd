/*
 * Operations a platform native ad must support: attach to a container, show, resume and destroy.
 */
package com.cydadex.ad;

import android.app.Activity;
import android.view.ViewGroup;

public interface HdNative {

    void initAd(ViewGroup viewGroup, Activity activity);
    void desrtoy();
    void showAd();
    void onResume();
}
