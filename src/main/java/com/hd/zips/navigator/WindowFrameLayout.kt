/*
 * FrameLayout that passes the original window insets to every child instead of stopping at the
 * first one that consumes them, and asks for a new inset pass when a child is added so late-added
 * children receive insets too.
 */
package com.hd.zips.navigator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout

class WindowFrameLayout(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    override fun addView(child: View?) {
        super.addView(child)
        requestApplyInsets()
    }

    override fun dispatchApplyWindowInsets(insets: WindowInsets?): WindowInsets {
        var windowInsets: WindowInsets? = super.dispatchApplyWindowInsets(insets)
        if (insets != null && !insets.isConsumed) {
            for (index in 0 until childCount) {
                // Each child gets the same incoming insets, so the value returned is the last
                // child's result.
                windowInsets = getChildAt(index).dispatchApplyWindowInsets(insets)
            }
        }
        return windowInsets!!
    }
}
