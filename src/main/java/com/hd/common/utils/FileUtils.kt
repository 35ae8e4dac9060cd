/*
 * File and storage helpers for the app. They delete, rename and copy files, format durations and
 * byte sizes, and check or request all-files access. They also build folders under the public
 * Downloads directory in HdZip and under app-specific external storage. Most path builders create
 * the directory first and then return either that directory or a file path inside it, but they do
 * not create the file.
 */
package com.hd.common.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.DecimalFormat

object FileUtils {
    /**
     * renameTo returns false instead of throwing, for example when the target lies on another file
     * system.
     */
    fun File.renameToFile(newNamePath: String): Boolean =
        renameTo(File(newNamePath))
    /**
     * The JVM name keeps this from clashing with the extension above, which compiles to the same
     * signature.
     */
    @JvmName("renameFile") fun renameToFile(file: File, newNamePath: String) = file.renameToFile(newNamePath)

    fun <T> Bundle.plus(key:String, value:T){
        // Only String, Long and Int are stored; values of any other type, and null, are silently
        // skipped.
        when(value) {
            is String -> this.putString(key, value)
            is Long -> this.putLong(key, value)
            is Int -> this.putInt(key, value)
        }
    }

    fun delFile(filePath: String) {
        val file = File(filePath)
        if (file.isFile) {
            file.delete()
            return
        }
        if (file.isDirectory) {
            // Children are deleted depth-first before their directory, because delete fails on a
            // non-empty directory; delete results are ignored.
            for (c in file.listFiles()) delFile(c)
            file.delete()
        }
    }

    fun delFile(file: File) {
        if (file.isFile) {
            file.delete()
            return
        }
        if (file.isDirectory) {
            for (c in file.listFiles()) delFile(c)
            file.delete()
        }
    }

    fun generateTime(time: Int) = generateTime(time.toLong())
    /**
     * Takes milliseconds and truncates to whole seconds: 3723000 gives "01:02:03", and 59999 gives
     * "00:59".
     */
    fun generateTime(time: Long): String? {
        val totalSeconds = (time / 1000).toInt()
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        return if (hours > 0) {
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%02d:%02d", minutes, seconds)
        }
    }

    fun getFormatSize(fileSize: Long) = getFormatSize(fileSize.toDouble())
    fun getFormatSize(fileSize: Double): String? {
        return try {
            val units = arrayOf("Bytes", "KB", "MB", "GB", "TB", "PB", "EB", "ZB", "YB")
            val unitIndex = Math.floor(Math.log(fileSize) / Math.log(1024.0)).toInt()
            val value = fileSize / Math.pow(1024.0, unitIndex.toDouble())
            val result = DecimalFormat("#.00").format(value).toDouble()
            result.toString() + units[unitIndex]
        } catch (e: Exception) {
            "0M"
        }
    }

    /**
     * 判断是否拥有文件管理权限
     * @return  是否拥有文件管理权限
     */
    fun isAppExternalStorageManager(): Boolean {
        return if (AndroidUtil.IsR()) {
            // When AndroidUtil.IsR() is false, true is returned, as there is no separate all-files
            // permission to hold.
            Environment.isExternalStorageManager()
        } else {
            true
        }
    }

    fun intentExternalStorageManager(activity: Activity, requestCode: Int) {
        val intent =
            Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
        // Opens the settings page for this package; the result arrives in onActivityResult under
        // requestCode, and access should be rechecked there with isAppExternalStorageManager.
        intent.data = Uri.parse("package:${activity.packageName}")
        activity.startActivityForResult(intent, requestCode)
    }

    @Throws(IOException::class)
    fun Bitmap.saveBitmap(savePath: String, compressFormat: Bitmap.CompressFormat) {
        val fileOutputStream = FileOutputStream(savePath)
        // Overwrites any existing file; quality 90 is ignored by lossless formats such as PNG.
        compress(compressFormat, 90, fileOutputStream)
        fileOutputStream.flush()
        fileOutputStream.close()
    }

    /**
     * 获取解压缩的路径
     * @param directoryName 解压缩的文件夹名称
     * @return 解压缩的文件夹目录
     */
    fun getDecompressionZipDir(
        directoryName: String
    ): String {
        val downloadDirectory =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // The digest of the current time plus the name gives a fresh folder per call, so repeated
        // extractions of the same name do not collide.
        val md5 = StringUtils.computeMD5("${System.currentTimeMillis()}$directoryName")
        val filePath = "$downloadDirectory/HdZip/zips/decompress/$md5"
        val file = File(filePath, directoryName)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.path
    }

    fun getCompressionZipDir(name: String): String {
        val downloadDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val md5 = StringUtils.computeMD5("${System.currentTimeMillis()}$name")
        val filePath = "$downloadDirectory/HdZip/zips/compress"
        val file = File(filePath, md5)
        if (!file.exists()) {
            file.mkdirs()
        }
        // Only the digest folder is created; the returned path names a file inside it that does
        // not exist yet.
        return File(file.path, name).path
    }


    fun getZipDir(childDirectory: String, name: String): String {
        val downloadDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val filePath = "$downloadDirectory/HdZip/zips"
        val file = File(filePath, childDirectory)
        if (!file.exists()) {
            file.mkdirs()
        }
        // Creates HdZip/zips/childDirectory under Downloads and returns a path for name inside it.
        return File(file.path, name).path
    }

    fun getZipDir(childDirectory: String?): String {
        val downloadDirectory =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val filePath = "$downloadDirectory/HdZip/zips"
        val file = File(filePath, childDirectory)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.path
    }

    fun getSystemDir(childDirectory: String?): String {
        val downloadDirectory =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val filePath = "$downloadDirectory/HdZip"
        // Same as getZipDir, but rooted one level up at HdZip.
        val file = File(filePath, childDirectory)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.path
    }

    fun getSystemDir(childDirectory: String?, fileName: String): String {
        val downloadDirectory =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val filePath = "$downloadDirectory/HdZip"
        val file = File(filePath, childDirectory)
        if (!file.exists()) {
            file.mkdirs()
        }
        return File(file.path, fileName).path
    }

    /**
     * 返回外部存储的路径
     * @param childDirectory  在/app/files/  后追加的目录
     * @return 外部存储的路径
     */
    fun getExternalFilesDir(context: Context, childDirectory: String?): String {
        // App-specific external storage needs no permission; getExternalFilesDir returns null when
        // shared storage is unavailable, and the !! then throws.
        val file = context.getExternalFilesDir(childDirectory)!!
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.path
    }

    fun getExternalFilesDir(context: Context, childDirectory: String?, fileName: String): String {
        val file = context.getExternalFilesDir(childDirectory)!!
        if (!file.exists()) {
            file.mkdirs()
        }
        return File(file.path, fileName).path
    }

    /**
     * Copies bytes in 8 KB chunks and returns true on success; on any error it prints the stack
     * trace and returns false. The streams are closed either way.
     */
    fun copy(srcPathStr: String?, desPathStr: String?): Boolean {
        return try {
            FileInputStream(srcPathStr).use { fis ->
                FileOutputStream(desPathStr).use { fos ->
                    var byteread: Int
                    // read returns the number of bytes filled or -1 at end of stream; only the
                    // filled part is written.
                    val buffer = ByteArray(8192)
                    while (fis.read(buffer).also { byteread = it } != -1) {
                        fos.write(buffer, 0, byteread)
                    }
                    fos.flush()
                }
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 通知媒体库更新文件
     * @param url  文件全路径
     */
    fun scanFile(context: Context?, url: String) {
        // Scanning runs asynchronously and the completion callback does nothing, so the file may
        // not appear in the media library when this returns.
        MediaScannerConnection.scanFile(context, arrayOf(url), null) { _, _ -> }
    }

    /**
     * Returns desPathStr on success and an empty string on any failure, including when the
     * resolver returns no stream. The streams are closed either way.
     */
    fun copy(srcPathStr: Uri, desPathStr: String, context: Context): String {
        return try {
            // openInputStream can return null for an unreadable Uri; the !! then throws, which is
            // caught below.
            context.contentResolver.openInputStream(srcPathStr)!!.use { fis ->
                FileOutputStream(desPathStr).use { fos ->
                    var byteread: Int
                    val buffer = ByteArray(8192)
                    while (fis.read(buffer).also { byteread = it } != -1) {
                        fos.write(buffer, 0, byteread)
                    }
                    fos.flush()
                }
            }
            desPathStr
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
