/*
 * Loads native ads through NativeUnifiedAD and binds each returned ad into the caller's container
 * at the same index. load asks for three ads, and onADLoaded destroys the previous batch, keeps
 * the new list and calls bindAd for each ad while the activity is set. bindAd fills the
 * container's poster and title children and makes the poster the only clickable view. A click then
 * marks the ad as clicked in AdManage.
 */
package com.cydadex.ad.gdt;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydadex.ad.AdManage;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class CustomNativeAd {
    private Activity activity;

    /**
     * Created once in the constructor with the native slot id; every load reuses it.
     */
    private NativeUnifiedAD mAdManager;
    //广告数据列表
    private List<NativeUnifiedADData> adList;
    //广告容器列表
    private List<NativeAdContainer> nativeAdContainerList = null;


    public CustomNativeAd(Activity activity, List<NativeAdContainer> nativeAdContainerList) {
        this.activity = activity;
        this.nativeAdContainerList = nativeAdContainerList;
        // mNativeADUnifiedListener is a field initializer, so Java has assigned it before this
        // constructor body runs.
        mAdManager = new NativeUnifiedAD(activity, GdtAdConfig.AD_NATIVE_AD, mNativeADUnifiedListener);
    }

    /**
     * Destroys every loaded ad and drops the activity. Ads that arrive afterwards are not bound.
     */
    public void destory() {
        if (adList != null) {
            for (NativeUnifiedADData ad : adList) {
                ad.destroy();
            }
            // Clearing the list keeps a later onADLoaded from destroying these ads a second time.
            adList.clear();
        }
        activity = null;
    }

    public void load() {
        mAdManager.loadData(3);//拉取3条广告列表
    }

    NativeADUnifiedListener mNativeADUnifiedListener = new NativeADUnifiedListener() {
        @Override
        public void onADLoaded(List<NativeUnifiedADData> ads) {
            // The list is replaced on each load; earlier ads are destroyed first.
            if (adList != null) {
                for (NativeUnifiedADData ad : adList) {
                    ad.destroy();
                }
            }
            // The list from the SDK is kept as is; the position of an ad in it selects its
            // container.
            adList = ads;
            if (adList != null && activity != null) {
                for (int i = 0; i < adList.size(); i++) {
                    NativeUnifiedADData ad = adList.get(i);
                    // 将广告绑定到对应位置的容器
                    bindAd(ad, i);
                }
            }

        }

        @Override
        public void onNoAD(AdError error) {
        }
    };

    public void bindAd(NativeUnifiedADData unifiedADData, int i) {


        // Each container must have an ImageView as child 0 and a TextView as child 1, and the
        // container list must be at least as long as the ad list.
        ImageView posterView = (ImageView) nativeAdContainerList.get(i).getChildAt(0);
        TextView titleView = (TextView) nativeAdContainerList.get(i).getChildAt(1);
        List<ImageView> imageViewList = new ArrayList<>();
        imageViewList.add(posterView);//接入方需要显示的主图

        int patternType = unifiedADData.getAdPatternType();
        // Pattern types 1 and 4 are handled the same way; type 3 and any other value leave the
        // title and poster unbound but still get the click binding below.
        if (patternType == 1) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(unifiedADData.getTitle());
            unifiedADData.bindImageViews(imageViewList, 0);
        } else if (patternType == 3) {

        } else if (patternType == 4) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(unifiedADData.getTitle());
            unifiedADData.bindImageViews(imageViewList, 0);
        }
        List<View> clickableViews = new ArrayList<>();

        // 点击区域，接入方指定可点击的View控件，SDK会为该View控件绑定点击事件，不可点击的View不会绑定点击事件
        clickableViews.add(posterView);
        // Needs a non-null activity; onADLoaded only calls this while it is set.
        unifiedADData.bindAdToView(activity.getApplication(), nativeAdContainerList.get(i), null, clickableViews);
        unifiedADData.setNativeAdEventListener(new NativeADEventListener() {
            /**
             * 广告曝光
             */
            @Override
            public void onADExposed() {
                System.out.println("");
            }

            /**
             * 广告点击
             */
            @Override
            public void onADClicked() {
                // The only event that reaches the rest of the program: it records the click in
                // AdManage.
                AdManage.getAdManage().setClickAd(true);
            }


            /**
             * 广告出错
             */
            @Override
            public void onADError(AdError error) {
                System.out.println("");
            }


            @Override
            public void onADStatusChanged() {
                System.out.println("");
            }
        });

    }

}
