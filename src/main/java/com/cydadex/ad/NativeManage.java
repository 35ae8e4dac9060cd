/*
 * Creates the native ad for the configured platform and attaches it to the container as soon as
 * the manager is constructed. load asks the ad to show, and destroy releases it. onResume and
 * onStop are empty, so native ads do not follow the screen lifecycle through this class.
 */
package com.cydadex.ad;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;

import com.cydadex.ad.csj.CsjNative;
import com.cydadex.ad.gdt.GdtNative;

/*
      原生广告管理
 */
public class NativeManage {
    private HdNative mHdNative = null;

    public NativeManage(Activity activity, ViewGroup viewGroup) {

        viewGroup.setBackgroundColor(Color.WHITE);
        // Platform 0 uses CSJ; platforms 1 and 2 both use GDT.
        if (AdManage.getAdManage().getConfigAd().getAdPlatform() == 0) {
            mHdNative= new CsjNative();
        } else if (AdManage.getAdManage().getConfigAd().getAdPlatform() == 1) {
            mHdNative= new GdtNative();
        } else if (AdManage.getAdManage().getConfigAd().getAdPlatform() == 2) {
            mHdNative= new GdtNative();
        }

        // The ad is bound to the container here, so load must be called on an instance created for
        // that container.
        mHdNative.initAd(viewGroup, activity);

    }

    /**
     * Calls showAd, not a separate load step.
     */
    public void load(){
        if (mHdNative != null) {
            mHdNative.showAd();
        }
    }

    public void onResume(){

    }
    public void onStop(){

    }
    public void destroy() {
        if (mHdNative != null) {
            mHdNative.desrtoy();
        }
    }
}
