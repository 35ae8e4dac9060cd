/*
 * Each call fetches the default preferences afresh; boolean writes go through apply, so they are
 * queued and return before reaching disk.
 */
package com.hd.common.prefs

import android.content.Context
import androidx.preference.PreferenceManager

/**
 * Reads and writes the default SharedPreferences, the store the settings screen writes.
 */
object PreferenceUtils {
    private fun prefs(context: Context) = PreferenceManager.getDefaultSharedPreferences(context)

    fun getPrefBoolean(context: Context, key: String, defValue: Boolean): Boolean =
        prefs(context).getBoolean(key, defValue)

    fun setPrefBoolean(context: Context, key: String, value: Boolean) =
        prefs(context).edit().putBoolean(key, value).apply()

    /**
     * The platform getString result is nullable in Kotlin, so the elvis falls back to defValue and
     * callers always get a non-null String.
     */
    fun getPrefString(context: Context, key: String, defValue: String): String =
        prefs(context).getString(key, defValue) ?: defValue
}
