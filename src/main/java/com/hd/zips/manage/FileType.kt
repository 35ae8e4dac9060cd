/*
 * File categories used to tag query results, each with a Chinese label in nameType.
 */
package com.hd.zips.manage

enum class FileType(val nameType:String) {
    all("全部"),
    zip("压缩包"),
    video("视频"),
    image("图片"),
    work("文档"),
    apk("安装包"),
    audio("音频"),
}
