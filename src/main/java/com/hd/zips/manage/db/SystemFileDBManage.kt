/*
 * Queries the external MediaStore files table with a raw SQL selection and turns each row into a
 * FileItem tagged with the requested FileType. Each public getter either builds a file-extension
 * filter or a title filter, then hands it to getDocumentData, which reads size, modification time,
 * duration, MIME type, path and title for every row. Rows whose path is missing on disk or is a
 * directory are dropped. For APK rows, an icon is fetched through AppUtils, and the row is skipped
 * when that lookup reports failure. One shared instance is handed out by the companion's get().
 */
package com.hd.zips.manage.db

import android.provider.MediaStore
import com.hd.common.utils.AppUtils
import com.hd.common.utils.DateUtils
import com.hd.zips.app.ZipApplication
import com.hd.zips.manage.FileItem
import com.hd.zips.manage.FileType
import java.io.File

/**
 * 通过媒体库查询文件数据
 */
class SystemFileDBManage {

    /**
     * Single quotes in the search text are doubled so the text stays inside the SQL string
     * literal, e.g. it's becomes title LIKE '%it''s%'.
     */
    suspend fun getDocumentSearchData(text: String) =
        getDocumentData("(title LIKE '%${text.replace("'", "''")}%')", FileType.all)

    /**
     * 提取视频数据
     */
    suspend fun getDocumentVideoData() =
        getDocumentData("(_data LIKE '%.mp4')", FileType.video)

    /**
     * 提取图像数据
     */
    suspend fun getDocumentImageData() =
        getDocumentData("(_data LIKE '%.jpg' or _data LIKE '%.png' or _data LIKE '%.jpeg')", FileType.image)

    /**
     * 提取音频数据
     */
    suspend fun getDocumentAudioData() =
        getDocumentData("(_data LIKE '%.mp3' or _data LIKE '%.m4a' or _data LIKE '%.aac')", FileType.audio)

    /**
     * 提取APK数据
     */
    suspend fun getDocumentApkData() =
        getDocumentData("(_data LIKE '%.apk')", FileType.apk)

    /**
     * 提取zip数据
     */
    suspend fun getDocumentZipData() =
        getDocumentData("(_data LIKE '%.zip' or _data LIKE '%.7z' or _data LIKE '%.rar' or _data LIKE '%.tar' or _data LIKE '%.jar')",
                        FileType.zip)

    /**
     * 提取工作资料
     */
    suspend fun getDocumentWorkData() =
        getDocumentData("(_data LIKE '%.doc' or _data LIKE '%.dwg' or _data LIKE '%.pdf' or _data LIKE '%.docx' or _data LIKE '%.ppt' or _data LIKE '%.pptx' or _data LIKE '%.xls' or _data LIKE '%.xlsx')",
                        FileType.work)

    /**
     * The selection is passed with no arguments, so callers must supply a complete,
     * already-escaped clause; mFileType is copied onto every item and decides whether the APK icon
     * lookup runs.
     */
    suspend fun getDocumentData(select: String, mFileType: FileType): List<FileItem> {
        val list: MutableList<FileItem> = mutableListOf()
        val projection =
            arrayOf(
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Images.Media.DURATION,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Audio.Media.TITLE,
            )
        val resolver = ZipApplication.app.contentResolver
        val cursor =
            resolver.query(
                MediaStore.Files.getContentUri("external"),
                projection,
                select,
                null,
                null)
        // The path column index is looked up once before the loop; it stays null only when the
        // query returned no cursor, in which case the loop never runs.
        val pathIndex = cursor?.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
        // For non-APK types every item shares this two-null array; for APK rows it is replaced by
        // each row's lookup result.
        var icon: Array<Any?> = arrayOfNulls(2)
        if (cursor != null) {
            while (cursor.moveToNext()) {
                val duration = cursor.getInt(cursor.getColumnIndexOrThrow("duration"))
                // DATE_MODIFIED is stored in seconds, so it is scaled to milliseconds for
                // DateUtils, e.g. 1700000000 becomes 1700000000000.
                val dateLong = cursor.getLong(cursor.getColumnIndexOrThrow("date_modified")) * 1000
                val path = cursor.getString(pathIndex!!)
                val size =
                    cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE))
                val mimeType =
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE))
                val title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE))
                if (mFileType == FileType.apk) {
                    val iconInfo = AppUtils.apkIconInfo(path, ZipApplication.app)
                    icon = iconInfo.first
                    // A false second value from the icon lookup drops the row entirely, before the
                    // existence check.
                    if (!iconInfo.second) continue
                }
                val file = File(path)
                // The media index can still list files removed since the last scan, so only
                // regular files present right now are kept.
                if(file.exists() && !file.isDirectory) {
                    try {
                        val momentTime =
                            DateUtils.getLongToString(dateLong, "yyyy-MM-dd HH:mm")
                        list.add(FileItem(
                            path, duration, size, momentTime, title, mFileType, mimeType, icon
                        ))
                    } catch (e: Exception) {
                        // A row whose formatting or item construction throws is left out and only
                        // its path is printed, so the rest of the rows are still collected.
                        print(path)
                    }
                }
            }
        }
        cursor?.close()
        return list
    }

    /**
     * The instance is created on the first get() call and reused on every later call.
     */
    companion object {
        private var systemFileDBManage: SystemFileDBManage? = null

        private fun getSystemFileDBManage(): SystemFileDBManage? {
            if (systemFileDBManage == null) {
                systemFileDBManage = SystemFileDBManage()
            }
            return systemFileDBManage
        }

        fun get(): SystemFileDBManage {
            return getSystemFileDBManage()!!
        }
    }

}
