/*
 * Colors the status bar on Android 15 and later. The window draws edge to edge, and a plain tagged
 * view, sized to the status bar inset, is laid over the top of the decor view. setColor sets the
 * icon look, installs an insets listener on the decor view and requests a dispatch. Each dispatch
 * passes the current top inset to addOrUpdateStatusBarView. Below API 35 nothing changes.
 */
package com.hd.common.systembar

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/**
 * 状态栏帮助类
 */
object StatusBarHelper {

    /**
     * Lets later calls find and reuse the one overlay view instead of adding another.
     */
    const val TAG_FAKE_STATUS_BAR = "fake_status_bar_view"


    /**
     * 设置状态栏颜色
     * @param activity 活动实例
     * @param color 状态栏颜色(ARGB格式)
     * @param isLight 状态栏图标是否为亮色(true:白色图标/false:黑色图标)
     */
    fun setColor(activity: Activity, @ColorInt color: Int, isLight: Boolean = true) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Android 15+ 使用新 API 实现 EdgeToEdge
            val window = activity.window
            WindowCompat.setDecorFitsSystemWindows(window, false)

            // 设置状态栏图标颜色
            setStatusBarIconColor(activity, isLight)

            // 动态添加用于染色的View
            val decorView = window.decorView as ViewGroup
            // Replaces any earlier listener on the decor view, so the latest color wins; insets
            // are returned unconsumed so children still get them.
            ViewCompat.setOnApplyWindowInsetsListener(decorView) { _, insets ->
                val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                addOrUpdateStatusBarView(activity, color, statusBarHeight)
                insets
            }
            decorView.requestApplyInsets()
        }
    }


    /**
     * 添加或更新状态栏view
     */
    private fun addOrUpdateStatusBarView(
        activity: Activity,
        @ColorInt color: Int,
        viewHeight: Int
    ) {
        val decorView = activity.window.decorView as? ViewGroup ?: return

        // 查找是否已存在伪状态栏View 否则创建新View
        var fakeView = decorView.findViewWithTag<View>(TAG_FAKE_STATUS_BAR)
        if (fakeView == null) {
            fakeView = View(activity).apply {
                tag = TAG_FAKE_STATUS_BAR
                setBackgroundColor(color)
            }
            decorView.addView(fakeView)
        } else {
            // 更新
            fakeView.setBackgroundColor(color)
        }
        // Relies on the decor view giving added children FrameLayout.LayoutParams; a top inset of
        // 80 px gives a full-width overlay 80 px tall.
        val params = fakeView.layoutParams as FrameLayout.LayoutParams
        params.width = FrameLayout.LayoutParams.MATCH_PARENT
        params.height = viewHeight
        fakeView.layoutParams = params
    }

    /**
     * 设置状态栏图标颜色
     */
    private fun setStatusBarIconColor(activity: Activity, isLight: Boolean) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)?.apply {
            if (isLight) {
                isAppearanceLightStatusBars = false
            } else {
                isAppearanceLightStatusBars = true
            }
        }
    }
}
