/*
 * Stores two ad personalization switches in a private preferences file and passes one of them to
 * the GDT SDK. setAdPersonalRecommend saves the choice and then calls updateAdPersonalRecommend,
 * which acts only when AdManage is showing ads and the configured platform is 2. The individuation
 * switch is only saved and read back. The instance is a lazily created singleton with no state of
 * its own.
 */
package com.cydadex.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.qq.e.comm.managers.setting.GlobalSetting;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdPersonalManage {
    private static final String AD_PERSONAL_RECOMMEND = "ad_personal_recommend";
    public static final String AD_RECOMMEND = "ad_recommend";
    public static final String AD_INDIVIDUATION_RECOMMEND = "ad_individuation_recommend";
    private static AdPersonalManage mAdPersonalManage;

    public static AdPersonalManage getInstance() {
        if (mAdPersonalManage == null) {
            mAdPersonalManage = new AdPersonalManage();
        }
        return mAdPersonalManage;
    }

    /**
     * The three platform tests together mean platform 2 and nothing else. For platforms 0 and 1
     * the stored choice is not passed to any SDK here.
     */
    public void updateAdPersonalRecommend(boolean isAdPersonal) {
        if (AdManage.getAdManage().isShowAd() && AdManage.getAdManage().getConfigAd().getAdPlatform() != 0
                && AdManage.getAdManage().getConfigAd().getAdPlatform() != 1
                && AdManage.getAdManage().getConfigAd().getAdPlatform() == 2) {
            // GDT gets 0 when personalization is on and 1 when it is off, the reverse of the
            // boolean.
            GlobalSetting.setPersonalizedState(isAdPersonal ? 0 : 1);
        }
    }

    /**
     * personal_ads_type 广告个性化推荐是否开启
     */
    private String getData(boolean isAdPersonal) {
        // For true it yields [{"name":"personal_ads_type","value":"1"}]. It returns "" if building
        // the JSON throws.
        String data = "";
        try {
            JSONObject obj = new JSONObject();
            obj.put("name", "personal_ads_type");
            if (isAdPersonal) {
                obj.put("value", "1");// 1=开启   0=关闭
            } else {
                obj.put("value", "0");// 1=开启   0=关闭
            }
            JSONArray array = new JSONArray();
            array.put(obj);
            data = array.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * ad_recommend 广告个性化推荐是否开启
     */
    public boolean isAdPersonalRecommend(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(AD_PERSONAL_RECOMMEND, Context.MODE_PRIVATE);
        // Defaults to true, so personalization counts as on until the user turns it off.
        return sharedPreferences.getBoolean(AD_RECOMMEND, true);
    }

    public void setAdPersonalRecommend(Context context, boolean isAdPersonal) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(AD_PERSONAL_RECOMMEND, Context.MODE_PRIVATE);
        // commit writes synchronously, so the value is stored before the SDK is updated below.
        sharedPreferences.edit().putBoolean(AD_RECOMMEND, isAdPersonal).commit();
        // 更新各个平台
        updateAdPersonalRecommend(isAdPersonal);
    }

    /**
     * ad_individuation_recommend 广告个性化推荐是否开启
     */
    public boolean isAdIndividuationRecommend(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(AD_PERSONAL_RECOMMEND, Context.MODE_PRIVATE);
        // Uses the same preferences file as AD_RECOMMEND, under a separate key that also defaults
        // to true.
        return sharedPreferences.getBoolean(AD_INDIVIDUATION_RECOMMEND, true);
    }

    public void setAdIndividuationRecommend(Context context, boolean isAdPersonal) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(AD_PERSONAL_RECOMMEND, Context.MODE_PRIVATE);
        // Only stored; unlike setAdPersonalRecommend, no SDK is updated here.
        sharedPreferences.edit().putBoolean(AD_INDIVIDUATION_RECOMMEND, isAdPersonal).commit();
    }
}
