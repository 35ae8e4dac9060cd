/*
 * Static string read and write on the app's default SharedPreferences; the write is queued with
 * apply, so it returns before the value reaches disk.
 */
package com.cydadex.ad.prefs;

import android.content.Context;

import androidx.preference.PreferenceManager;

public class PreferenceUtils {

    public static String getPrefString(Context context, String key, String defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defValue);
    }

    public static void setPrefString(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }
}
