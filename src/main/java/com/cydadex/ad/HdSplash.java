/*
 * Splash ad contract used by SplashManage; besides the lifecycle calls it accepts the listener
 * that gets control when the splash is done.
 */
package com.cydadex.ad;

import android.app.Activity;
import android.view.ViewGroup;

public interface HdSplash {

    void showAd();

    void initAd(ViewGroup viewGroup, Activity activity);

    void onResume();

    void onDesrtoy();

    void setOnSplashListener(OnSplashListener onSplashListener);

}
