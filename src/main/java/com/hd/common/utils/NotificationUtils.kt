/*
 * Checks through NotificationManagerCompat whether this app's notifications are enabled, and sends
 * the user to the system page where they can be changed.
 */
package com.hd.common.utils

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

object NotificationUtils {
    fun isNotificationEnabled(context: Context) =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    /** Opens the system page of this app's notification settings. */
    fun goToSetNotification(context: Context) {
        // EXTRA_APP_PACKAGE tells the settings page whose notifications to show.
        context.startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName))
    }
}
