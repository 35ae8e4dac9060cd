/*
 * Implements HdBanner with every method empty, so load, lifecycle and stop calls do nothing.
 */
package com.cydadex.ad.csj;

import com.cydadex.ad.HdBanner;

public class CsjBanner implements HdBanner {
    @Override
    public void load() {

    }

    @Override
    public void load(int width, int height) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void stopBannerAd() {

    }
}
