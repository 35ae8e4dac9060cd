/*
 * ScanInfo adds up how many files and bytes a job found before it transfers anything. TransferInfo
 * copies those totals when it is built, then counts transferred files and bytes as the copy runs.
 * It also rate-limits notifications with a monotonic clock. The counters can only be changed
 * through their methods.
 */
package me.zhanghai.android.files.filejob

import android.os.SystemClock
import java.nio.file.Path

/** What a job found to transfer. */
class ScanInfo {
    var fileCount = 0
        private set
    var size = 0L
        private set

    fun incrementFileCount() {
        ++fileCount
    }

    fun addToSize(size: Long) {
        this.size += size
    }
}

/** The progress of a transfer of what [scanInfo] found into [target]. */
class TransferInfo(scanInfo: ScanInfo, val target: Path?) {
    val targetPath: Path? get() = target
    /**
     * The totals are copied once at construction, so ScanInfo changes made afterwards are not
     * seen.
     */
    val fileCount = scanInfo.fileCount
    val size = scanInfo.size
    var transferredFileCount = 0
        private set
    var transferredSize = 0L
        private set
    /**
     * The last notification time starts one interval in the past, so the first call returns true,
     * since elapsedRealtime is never negative.
     */
    private var lastNotificationTime = -NOTIFICATION_INTERVAL_MILLIS

    fun incrementTransferredFileCount() {
        ++transferredFileCount
    }

    fun addToTransferredSize(size: Long) {
        transferredSize += size
    }

    /** At most one notification every [NOTIFICATION_INTERVAL_MILLIS]. */
    fun shouldPostNotification(): Boolean {
        val time = SystemClock.elapsedRealtime()
        // For example, if the last notification was at 1000 ms, a call at 1300 returns false and a
        // call at 1500 returns true and moves the mark.
        if (time < lastNotificationTime + NOTIFICATION_INTERVAL_MILLIS) {
            return false
        }
        lastNotificationTime = time
        return true
    }

    companion object {
        private const val NOTIFICATION_INTERVAL_MILLIS = 500L
    }
}
