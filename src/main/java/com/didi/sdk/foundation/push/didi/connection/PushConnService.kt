/*
 * Drives the push link through TPushManager and mirrors its state in a single status-bar
 * notification. start shows the connecting notification and opens the link. stop only closes the
 * link, while stopService also clears the notification. The paused flag pairs pauseService with
 * resumeService, so resume restarts only a link that pause itself closed.
 */
package com.didi.sdk.foundation.push.didi.connection

import android.app.NotificationManager
import android.content.Context
import com.didi.sdk.foundation.push.didi.DiPushCenter
import com.didi.sdk.foundation.push.didi.notification.DefaultPushNotificationProvider
import com.didi.sdk.foundation.push.didi.notification.PushNotificationProvider
import com.didi.sdk.tpush.contrl.TPushManager
import com.peltelin.driver.app.HHDriverApplication

/**
 * The push connection: opens and closes the push link and keeps its state in the status bar, one
 * notification (NOTIFICATION_ID) from the provider.
 */
object PushConnService {
    const val NOTIFICATION_ID = 0x7075

    @JvmStatic
    var notificationProvider: PushNotificationProvider = DefaultPushNotificationProvider()

    /**
     * True only between a pauseService that found the link connected and the next start,
     * stopService or resumeService.
     */
    private var paused = false

    @JvmStatic
    fun start(isOffline: Boolean) {
        paused = false
        notify(notificationProvider.getConnectingNotification())
        TPushManager.getInstance().start()
        DiPushCenter.notifyOnlineState(isOffline)
    }

    @JvmStatic
    fun stop() {
        // Leaves the notification and the paused flag as they are.
        TPushManager.getInstance().stop()
    }

    @JvmStatic
    fun stopService() {
        paused = false
        TPushManager.getInstance().stop()
        manager()?.cancel(NOTIFICATION_ID)
    }

    @JvmStatic
    fun pauseService() {
        if (TPushManager.getInstance().isConnected) {
            paused = true
            TPushManager.getInstance().stop()
        }
    }

    @JvmStatic
    fun resumeService() {
        if (paused) {
            paused = false
            TPushManager.getInstance().start()
        }
    }

    internal fun notify(notification: android.app.Notification?) {
        if (notification != null) {
            // A null notification from the provider is skipped, which leaves the current one
            // shown.
            manager()?.notify(NOTIFICATION_ID, notification)
        }
    }

    private fun manager(): NotificationManager? =
        HHDriverApplication.getInstance()?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
}
