/*
 * Plain mutable holder of the ad switches and two show-time strings, with one getter per field and
 * a setter for every field but the click-limit flag; nothing here validates or parses a value, so
 * callers read back whatever was last set.
 */
package com.cydadex.ad.model;

/**
 * Ad configuration read from the remote JSON. Without it the defaults apply: GDT platform (1), no
 * splash ad, so the launch never waits for an ad SDK.
 */
public class ConfigAd {
    private boolean isShowAd = false;
    private int adPlatform = 1;
    private boolean isVerifyDialog = false;
    private boolean isOpenSplashAd = false;
    private boolean isCloseClickAdLimit = false;
    /**
     * Both show-time strings start null and are kept exactly as given; this class never parses
     * them, so an empty or malformed value passes through unchanged.
     */
    private String wanJuanShowTime;
    private String zhaoJianShowTime;

    public boolean isShowAd() {
        return isShowAd;
    }

    public void setShowAd(boolean showAd) {
        isShowAd = showAd;
    }

    public int getAdPlatform() {
        return adPlatform;
    }

    /**
     * Any int is accepted; no range check ties the value to a known platform.
     */
    public void setAdPlatform(int adPlatform) {
        this.adPlatform = adPlatform;
    }

    public boolean isVerifyDialog() {
        return isVerifyDialog;
    }

    public void setVerifyDialog(boolean verifyDialog) {
        isVerifyDialog = verifyDialog;
    }

    public boolean isOpenSplashAd() {
        return isOpenSplashAd;
    }

    public void setOpenSplashAd(boolean openSplashAd) {
        isOpenSplashAd = openSplashAd;
    }

    public boolean isCloseClickAdLimit() {
        return isCloseClickAdLimit;
    }

    public String getWanJuanShowTime() {
        return wanJuanShowTime;
    }

    public void setWanJuanShowTime(String wanJuanShowTime) {
        this.wanJuanShowTime = wanJuanShowTime;
    }

    public String getZhaoJianShowTime() {
        return zhaoJianShowTime;
    }

    public void setZhaoJianShowTime(String zhaoJianShowTime) {
        this.zhaoJianShowTime = zhaoJianShowTime;
    }
}
