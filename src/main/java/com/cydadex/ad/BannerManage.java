/*
 * Wraps a platform-specific banner behind HdBanner so screens can drive it without knowing the
 * platform. The constructor picks the implementation once from the current config, and every later
 * call forwards to it. When the platform has no banner here, all calls do nothing.
 */
package com.cydadex.ad;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;

import com.cydadex.ad.gdt.GdtBanner;

/*
    Banner广告管理
 */
public class BannerManage {
    private HdBanner mHdBanner = null;

    public BannerManage(Activity activity, ViewGroup viewGroup) {
        // The container turns white even when no banner is created.
        viewGroup.setBackgroundColor(Color.WHITE);
        // Platforms 1 and 2 both use GdtBanner. Platform 0 and any other value leave mHdBanner
        // null.
        if (AdManage.getAdManage().getConfigAd().getAdPlatform() != 0) {
            if (AdManage.getAdManage().getConfigAd().getAdPlatform() == 1) {
                mHdBanner = new GdtBanner(activity, viewGroup);
            } else if (AdManage.getAdManage().getConfigAd().getAdPlatform() == 2) {
                mHdBanner = new GdtBanner(activity, viewGroup);
            }
        }

    }

    public void load() {
        // Default size passed to the banner implementation, 1080 wide by 90 high.
        load(1080,90);
    }

    /**
     * 加载
     */
    public void load(int width, int height) {

        if (mHdBanner != null) {
            mHdBanner.load(width, height);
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
