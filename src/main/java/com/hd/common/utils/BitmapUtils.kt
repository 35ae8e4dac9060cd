/*
 * Two bitmap helpers: one rotates a bitmap and frees the source, the other renders a view into a
 * new bitmap or reuses an ImageView's own bitmap.
 */
package com.hd.common.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView

fun rotateBitmap(origin: Bitmap?, alpha: Float): Bitmap? {
    if (origin == null) {
        return null
    }
    val width = origin.width
    val height = origin.height
    val matrix = Matrix()
    matrix.setRotate(alpha)
    // 围绕原地进行旋转
    val newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false)
    // createBitmap may hand back the source itself, for example at 0 degrees; recycling it then
    // would destroy the result.
    if (newBM == origin) {
        return newBM
    }
    // The caller must not touch origin after this.
    origin.recycle()
    return newBM
}


fun View.createBitmapFromView(): Bitmap {
    // Returns the ImageView's own bitmap, not a copy, so changing it changes what the view shows.
    if (this is ImageView) {
        val drawable = this.drawable
        if (drawable is BitmapDrawable)
            return drawable.bitmap
    }
    clearFocus()
    // Uses the view's current size; a view not yet laid out has width or height 0, and
    // createBitmap then throws.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    draw(canvas)
    canvas.setBitmap(null)
    return bitmap
}
