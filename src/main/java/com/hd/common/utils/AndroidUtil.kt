/*
 * API-level checks against the running device; each returns true on its named release and on any
 * later one.
 */
package com.hd.common.utils

import android.os.Build

object AndroidUtil {
    @JvmStatic
    fun isNougatOrLater() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

    @JvmStatic
    fun IsR() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    @JvmStatic
    fun IsTIRAMISU() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
