/*
 * Wraps a GDT floating banner behind HdSuspensionBanner for a given Activity. The implementation
 * is chosen once in the constructor, and the other methods forward to it. On platform 0 or an
 * unknown platform it stays null, so every call does nothing.
 */
package com.cydadex.ad;

import android.app.Activity;

import com.cydadex.ad.gdt.GdtSuspensionBanner;

/*
    悬浮Banner广告管理
 */
public class SuspensionBannerManage {
    private HdSuspensionBanner mHdBanner = null;



    public SuspensionBannerManage(Activity activity) {
        // Only platforms 1 and 2 get a floating banner, and both use GdtSuspensionBanner.
        if (AdManage.getAdManage().getConfigAd().getAdPlatform() != 0) {
            if (AdManage.getAdManage().getConfigAd().getAdPlatform() == 1) {
                mHdBanner = new GdtSuspensionBanner(activity);
            } else if (AdManage.getAdManage().getConfigAd().getAdPlatform() == 2) {
                mHdBanner = new GdtSuspensionBanner(activity);
            }
        }
    }

    /**
     * 加载
     */
    public void load() {
        // Takes no size, unlike BannerManage.load; the implementation decides the size.
        if (mHdBanner != null) {
            mHdBanner.load();
        }
    }

    public void onResume() {
        if (mHdBanner != null) {
            mHdBanner.onResume();
        }
    }

    public void onStop() {
        if (mHdBanner != null) {
            mHdBanner.onStop();
        }
    }

    private void stopBannerAd() {
        if (mHdBanner != null) {
            mHdBanner.stopBannerAd();
        }
    }

    public void destroy() {
        if (mHdBanner != null) {
            mHdBanner.destroy();
        }
    }
}
