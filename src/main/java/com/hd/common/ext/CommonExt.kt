/*
 * Small view helpers: an unchecked cast, visibility toggles, a click shorthand and keyword
 * colouring.
 */
package com.hd.common.ext

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * The cast is unchecked because T is erased, so a wrong T fails only later, where the value is
 * used as that type.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any.saveAsUnChecked(): T = this as T

fun View.show() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.onClick(block: (View) -> Unit) = setOnClickListener { block(it) }

/**
 * Shows text with every occurrence of keyword (ignoring case) in the given colour.
 */
fun TextView.setTextSpannableColor(text: String, keyword: String, @ColorInt color: Int) {
    val span = SpannableString(text)
    // An empty keyword skips the loop, since searching for it would never advance; "Abc abc" with
    // "ab" colours [0,2), then the search resumes at 2 and colours [4,6).
    var start = if (keyword.isEmpty()) -1 else text.indexOf(keyword, ignoreCase = true)
    while (start >= 0) {
        span.setSpan(ForegroundColorSpan(color), start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        start = text.indexOf(keyword, start + keyword.length, true)
    }
    setText(span)
}
