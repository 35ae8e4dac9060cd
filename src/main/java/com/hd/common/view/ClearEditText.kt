/*
 * Edit field that recomputes its end drawable on every text or focus change and treats a touch
 * released over the right padding area as a request to clear the text.
 */
package com.hd.common.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.hd.common.R

/**
 * EditText with a clear icon at its end while it is focused and not empty; tapping the icon
 * empties it.
 */
class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Loaded on first use and then reused, so updateClearIcon can compare the right slot against
     * it by identity.
     */
    private val clearDrawable by lazy { ContextCompat.getDrawable(context, R.mipmap.ic_delete_text) }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, after: Int) {
        super.onTextChanged(text, start, before, after)
        updateClearIcon()
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        updateClearIcon()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Slot 2 of compoundDrawables is the right one; the hit area runs from the start of the
        // right padding, which holds the drawable, to the view's right edge.
        if (event.action == MotionEvent.ACTION_UP && compoundDrawables[2] != null
            && event.x >= width - totalPaddingRight) {
            setText("")
            return true
        }
        return super.onTouchEvent(event)
    }

    private fun updateClearIcon() {
        val drawables = compoundDrawables
        val clear = if (hasFocus() && !text.isNullOrEmpty()) clearDrawable else null
        // Drawables are reset only when the right slot actually changes, and the other three slots
        // are passed back as they were.
        if (drawables[2] !== clear) {
            setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], clear, drawables[3])
        }
    }
}
