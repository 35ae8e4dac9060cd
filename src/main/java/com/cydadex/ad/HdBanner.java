/*
 * Operations a platform banner must support so that BannerManage can load it at a size and follow
 * the screen lifecycle.
 */
package com.cydadex.ad;

public interface HdBanner {
    /**
     * 加载
     */
    void load();

    /**
     * 加载
     */
    void load(int width, int height);

    void onResume();

    void onStop();

    void stopBannerAd();

    void destroy();

}
