/*
 * Implements HdNative with every method empty, so init, show, resume and destroy calls do nothing.
 */
package com.cydadex.ad.csj;

import android.app.Activity;
import android.view.ViewGroup;

import com.cydadex.ad.HdNative;

public class CsjNative implements HdNative {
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
    public void desrtoy() {

    }
}
