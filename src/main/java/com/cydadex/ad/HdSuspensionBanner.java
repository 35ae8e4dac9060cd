/*
 * Operations a floating banner must support so that SuspensionBannerManage can load it and follow
 * the screen lifecycle.
 */
package com.cydadex.ad;

public interface HdSuspensionBanner {
    void load();

    void onResume();

    void onStop();

    void stopBannerAd();

    void destroy();
}
