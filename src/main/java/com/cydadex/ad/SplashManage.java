/*
 * Chooses and drives a splash ad for the configured platform. initAd must come first: it creates
 * the platform object and binds it to the container. Every other method forwards to that object
 * and does nothing before initAd.
 */
package com.cydadex.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.cydadex.ad.csj.CsjSplash;
import com.cydadex.ad.gdt.GdtSplash;

public class SplashManage {
    private HdSplash mHdSplash = null;

    public void onDesrtoy() {
        if (mHdSplash != null) {
            mHdSplash.onDesrtoy();
        }
    }

    public void onResume() {
        if (mHdSplash != null) {
            mHdSplash.onResume();
        }
    }


    public void initAd(ViewGroup viewGroup, Activity activity) {
        // Platform 0 uses CSJ; platforms 1 and 2 use GDT.
        if (AdManage.getAdManage().getConfigAd().getAdPlatform() == 0) {
            mHdSplash = new CsjSplash();
        } else if (AdManage.getAdManage().getConfigAd().getAdPlatform() == 1) {
            mHdSplash = new GdtSplash();
        } else if (AdManage.getAdManage().getConfigAd().getAdPlatform() == 2) {
            mHdSplash = new GdtSplash();
        }
        mHdSplash.initAd(viewGroup, activity);
    }

    public void showAd() {
        if (mHdSplash != null) {
            mHdSplash.showAd();
        }
    }

    /**
     * Call this after initAd; if it is called earlier, mHdSplash is null and the listener is
     * dropped.
     */
    public void setOnSplashListener(OnSplashListener onSplashListener) {
        if (mHdSplash != null) {
            mHdSplash.setOnSplashListener(onSplashListener);
        }
    }
}
