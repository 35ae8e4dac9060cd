/*
 * A lazily created singleton. init stores the context and the SDK init callback, then has
 * AdPersonalManage read whether personalised recommendation is on.
 */
package com.cydadex.ad.csj;

import android.content.Context;

import com.cydadex.ad.AdPersonalManage;
import com.cydadex.ad.OnAdSdkInitCallback;

public class CsjAdManage {
    private static CsjAdManage adManage;
    private Context context;
    private OnAdSdkInitCallback mOnAdSdkInitCallback;

    public static CsjAdManage getAdManage() {
        if (adManage == null) {
            adManage = new CsjAdManage();
        }
        return adManage;
    }

    /**
     * Both fields are overwritten on each call; this class never invokes the stored callback.
     */
    public void init(Context context, OnAdSdkInitCallback onAdSdkInitCallback) {
        this.context = context;
        this.mOnAdSdkInitCallback = onAdSdkInitCallback;
        initCSJAd(context);
    }

    private void initCSJAd(Context context) {
        //读取是否开启个性化推荐
        AdPersonalManage.getInstance().isAdPersonalRecommend(context);
    }
}
