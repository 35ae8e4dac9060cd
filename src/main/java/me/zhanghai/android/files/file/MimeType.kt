/*
 * Guesses MIME types from file extensions with a fixed table and sorts types into groups for
 * checks and icons. The group lists are looked up from that same table, so they hold exactly the
 * table's strings. Image, video and audio are recognised by prefix, and other groups by exact or
 * substring match. The Java-named functions mirror the properties for Java callers.
 */
package me.zhanghai.android.files.file

import androidx.annotation.DrawableRes
import me.zhanghai.android.files.R

/** A MIME type such as "image/png"; a plain String, so it goes wherever a type string does. */
typealias MimeType = String

const val MIME_TYPE_DIRECTORY: MimeType = "inode/directory"
const val MIME_TYPE_GENERIC: MimeType = "application/octet-stream"
private const val MIME_TYPE_APK = "application/vnd.android.package-archive"
private const val MIME_TYPE_PDF = "application/pdf"
private const val OPENXML = "application/vnd.openxmlformats-officedocument."

private val extensionToMimeType = mapOf(
    "zip" to "application/zip", "jar" to "application/java-archive", "7z" to "application/x-7z-compressed",
    "rar" to "application/vnd.rar", "tar" to "application/x-tar", "apk" to MIME_TYPE_APK,
    "pdf" to MIME_TYPE_PDF, "doc" to "application/msword", "docx" to "${OPENXML}wordprocessingml.document",
    "xls" to "application/vnd.ms-excel", "xlsx" to "${OPENXML}spreadsheetml.sheet",
    "ppt" to "application/vnd.ms-powerpoint", "pptx" to "${OPENXML}presentationml.presentation",
    "wps" to "application/vnd.ms-works", "txt" to "text/plain", "log" to "text/plain",
    "htm" to "text/html", "html" to "text/html", "xml" to "text/xml", "json" to "application/json",
    "jpg" to "image/jpeg", "jpeg" to "image/jpeg", "png" to "image/png", "gif" to "image/gif",
    "bmp" to "image/bmp", "webp" to "image/webp", "heic" to "image/heic",
    "mp4" to "video/mp4", "3gp" to "video/3gpp", "mkv" to "video/x-matroska", "avi" to "video/x-msvideo",
    "mov" to "video/quicktime", "webm" to "video/webm", "flv" to "video/x-flv",
    "mp3" to "audio/mpeg", "wav" to "audio/x-wav", "ogg" to "audio/ogg", "flac" to "audio/flac",
    "aac" to "audio/aac", "m4a" to "audio/mp4", "amr" to "audio/amr"
)

/**
 * Each group is built by looking up keys in the table above, so a key missing from the table would
 * add null to the group.
 */
private val archiveMimeTypes = listOf("zip", "jar", "7z", "rar", "tar").map { extensionToMimeType[it] }
private val wordMimeTypes = listOf("doc", "docx").map { extensionToMimeType[it] }
private val officeMimeTypes = listOf("xls", "xlsx", "ppt", "pptx", "wps").map { extensionToMimeType[it] }

/** Guesses from the extension of the last name in [path]; unknown extensions are generic. */
fun String.Companion.guessFromPath(path: String): MimeType {
    // Only the last segment is used, so a dot in a folder name doesn't count: "/a.b/c" has no
    // extension.
    val name = path.substringAfterLast('/')
    // The extension is lowercased, so "PHOTO.JPG" gives image/jpeg. Only the last extension
    // counts, so "x.tar.gz" gives "gz", which isn't in the table.
    val extension = if ('.' in name) name.substringAfterLast('.').lowercase() else ""
    // Names without a dot and unknown extensions both fall back to the generic binary type.
    return extensionToMimeType[extension] ?: MIME_TYPE_GENERIC
}

val MimeType.isSupportedArchive: Boolean get() = this in archiveMimeTypes
val MimeType.isImage: Boolean get() = startsWith("image/")
val MimeType.isVideo: Boolean get() = startsWith("video/")
val MimeType.isAudio: Boolean get() = startsWith("audio/")
val MimeType.isApk: Boolean get() = this == MIME_TYPE_APK
val MimeType.isPdf: Boolean get() = this == MIME_TYPE_PDF
val MimeType.isWord: Boolean get() = this in wordMimeTypes


/**
 * Each property getter already compiles to a JVM method of the same name and signature, so these
 * functions need different JVM names.
 */
@JvmName("isSupportedArchiveOf") fun MimeType.isSupportedArchive() = isSupportedArchive
@JvmName("isImageOf") fun MimeType.isImage() = isImage
@JvmName("isVideoOf") fun MimeType.isVideo() = isVideo
@JvmName("isApkOf") fun MimeType.isApk() = isApk
@JvmName("isPdfOf") fun MimeType.isPdf() = isPdf
/** Office documents (Word, Excel, PowerPoint, Works). */
fun MimeType.isWps(): Boolean = isWord || this in officeMimeTypes

val MimeType.iconRes: Int
    /**
     * The first branch that matches wins. The Office types are matched by substring:
     * "application/vnd.ms-excel" contains "excel", and the xlsx type contains "spreadsheet". Works
     * files share the Word icon.
     */
    @DrawableRes get() = when {
        this == MIME_TYPE_DIRECTORY -> R.drawable.file_directory_icon
        isApk -> R.drawable.file_apk_icon
        isSupportedArchive -> R.drawable.file_archive_icon
        isPdf -> R.drawable.file_pdf_icon
        isWord || this == extensionToMimeType["wps"] -> R.drawable.file_word_icon
        contains("excel") || contains("spreadsheet") -> R.drawable.file_excel_icon
        contains("powerpoint") || contains("presentation") -> R.drawable.file_powerpoint_icon
        isImage -> R.drawable.file_image_icon
        isVideo -> R.drawable.file_video_icon
        isAudio -> R.drawable.file_audio_icon
        // Text files are recognised by prefix, so text/html and text/xml get the text icon too.
        startsWith("text/") -> R.drawable.file_text_icon
        else -> R.drawable.file_generic_icon
    }

@JvmName("iconResOf")
@DrawableRes
fun MimeType.getIconRes(): Int = iconRes
