/*
 * Holds the storage permission set and the two texts that PermissionApply shows; the refusal
 * text's %s receives the app name.
 */
package com.lantarel.wu.permission

object PermissionConstant {
    var PERMISSION_SDCARD = arrayOf(
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        android.Manifest.permission.READ_MEDIA_IMAGES,
        android.Manifest.permission.READ_MEDIA_VIDEO,
        android.Manifest.permission.READ_MEDIA_AUDIO
    )

    val PERMISSION_SDCARD_MESSAGE = "需要申请文件权限，用于读取本机文件进行选择编辑"
    val PERMISSION_SDCARD_TASK_REFUSE_MESSAGE =
        "禁止%s的【文件权限】后将会出现无法选择文件编辑保存的问题，是否前往设置中开启【文件权限】"
}
