/*
 * Describes one found file; data class equals compares appInfoArray by reference, not contents.
 */
package com.hd.zips.manage

data class FileItem(
    val path: String,
    val duration: Int,
    val fileLength: Long,
    val dateTime: String,
    val name: String,
    val mFileType: FileType,
    val mimeType: String?,
    val appInfoArray: Array<Any?>
)
