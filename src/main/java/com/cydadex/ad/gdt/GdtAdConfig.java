/*
 * Holds the fixed app ID and ad slot ID strings. The banner, splash, native and reward video
 * classes pass these to their SDK constructors, and GDTAdManage passes AD_APPID to SDK
 * initialisation.
 */
package com.cydadex.ad.gdt;

public class GdtAdConfig {
    /**
     * 广点通广告
     */
    public static final String AD_APPID = "YOUR_GDT_APP_ID";
    /**
     * 激励视频
     */
    //正式广告位ID
    public static final String AD_VIDEO = "YOUR_REWARD_VIDEO_POS_ID";
    /**
     * banner广告
     */
    public static final String AD_BANNER_NATIVE_AD = "";
    //正式广告位ID
    public static final String AD_BANNERID = "YOUR_BANNER_POS_ID";
    /**
     * 开屏广告广告:开屏
     */
    //正式广告位ID
    public static final String AD_OPEN_SCREEN_ID = "YOUR_SPLASH_POS_ID";
    /**
     * 信息流广告id
     */
    public static final String AD_NATIVE_AD = "YOUR_NATIVE_POS_ID";
}
