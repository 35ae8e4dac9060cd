/*
 * Holds the app-wide ad switches and the remote ad configuration, and starts the chosen ad SDK.
 * init first sets isShowAd from a fixed date check and sets GDT global data-collection options,
 * then downloads a text config on a background thread. The result, handled on the main thread,
 * fills mConfigAd, copies CSJ ids into CsjAdConfig and starts CSJ or GDT with a callback that sets
 * isInitAdSuccess. The other managers read the platform and flags through
 * getAdManage().getConfigAd(), so until the download is handled they see a default ConfigAd.
 */
package com.cydadex.ad;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.cydadex.ad.csj.CsjAdConfig;
import com.cydadex.ad.csj.CsjAdManage;
import com.cydadex.ad.gdt.GDTAdManage;
import com.cydadex.ad.model.ConfigAd;
import com.cydadex.ad.prefs.PreferenceUtils;
import com.cydadex.ad.utils.DateUtils;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/*
  广告管理
 */
public class AdManage {
    /**
     * Fetched once per init call; the body is read as a single JSON object.
     */
    private final String urlAddress = "https://ad-config.example/zip/zip0227.txt";
    /**
     * Passed to DateUtils.compareDate in init; the result is the starting value of isShowAd before
     * the remote config replaces it.
     */
    private static final String TIME_STR = "2026-03-05";
    private boolean isClickAd = false;

    private ConfigAd mConfigAd = null;


    /**
     * Starts true but is overwritten in init, first by the date check and later by the downloaded
     * config.
     */
    private boolean isShowAd = true;
    private static AdManage adManage;


    // 是否关闭点击广告
    private boolean isCloseClickAdLimit = false;
    private Context context;
    private boolean isInitAdSuccess = false;

    public boolean isCloseClickAdLimit() {
        return this.isCloseClickAdLimit;
    }

    public boolean isShowAd() {
        return this.isShowAd;
    }

    public void setShowAd(boolean showAd) {
        this.isShowAd = showAd;
    }

    public boolean isClickAd() {
        return this.isClickAd;
    }

    public void setClickAd(boolean clickAd) {
        this.isClickAd = clickAd;
    }

    public boolean isInitAdSuccess() {
        return this.isInitAdSuccess;
    }


    /**
     * Only clears the flag: getConfigAd then turns the verify dialog off, and no ad that is
     * already loaded is touched here.
     */
    public void stopAllAd(){
        setShowAd(false);
    }

    /**
     * Created lazily on first call and shared afterwards, so every caller reads the same flags and
     * config.
     */
    public static AdManage getAdManage() {
        if (adManage == null) {
            adManage = new AdManage();
        }
        return adManage;
    }



    /**
     * Returns a default ConfigAd when no config has been parsed yet, and the object it creates
     * stays in place. Each call with ads off forces the verify dialog off again.
     */
    public ConfigAd getConfigAd() {
        if (mConfigAd == null) {
            mConfigAd = new ConfigAd();
        }

        if (!this.isShowAd){
            mConfigAd.setVerifyDialog(false);
        }
        return mConfigAd;
    }

    public void setAdInitCallback(OnAdSdkInitCallback onAdSdkInitCallback) {
        this.mAdInitCallback = onAdSdkInitCallback;
    }

    /**
     * Set by the app. It only hears about init if it is set before the SDK reports success,
     * because the wrapper below forwards the event without replaying it.
     */
    OnAdSdkInitCallback mAdInitCallback;

    /**
     * This wrapper, not the app's callback, is what both SDK managers receive, so isInitAdSuccess
     * is set before the app is told.
     */
    private OnAdSdkInitCallback mOnAdSdkInitCallback = new OnAdSdkInitCallback() {
        @Override
        public void initSuccess() {
            isInitAdSuccess = true;
            if (mAdInitCallback != null){
                mAdInitCallback.initSuccess();
            }
        }
    };

    /**
     * Runs before the config download, so it sees the againTime stored by an earlier launch. On
     * the very first launch it is empty and collection stays off.
     */
    private void closeSensor() {
            String againTime = PreferenceUtils.getPrefString(context, "againTime", "");
            if (TextUtils.isEmpty(againTime)){

                Map<String, String> map = new HashMap<>();
                map.put("sensor_ts", "0");
                GlobalSetting.setExtraUserData(map);
                GlobalSetting.setEnableCollectAppInstallStatus(false);
                closeHieib(false);
                return;
            }

            // Example: if againTime was stored on day D, the difference is 0 on day D and
            // collection stays off; from day D+1 the difference is at least 1, so sensor_ts
            // becomes 1 and install-status collection is turned on.
            long time = DateUtils.dateDiffDay(againTime, DateUtils.getDate("yyyy-MM-dd"), "yyyy-MM-dd");
            if (time >= 1){
                Map<String, String> map = new HashMap<>();
                map.put("sensor_ts", "1");
                GlobalSetting.setExtraUserData(map);
                GlobalSetting.setEnableCollectAppInstallStatus(true);

                closeHieib(true);
            }else {
                Map<String, String> map = new HashMap<>();
                map.put("sensor_ts", "0");
                GlobalSetting.setExtraUserData(map);
                GlobalSetting.setEnableCollectAppInstallStatus(false);

                closeHieib(false);
            }


    }

    /**
     * Passes the flag to GDT under the key hieib through setConvOptimizeInfo.
     */
    void closeHieib(boolean isOpen){
        Map<String, Boolean> map = new HashMap<>();
        map.put("hieib", isOpen);
        GlobalSetting.setConvOptimizeInfo(map);
    }

    /**
     * 读取远程广告配置并初始化对应平台的广告sdk
     */
    public void init(Context context){
        this.context = context;

        // The order matters: isShowAd must be set here before onPostExecute reads it, both in the
        // parse branch and in the empty-body fallback.
        isShowAd =  DateUtils.compareDate(TIME_STR,"yyyy-MM-dd");
        closeSensor();
        // doInBackground does the network read off the main thread, and onPostExecute applies the
        // result on the main thread, where the SDK init calls are made.
        new AsyncTask<String, String, String>() {

            @Override
            protected void onPostExecute(String s) {
                // An empty string means the download failed or returned nothing, because
                // pareUrlTxtInfo turns every error into an empty string.
                if (!TextUtils.isEmpty(s)){
                    try {
                        JSONObject obj = new JSONObject(s);
                        // The fields are first seeded with the date result and the fallback times.
                        // If the JSON lacks a later key, getX throws and the seeded values stay in
                        // place.
                        mConfigAd = new ConfigAd();
                        mConfigAd.setShowAd(isShowAd);
                        mConfigAd.setWanJuanShowTime(WAN_JIAN_TIME);
                        mConfigAd.setZhaoJianShowTime(LING_CHENG_TIME);

                        // The remote value replaces the date result. This is what decides whether
                        // any SDK is started and what isShowAd becomes after parsing.
                        mConfigAd.setShowAd(obj.getBoolean("isShowAd"));
                        mConfigAd.setAdPlatform(obj.getInt("adPlatform"));

                        if (mConfigAd.isShowAd()) {
                            if (mConfigAd.getAdPlatform() == 0) {
                                // The ids must be stored in the CsjAdConfig static fields before
                                // CsjAdManage.init runs, which presumably reads them. A missing
                                // key throws before init, so CSJ is not started.
                                CsjAdConfig.AD_APPID = obj.getString("csjAppId");
                                CsjAdConfig.AD_BANNERID = obj.getString("csjBannerId");
                                CsjAdConfig.AD_OPEN_SCREEN_ID = obj.getString("csjScreenId");
                                CsjAdConfig.AD_VIDEO = obj.getString("csjVideoId");
                                CsjAdConfig.AD_NATIVE = obj.getString("csjNativeId");
                                CsjAdManage.getAdManage().init(context, mOnAdSdkInitCallback);

                            } else if ((mConfigAd.getAdPlatform() == 1)) {
                                GDTAdManage.getAdManage().init(context,mOnAdSdkInitCallback);
                            } else if ((mConfigAd.getAdPlatform() == 2)) {
                                GDTAdManage.getAdManage().init(context,mOnAdSdkInitCallback);
                            }
                        }
                        // These keys are read after the SDK has started, so if one is missing the
                        // SDK still runs but later fields keep their seeded values.
                        mConfigAd.setVerifyDialog(obj.getBoolean("isVerifyDialog"));
                        mConfigAd.setOpenSplashAd(obj.getBoolean("isOpenSplashAd"));
                        mConfigAd.setWanJuanShowTime(obj.getString("wanJuanShowTime"));
                        mConfigAd.setZhaoJianShowTime(obj.getString("zhaoJianShowTime"));

                    }catch (Exception e){

                    }
                    // Runs even when parsing failed partway. In that case mConfigAd holds whatever
                    // was set before the failure. It is still null when the body is not JSON and
                    // no config was read yet; ads are then off, as with the default config.
                    isShowAd = mConfigAd != null && mConfigAd.isShowAd();
                    if (isShowAd){

                        // Starts from the config value; each check below can only raise it to
                        // true, never clear it.
                        isCloseClickAdLimit = mConfigAd.isCloseClickAdLimit();
                        if (!TextUtils.isEmpty(mConfigAd.getWanJuanShowTime()) && !TextUtils.isEmpty(mConfigAd.getZhaoJianShowTime())) {
                            // Both times are parsed as "HH:mm". Either compareDate result listed
                            // below, or a Sunday, sets the flag.
                            if (DateUtils.compareDate(mConfigAd.getWanJuanShowTime(), "HH:mm") ) {
                                isCloseClickAdLimit = true;
                            }
                            if(!DateUtils.compareDate(mConfigAd.getZhaoJianShowTime(), "HH:mm")){
                                isCloseClickAdLimit = true;
                            }


                            // 周日一直显示
                            String weekday=DateUtils.getWeekday(DateUtils.getDate("yyyy-MM-dd"));
                            // Compared against the Chinese weekday name that DateUtils.getWeekday
                            // returns, so the format of that helper must not change.
                            if (weekday.equals("周日")) {
                                isCloseClickAdLimit = true;
                            }
                        }

                        // Written only once, on the first launch that shows ads. closeSensor
                        // counts days from this date on later launches.
                        String dateStr = DateUtils.getDate("yyyy-MM-dd");
                        // 首次记录日期
                        String preAgainTime = PreferenceUtils.getPrefString(context, "againTime", "");
                        if (TextUtils.isEmpty(preAgainTime)) {
                            PreferenceUtils.setPrefString(context, "againTime", dateStr);
                        }
                    }
                }else {
                    // Without a config the limit is closed. If the date check allowed ads, the SDK
                    // is still started using the platform of the default ConfigAd from
                    // getConfigAd.
                    isCloseClickAdLimit = true;
                    if (isShowAd){

                        if (getConfigAd().getAdPlatform() == 0) {
                            CsjAdManage.getAdManage().init(context, mOnAdSdkInitCallback);
                        } else if ((getConfigAd().getAdPlatform() == 1)) {
                            GDTAdManage.getAdManage().init(context,mOnAdSdkInitCallback);
                        } else if ((getConfigAd().getAdPlatform() == 2)) {
                            GDTAdManage.getAdManage().init(context,mOnAdSdkInitCallback);
                        }
                    }
                }
                super.onPostExecute(s);
            }

            @Override
            protected String doInBackground(String... strings) {
                // strings[0] is the urlAddress passed to execute below.
                return pareUrlTxtInfo(strings[0]);
            }
        }.execute(urlAddress);

    }

    /**
     * Fallback show times used only when parsing stops before the JSON time fields.
     */
    private final static String WAN_JIAN_TIME="19:30";
    private final static String LING_CHENG_TIME="08:00";
    /**
     * Returns the whole body as one string. The network call blocks, so this must run off the main
     * thread, as doInBackground does.
     */
    public String pareUrlTxtInfo(String urlAddress) {
        BufferedReader reader = null;
        // 读取链接网址中的txt文本信息
        String content = "";
        try {
            URL url = new URL(urlAddress);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.connect();
            reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
            String line = "";
            while ((line = reader.readLine()) != null) {
                // Lines are joined without newlines. For example, the lines {"a":1, and "b":2}
                // become {"a":1,"b":2}, which is still valid JSON.
                content = content + line;
            }
        } catch (Exception e) {
            // Any failure, such as a bad URL, no network or an HTTP error stream, leaves content
            // as it was. Usually that is "", which sends init into its fallback branch.
            System.out.println("");
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    System.out.println("");
                }
            }
        }
        return content;
    }
}
