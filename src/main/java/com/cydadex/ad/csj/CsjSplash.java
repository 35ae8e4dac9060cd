/*
 * Implements HdSplash with every method empty; setOnSplashListener keeps nothing, so no splash
 * events reach a listener.
 */
package com.cydadex.ad.csj;

import android.app.Activity;
import android.view.ViewGroup;

import com.cydadex.ad.HdSplash;
import com.cydadex.ad.OnSplashListener;

public class CsjSplash implements HdSplash {
    @Override
    public void initAd(ViewGroup container, Activity activity) {

    }

    @Override
    public void showAd() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDesrtoy() {

    }

    @Override
    public void setOnSplashListener(OnSplashListener onSplashListener) {

    }
}
