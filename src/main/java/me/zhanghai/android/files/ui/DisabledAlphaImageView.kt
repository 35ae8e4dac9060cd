/*
 * Fades an image view to the theme's disabledAlpha while it is disabled.
 */
package me.zhanghai.android.files.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import android.util.TypedValue

/** An ImageView drawn with the theme's disabled alpha while disabled. */
class DisabledAlphaImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * Resolved once, at construction, from the theme that is current then.
     */
    private val disabledAlpha = TypedValue()
        .also { context.theme.resolveAttribute(android.R.attr.disabledAlpha, it, true) }.float

    /**
     * Each change to the view's drawable state reapplies the alpha: 1 when enabled, the theme
     * value otherwise.
     */
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        alpha = if (isEnabled) 1f else disabledAlpha
    }
}
