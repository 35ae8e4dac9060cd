/*
 * Shows or hides the soft keyboard for a view.
 */
package me.zhanghai.android.files.util

import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.showSoftInput() {
    requestFocus()
    // The show call is posted so it runs after the focus request, on the view's message queue.
    post { context.getSystemService(InputMethodManager::class.java).showSoftInput(this, 0) }
}

fun View.hideSoftInput() {
    context.getSystemService(InputMethodManager::class.java).hideSoftInputFromWindow(windowToken, 0)
}
