/*
 * Posts notifications through the app's notification manager and remembers each one by id, so that
 * cancel() can withdraw exactly those later; one lock keeps posting and cancelling from
 * interleaving.
 */
package me.zhanghai.android.files.filejob.notify

import android.app.Notification
import me.zhanghai.android.files.app.notificationManager

class ForegroundNotificationManager {
    private val notifications = mutableMapOf<Int, Notification>()

    fun notify(
        id: Int,
        notification: Notification
    ) {
        synchronized(notifications) {
            notificationManager.notify(id, notification)
            // Posting again under an id already stored replaces the entry, so that id is cancelled
            // once.
            notifications[id] = notification
        }
    }

    fun cancel() {
        // Only the notifications posted here are cancelled and forgotten; the app's others stay.
        synchronized(notifications) {
            notifications.keys.forEach { notificationManager.cancel(it) }
            notifications.clear()
        }
    }
}
