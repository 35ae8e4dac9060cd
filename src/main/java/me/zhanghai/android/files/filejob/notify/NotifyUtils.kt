/*
 * Turns a file transfer's progress into one progress notification. postTransferNotification builds
 * a title and text from the transfer info, scales the byte counts into the integer range a
 * progress bar takes, and posts through one shared ForegroundNotificationManager. Every post uses
 * the same id, picked at random when the object is first used, so each update replaces the
 * previous notification and cancel() removes it.
 */
package me.zhanghai.android.files.filejob.notify

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import java.util.Random
import java.nio.file.Path
import me.zhanghai.android.files.R
import me.zhanghai.android.files.app.application
import me.zhanghai.android.files.file.asFileSize
import me.zhanghai.android.files.filejob.TransferInfo
import me.zhanghai.android.files.filejob.fileJobNotificationTemplate

object NotifyUtils {

    val notificationManager = ForegroundNotificationManager()
    val id = Random().nextInt()

    fun postTransferNotification(
        transferInfo: TransferInfo,
        currentSource: Path,
        @StringRes titleOneRes: Int,
        @PluralsRes titleMultipleRes: Int,
    ) {
        if (!transferInfo.shouldPostNotification()) {
            return
        }
        val fileCount = transferInfo.fileCount
        // The target must be set by this point, or this line throws.
        val target = transferInfo.target!!
        var size = transferInfo.size
        var transferredSize = transferInfo.transferredSize

        val title: String
        val content: String
        // A single file gets a title naming source and target with byte progress as text; several
        // files get a plural title and a file count.
        if (fileCount == 1) {
            title = application.getString(
                titleOneRes,
                getFileName(currentSource),
                getFileName(target)
            )
            content = application.getString(
                R.string.file_job_transfer_size_notification_text_one_format,
                transferredSize.asFileSize().formatHumanReadable(application),
                size.asFileSize().formatHumanReadable(application)
            )
        } else {
            title = getQuantityString(
                titleMultipleRes,
                fileCount,
                fileCount,
                getFileName(target)
            )
            content = application.getString(
                R.string.file_job_transfer_size_notification_text_multiple_format,
                (transferInfo.transferredFileCount + 1).coerceAtMost(fileCount),
                fileCount
            )
        }

        // NotificationCompat.Builder.setProgress() only takes integers, so halve both values
        // until the size fits.
        while (size > Int.MAX_VALUE) {
            // For example, a 5,000,000,000-byte size with 3,000,000,000 bytes transferred is
            // halved twice, to 1,250,000,000 and 750,000,000, which keeps the ratio.
            size /= 2
            transferredSize /= 2
        }
        val sizeScaledToInt = size.toInt()
        val transferredSizeScaledToInt = transferredSize.toInt()

        postNotification(
            title,
            content,
            null,
            null,
            sizeScaledToInt,
            transferredSizeScaledToInt,
            indeterminate = false
        )
    }

    fun cancel() {
        notificationManager.cancel()
    }

    private fun postNotification(
        title: CharSequence,
        text: CharSequence,
        subText: CharSequence?,
        info: CharSequence?,
        max: Int,
        progress: Int,
        indeterminate: Boolean,
    ) {
        val notification = fileJobNotificationTemplate.createBuilder(application)
            .setContentTitle(title)
            .setContentText(text)
            .setSubText(subText)
            .setContentInfo(info)
            .setProgress(max, progress, indeterminate)
            .build()
        notificationManager.notify(id, notification)
    }

    /**
     * A root path has no name elements, so an absolute path with a name count of zero shows as the
     * file system's separator, such as / for the root.
     */
    private fun getFileName(path: Path): String =
        if (path.isAbsolute && path.nameCount == 0) {
            path.fileSystem.separator!!
        } else {
            path.fileName.toString()
        }

    /**
     * The quantity picks the plural form, and the format arguments fill that form's placeholders.
     */
    fun getQuantityString(
        @PluralsRes pluralRes: Int,
        quantity: Int,
        vararg formatArguments: Any?
    ): String = application.resources.getQuantityString(pluralRes, quantity, *formatArguments)
}
