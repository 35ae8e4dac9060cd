/*
 * Short toasts from a context or a fragment; the extension forms carry their own JVM name so Java
 * can tell them apart from the top-level functions taking the same parameters.
 */
package com.garrobex.common.utils

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

fun showToast(context: Context, msg: String) {
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}

@JvmName("showToastOn")
fun Context.showToast(msg: String) = showToast(this, msg)

/** Shows nothing once the fragment is detached. */
fun showToast(fragment: Fragment, msg: String) {
    fragment.context?.let { showToast(it, msg) }
}

@JvmName("showToastOn")
fun Fragment.showToast(msg: String) = showToast(this, msg)
