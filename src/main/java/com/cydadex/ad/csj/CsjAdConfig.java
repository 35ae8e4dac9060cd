/*
 * Holds the app id and ad slot ids as public static fields that are not final, so they can be
 * reassigned at runtime.
 */
package com.cydadex.ad.csj;

public class CsjAdConfig {
    //应用id
    public static String AD_APPID = "YOUR_APP_ID";
    //开屏广告id
    public static String AD_OPEN_SCREEN_ID = "YOUR_OPEN_SCREEN_ID";
    //信息流id
    public static String AD_NATIVE = "YOUR_NATIVE_ID";
    //视频id
    public static String AD_VIDEO = "YOUR_VIDEO_ID";
    //横幅id
    public static String AD_BANNERID = "YOUR_BANNER_ID";
}
