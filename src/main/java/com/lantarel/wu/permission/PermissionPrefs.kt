/*
 * Persists a per-permission denied flag in the private preferences file permission_check;
 * PermissionApply sets it after a refusal and reads it to skip later requests. Keys are the text
 * after the last dot, so android.permission.READ_MEDIA_IMAGES is stored as READ_MEDIA_IMAGES. A
 * name without a dot is kept whole, since lastIndexOf gives -1 and the substring starts at 0.
 */
package com.lantarel.wu.permission

import android.content.Context
import android.preference.PreferenceManager

object PermissionPrefs {
    private fun getPrefBoolean(context: Context, key: String, defaultVal: Boolean): Boolean {
        val key = key.substring(key.lastIndexOf(".") + 1)
        return context.getSharedPreferences("permission_check", Context.MODE_PRIVATE)
            .getBoolean(key, defaultVal)
    }

    /**
     * This reads the default preferences file, not permission_check, so it does not see the denial
     * flags.
     */
    fun hasKey(context: Context, key: String): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(context).contains(key)
    }

    private fun setPrefBoolean(context: Context, key: String, newValue: Boolean) {
        val key = key.substring(key.lastIndexOf(".") + 1)
        val editor = context.getSharedPreferences("permission_check", Context.MODE_PRIVATE).edit()
        editor.putBoolean(key, newValue)
        editor.commit()
    }

    /**
     * Clears the default preferences file only; flags in permission_check remain.
     */
    fun clearPreference(context: Context) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = prefs.edit()
        editor.clear()
        editor.commit()
    }

    @JvmStatic
    fun markingPermissionApply(context: Context, permissionName: String) {
        setPrefBoolean(context, permissionName, true)
    }

    @JvmStatic
    fun PermissionValidation(context: Context, permissionName: String): Boolean {
        return getPrefBoolean(context, permissionName, false)
    }
}
