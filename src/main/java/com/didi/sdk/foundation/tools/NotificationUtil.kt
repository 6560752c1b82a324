/*
 * Builds status-bar notifications with the app label as title and a stock sync icon. On API 26 and
 * up it first creates the low-importance driver_default channel.
 */
package com.didi.sdk.foundation.tools

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.peltelin.driver.app.HHDriverApplication

/** Plain notifications of the app: its name as title, the given text, on the app's channel. */
object NotificationUtil {
    const val CHANNEL_ID = "driver_default"

    @JvmStatic
    fun buildNotification(text: String, autoCancel: Boolean): Notification {
        val context: Context = HHDriverApplication.getInstance()
        val builder = if (Build.VERSION.SDK_INT >= 26) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Runs on every build; creating a channel that already exists leaves its importance
            // unchanged and only updates its name.
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.applicationInfo.loadLabel(context.packageManager),
                    NotificationManager.IMPORTANCE_LOW)
            )
            Notification.Builder(context, CHANNEL_ID)
        } else {
            // Before API 26 there are no channels, so the builder takes only the context.
            @Suppress("DEPRECATION")
            Notification.Builder(context)
        }
        return builder.setSmallIcon(android.R.drawable.stat_notify_sync)
            .setContentTitle(context.applicationInfo.loadLabel(context.packageManager))
            .setContentText(text)
            .setAutoCancel(autoCancel)
            .build()
    }

    /**
     * Resolves the string resource in the application's current locale, then builds as
     * buildNotification does.
     */
    @JvmStatic
    fun buildResNotification(textRes: Int, autoCancel: Boolean): Notification =
        buildNotification(HHDriverApplication.getInstance().getString(textRes), autoCancel)
}
