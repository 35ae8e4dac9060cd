/*
 * Makes notification builders for file jobs. Each builder is set up as an ongoing, low-importance
 * progress notification on a channel named from string resources. The shared instance uses the
 * file-job channel and strings.
 */
package me.zhanghai.android.files.filejob

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import me.zhanghai.android.files.R
import me.zhanghai.android.files.app.notificationManager

/** Builds the notifications of file jobs, on their own channel. */
class NotificationTemplate(
    private val channelId: String,
    private val channelNameRes: Int,
    private val channelDescriptionRes: Int
) {
    fun createBuilder(context: Context): NotificationCompat.Builder {
        // The channel is registered on every call, before the builder is made, so it exists
        // whenever a notification is posted. Registering an existing ID again only updates its
        // name and description.
        notificationManager.createNotificationChannel(
            NotificationChannel(
                channelId, context.getString(channelNameRes), NotificationManager.IMPORTANCE_LOW
            ).apply { description = context.getString(channelDescriptionRes) }
        )
        // The notification is ongoing so the user can't swipe it away during a job, and it alerts
        // only once so repeated progress updates stay silent.
        return NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.notification_icon)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setCategory(NotificationCompat.CATEGORY_PROGRESS)
    }
}

val fileJobNotificationTemplate = NotificationTemplate(
    "file_job", R.string.notification_channel_file_job_name,
    R.string.notification_channel_file_job_description
)
