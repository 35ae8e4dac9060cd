/*
 * Limits how many ad clicks a user may make per day. A click record holds a count and the last
 * click time. It is kept in memory and in the ad_click_info shared preferences, and also in ad.txt
 * under FileUtils.getAdSystemDir when both storage permissions are granted. isClickAd and
 * isRewardVideoClickAd load the record lazily, reset it on a new day and decide whether another
 * click is allowed; only isClickAd also counts the click. Every counting and checking method
 * returns early when AdManage reports isCloseClickAdLimit().
 */
package com.cydadex.ad.click;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.cydadex.ad.AdManage;
import com.cydadex.ad.click.model.AdClickInfo;
import com.cydadex.ad.click.utils.AdPermissionsUtils;
import com.cydadex.ad.click.utils.FileUtils;
import com.cydadex.ad.utils.DateUtils;

import java.io.File;

public class AdClickManage {
    public static final String AD_CLICK = "ad_click";
    private static final String AD_CLICK_INFO = "ad_click_info";
    private static AdClickManage mAdClickManage;
    private String[] sdCardPermission;
    /**
     * Becomes true once the record has been read with storage permission; before Android R,
     * isClickAd rereads the record on every call until then.
     */
    private boolean isReadCdCardClickInfo;

    /**
     * Creates the shared instance on the first call; later calls return the same object.
     */
    public static AdClickManage getAdClickManage() {
        if (mAdClickManage == null)
            mAdClickManage = new AdClickManage();
        return mAdClickManage;
    }

    private AdClickManage() {
        sdCardPermission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.WRITE_EXTERNAL_STORAGE};

        isReadCdCardClickInfo = false;
        mAdClickInfo = null;
    }

    /**
     * Expects mAdClickInfo to be loaded already, as isClickAd does before calling this; the raised
     * count and the current time are saved through setAdClickInfo.
     */
    public synchronized void addClickCount(Context context) {
        //如果广告不受限制，不记录点击
        if (AdManage.getAdManage().isCloseClickAdLimit()) {
            return;
        }
        int clickCount = mAdClickInfo.getClickCount();
        mAdClickInfo.setClickCount(clickCount + 1);
        mAdClickInfo.setClickTime(DateUtils.getDate("yyyy-MM-dd HH:mm:ss"));
        setAdClickInfo(context, mAdClickInfo);
    }

    public synchronized void overflowClickCount(Context context) {
        //如果广告不受限制，不记录点击
        if (AdManage.getAdManage().isCloseClickAdLimit()) {
            return;
        }
        // Setting the count to 3 leaves one more counted isClickAd on the same day: 3 is below 4,
        // so that call passes and raises the count to 4, and the next one returns false.
        mAdClickInfo.setClickCount(3);
        mAdClickInfo.setClickTime(DateUtils.getDate("yyyy-MM-dd HH:mm:ss"));
        setAdClickInfo(context, mAdClickInfo);
    }

    /**
     * Checks without counting, because flag is false, so repeated calls never raise the count.
     */
    public synchronized boolean isRewardVideoClickAd(Context context) {
        return isClickAd(context, false);
    }

    public synchronized boolean isClickAd(Context context) {
        return isClickAd(context, true);
    }

    private static boolean isAndroidROrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /**
     * flag decides whether an allowed check also counts as a click.
     */
    private synchronized boolean isClickAd(Context context, boolean flag) {
        //如果广告不受限制，直接返回真
        if (AdManage.getAdManage().isCloseClickAdLimit()) {
            Log.i("AdClick", "返回真");
            return true;
        }
        // On Android R and later the record is read only while the field is null; on earlier
        // versions it is reread until a read with storage permission has happened.
        if (isAndroidROrLater()) {
            if (mAdClickInfo == null)
                mAdClickInfo = getAdClickInfo(context);
        } else {
            if (!isReadCdCardClickInfo) {
                mAdClickInfo = getAdClickInfo(context);
            }
        }

        // A fresh record has count 0, so it returns here before its click time is split.
        if (mAdClickInfo.getClickCount() <= 0) {
            if (flag)
                addClickCount(context);
            Log.i("AdClick", "返回真");
            return true;
        }
        String dateStr = DateUtils.getDate("yyyy-MM-dd");
        // Keeps only the date part of the stored yyyy-MM-dd HH:mm:ss time.
        String clickDateStr = mAdClickInfo.getClickTime().split(" ")[0];
        long dateDiff = DateUtils.dateDiffDay(clickDateStr, dateStr, "yyyy-MM-dd");
        // On a new day the count is reset to 0 and the check is not counted, so the next counted
        // check raises the count to 1.
        if (dateDiff > 0) {
            mAdClickInfo.setClickCount(0);
            mAdClickInfo.setClickTime(DateUtils.getDate("yyyy-MM-dd HH:mm:ss"));
            setAdClickInfo(context, mAdClickInfo);
            Log.i("AdClick", "返回真");
            return true;
        }
        // Example: starting at 0 on one day, counted checks return true four times, taking the
        // count from 0 to 1, 1 to 2, 2 to 3 and 3 to 4; the fifth check sees 4 and returns false.
        if (mAdClickInfo.getClickCount() < 4) {
            if (flag)
                addClickCount(context);
            Log.i("AdClick", "返回真");
            return true;
        }
        // Reaching the limit also switches ad display off in AdManage.
        AdManage.getAdManage().setShowAd(false);
        return false;
    }

    private AdClickInfo mAdClickInfo = null;

    /**
     * Prefers ad.txt when storage permissions are granted and falls back to the preferences when
     * the file text is empty. If both are empty, an already loaded record is kept, and only a null
     * one is replaced by a new zero record.
     */
    private AdClickInfo getAdClickInfo(Context context) {
        String text = null;
        if (isCdCardPermission(context)) {
            text = FileUtils.readTxtFile(new File(FileUtils.getAdSystemDir(context), "ad.txt").getPath());
            if (TextUtils.isEmpty(text))
                text = getPrefString(context, "");
            isReadCdCardClickInfo = true;
        } else
            text = getPrefString(context, "");
        if (!TextUtils.isEmpty(text))
            mAdClickInfo = new Gson().fromJson(text, AdClickInfo.class);

        if (mAdClickInfo == null)
            mAdClickInfo = new AdClickInfo();
        return mAdClickInfo;
    }

    /**
     * The preferences are written with commit, which is synchronous; the file copy is written only
     * while storage permissions are granted.
     */
    private void setAdClickInfo(Context context, AdClickInfo clickInfo) {
        mAdClickInfo = clickInfo;
        String json = new Gson().toJson(clickInfo);
        setPrefString(context, json);

        if (isCdCardPermission(context)) {
            FileUtils.writeTxtFile(new File(FileUtils.getAdSystemDir(context), "ad.txt").getPath(), json);
        }
    }

    private void setPrefString(Context context, String value) {
        context.getSharedPreferences(AD_CLICK_INFO, Context.MODE_PRIVATE).edit().putString(AD_CLICK, value).commit();
    }

    private String getPrefString(Context context, String defValue) {
        return context.getSharedPreferences(AD_CLICK_INFO, Context.MODE_PRIVATE).getString(AD_CLICK, defValue);
    }

    /**
     * Clears the whole ad_click_info preferences but leaves mAdClickInfo and ad.txt unchanged, so
     * the next setAdClickInfo writes the in-memory record back.
     */
    public void clearPreference(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(AD_CLICK_INFO, Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.commit();
    }

    /**
     * True only when both storage permissions are granted, because lacksPermissions returns true
     * when none of them is denied.
     */
    private boolean isCdCardPermission(Context context) {
        return AdPermissionsUtils.lacksPermissions(context, sdCardPermission);
    }
}
