/*
 * Holds the app id and the ad slot ids for open-screen, native feed, video and banner ads as
 * compile-time constants, which are inlined into the code that uses them.
 */
package com.cydadex.ad.config;

public class AdConfig {
    //应用id
    public static final String AD_APPID = "YOUR_APP_ID";
    //开屏广告id
    public static final String AD_OPEN_SCREEN_ID = "YOUR_OPEN_SCREEN_ID";
    //信息流id
    public static final String AD_NATIVE_AD = "YOUR_NATIVE_AD_ID";
    //视频id
    public static final String AD_VIDEO = "YOUR_VIDEO_ID";
    //横幅id
    public static final String AD_BANNERID = "YOUR_BANNER_ID";
}
