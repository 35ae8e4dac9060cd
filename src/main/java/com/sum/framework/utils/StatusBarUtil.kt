package com.sum.framework.utils

import android.app.Activity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

object StatusBarUtil {
    /** Hides the status bar of the activity's window (full screen). */
    fun hideStateBar(activity: Activity) {
        // Only the status bar is hidden; the navigation bar stays. A null controller does nothing.
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            ?.hide(WindowInsetsCompat.Type.statusBars())
    }
}
