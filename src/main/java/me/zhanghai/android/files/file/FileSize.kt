/*
 * Turns byte counts and instants into display text through Android's locale-aware formatters.
 */
package me.zhanghai.android.files.file

import android.content.Context
import android.text.format.DateUtils
import android.text.format.Formatter
import java.nio.file.attribute.BasicFileAttributes
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

class FileSize(val value: Long) {
    fun formatHumanReadable(context: Context): String = Formatter.formatFileSize(context, value)
}

fun Long.asFileSize(): FileSize = FileSize(this)

val BasicFileAttributes.fileSize: FileSize
    get() = size().asFileSize()

/** The time today, the date without the year this year, or the full date. */
fun Instant.formatShort(context: Context): String {
    // The instant is converted in the device's time zone, the same zone LocalDate.now() uses, so
    // the two dates compare like for like.
    val date = atZone(ZoneId.systemDefault()).toLocalDate()
    val today = LocalDate.now()
    // For example, a file from this morning shows only its time, one from earlier this year shows
    // its day and month, and one from last year also shows the year.
    val flags = when {
        date == today -> DateUtils.FORMAT_SHOW_TIME
        date.year == today.year -> DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR
        else -> DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR
    }
    return DateUtils.formatDateTime(context, toEpochMilli(), flags)
}
