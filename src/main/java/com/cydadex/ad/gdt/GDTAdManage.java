package com.cydadex.ad.gdt;

import android.content.Context;
import android.util.Log;

import com.cydadex.ad.AdPersonalManage;
import com.cydadex.ad.OnAdSdkInitCallback;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

/**
 * Entry point for the GDT ad SDK; holds one shared instance obtained through getAdManage().
 */
public class GDTAdManage {

    private static GDTAdManage adManage;

    /**
     * Lazy singleton with no locking, so the first call should come from one thread, such as the
     * main thread during app start.
     */
    public static GDTAdManage getAdManage() {
        if (adManage == null) {
            adManage = new GDTAdManage();
        }
        return adManage;
    }

    public GDTAdManage() {

    }

    public void init(Context context, OnAdSdkInitCallback onAdSdkInitCallback) {
        this.initAd(context, onAdSdkInitCallback);
    }

    
    /**
     * Runs initWithoutStart first and start afterwards, so ads are fetched only once start runs.
     * onAdSdkInitCallback is only told about success; a failed start is just logged and the
     * callback never fires.
     */
    private void initAd(Context context, final OnAdSdkInitCallback onAdSdkInitCallback) {
        // 广告sdk的基本初始化
        GDTAdSdk.initWithoutStart(context, GdtAdConfig.AD_APPID); //初始化不开始广告
        // 在完成用户的协议授权信息收集后，调用GDTAdSdk.start方法。SDK将会在初始化完成后开始广告相关信息的拉取。
        GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
            @Override
            public void onStartSuccess() {
                Log.e("GDTAdSdk", "gdt onStartSuccess");
                onAdSdkInitCallback.initSuccess();
            }

            @Override
            public void onStartFailed(Exception e) {
                Log.e("GDTAdSdk", "gdt onStartFailed:" + e.toString());
            }
        });
        // 个性化推荐开关：0 开启，1 关闭
        GlobalSetting.setPersonalizedState(AdPersonalManage.getInstance().isAdPersonalRecommend(context) ? 0 : 1);
    }

}
