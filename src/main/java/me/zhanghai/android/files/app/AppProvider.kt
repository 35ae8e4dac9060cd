package me.zhanghai.android.files.app

import android.app.Application
import androidx.core.app.NotificationManagerCompat
import androidx.preference.PreferenceManager

/** The running application; set by the Application class when it starts. */
lateinit var application: Application

@JvmName("requireApplication")
fun getApplication(): Application = application

/**
 * Created on first use, so application must be set before then. Reading it earlier throws.
 */
val notificationManager: NotificationManagerCompat by lazy { NotificationManagerCompat.from(application) }

private const val KEY_EVALUATE = "evaluate"

/** Whether something was compressed since the rating prompt was last considered. */
fun isEvaluate(): Boolean =
    PreferenceManager.getDefaultSharedPreferences(application).getBoolean(KEY_EVALUATE, false)

fun setEvaluate(evaluate: Boolean) {
    // apply writes in the background, but a read right after already sees the new value.
    PreferenceManager.getDefaultSharedPreferences(application).edit().putBoolean(KEY_EVALUATE, evaluate)
        .apply()
}
