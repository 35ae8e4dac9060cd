/*
 * Extension functions that, on Android 15 and later, install an insets listener that turns system
 * bar insets into view padding. Each call replaces the view's single insets listener, so only the
 * last call on a view takes effect; below API 35 they do nothing.
 */
package com.hd.common.systembar

import android.os.Build
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 *  Android 15+ 下 适配系统窗口内边距
 */

/**
 * 获取系统栏内边距 并重设为视图上下内边距
 */
fun View.viewCompatSystemBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        fitsSystemWindows = true//消费掉原来的内边距
        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // setPadding overwrites all four sides, so any left, right or XML padding is lost; a
            // 63 px status bar and a 48 px navigation bar give padding (0, 63, 0, 48).
            v.setPadding(0, systemBars.top, 0, systemBars.bottom)
            insets
        }
    }
}

/** Android 15+ 恢复视图内边距 */
fun View.resetViewCompatSystemBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        fitsSystemWindows = true//消费掉原来的内边距
        // Padding is forced to zero on every later inset dispatch, undoing the other padding
        // functions.
        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            v.setPadding(0, 0, 0, 0)
            insets
        }
    }
}

/**
 *  视图 底部系统窗口内边 处理与适配
 *
 * @param fitSystemWindows 是否消费 内边距
 */
fun View.viewCompatSystemBarBottom(fitSystemWindows: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        this.fitsSystemWindows = fitSystemWindows //是否消费掉原来内边距 
        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, 0, 0, systemBars.bottom)
            insets
        }
    }
}

/**
 *  视图 顶部 系统窗口内边 处理与适配 
 *
 * @param fitSystemWindows 是否消费 内边距
 */
fun View.viewCompatSystemBarTop(fitSystemWindows: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        this.fitsSystemWindows = fitSystemWindows //是否消费掉原来内边距 
        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, systemBars.top, 0, 0)
            insets
        }
    }
}
