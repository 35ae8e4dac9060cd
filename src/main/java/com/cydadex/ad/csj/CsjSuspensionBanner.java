/*
 * Implements HdSuspensionBanner with every method empty; the activity field is never assigned in
 * this class.
 */
package com.cydadex.ad.csj;

import android.app.Activity;

import com.cydadex.ad.HdSuspensionBanner;

public class CsjSuspensionBanner implements HdSuspensionBanner {
    private Activity activity;

    @Override
    public void load() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void stopBannerAd() {

    }
}
