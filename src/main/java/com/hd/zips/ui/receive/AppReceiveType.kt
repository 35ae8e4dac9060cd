/*
 * Pairs each source app with a display label and the public external-storage folders for it, each
 * path built from a standard public directory plus an app subfolder ending in a slash.
 */
package com.hd.zips.ui.receive

import android.os.Environment

enum class AppReceiveType(val appName: String, val directory: Array<String>) {
    /**
     * The path strings are computed once, when the enum class initializes.
     */
    qq(
        "QQ文件", arrayOf(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .toString() + "/QQ/",
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
                .toString() + "/QQ/",

            )
    ),
    wx(
        "微信文件", arrayOf(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/WeiXin/",
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .toString() + "/WeiXin/"
        )
    ),
    browser(
        "浏览器", arrayOf(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .toString() + "/Browser/"
        )
    ),
}
