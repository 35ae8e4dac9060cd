/*
 * Converts dp and sp values to pixels through TypedValue.applyDimension with the display metrics.
 * Every overload except the Context one reads metrics from BaseApplication.mApplication, which
 * must be set before the first call. Java code reaches these functions through the DisplayUtil
 * class.
 */
@file:JvmName("DisplayUtil")
@file:JvmMultifileClass

package com.hd.common.utils

import android.content.Context
import android.util.TypedValue
import com.hd.common.app.BaseApplication

/**
 * dp转px
 */
fun dpToPx( dpValue: Float): Float {
    val metrics = BaseApplication.mApplication.resources.displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, metrics)
}

fun dpToPx( dpValue: Int): Int {
    val metrics = BaseApplication.mApplication.resources.displayMetrics
    // The result is truncated, not rounded: at density 1.5, 3 dp gives 4.5 and returns 4.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dpValue.toFloat(),
        metrics
    ).toInt()
}

fun dpToPx( context: Context, dp: Int): Float {
    val metrics = context.resources.displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), metrics)
}

/**
 * 将sp值转换为px值
 */
fun spToPx( spValue: Float): Float {
    // Converts with the SP unit, so the user's font scale is applied.
    val metrics = BaseApplication.mApplication.resources.displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, metrics)
}
