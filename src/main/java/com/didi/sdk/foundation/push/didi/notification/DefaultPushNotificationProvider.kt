/*
 * Builds the ongoing push notifications for the connected, connecting and offline states. Each
 * getter reads the optional push info from the PushService singleton through getPushInfo(). It
 * uses that state's custom text when it is non-empty, and otherwise falls back to a bundled string
 * resource.
 */
package com.didi.sdk.foundation.push.didi.notification

import android.app.Notification

import com.didi.sdk.foundation.push.R
import com.didi.sdk.foundation.tools.NotificationUtil
import com.didi.sdk.tools.utils.TextUtil

import app.push.PushService
import push.PushConfig

open class DefaultPushNotificationProvider : PushNotificationProvider {

    override fun getConnectedNotification(): Notification? {
        val pushInfo = getPushInfo()
        // Connected text comes from connectedText(). The !! assumes a second call returns the same
        // non-empty value the check saw.
        return if (!TextUtil.isEmpty(pushInfo?.connectedText())) {
            NotificationUtil.buildNotification(pushInfo?.connectedText()!!, false)
        } else {
            NotificationUtil.buildResNotification(
                R.string.push_notification_connected_content,
                false
            )
        }
    }

    override fun getConnectingNotification(): Notification? {
        val pushInfo = getPushInfo()
        // Connecting text is read from connectingText().
        return if (!TextUtil.isEmpty(pushInfo?.connectingText())) {
            // As in the connected case, this second connectingText() call is forced non-null with
            // !!.
            NotificationUtil.buildNotification(pushInfo?.connectingText()!!, false)
        } else {
            NotificationUtil.buildResNotification(
                R.string.push_notification_connecting_content, false
            )
        }
    }

    /**
     * Any null link in the chain (no result callback, no notification config or no push info)
     * yields null, which sends every getter to its resource fallback.
     */
    fun getPushInfo(): PushConfig.PushInfo? {
        return PushService.getInstance().resultCallback?.notificationConfig()?.pushInfo()
    }

    override fun getOfflineNotification(): Notification? {
        val pushInfo = getPushInfo()
        // Offline text is read from offlineText().
        return if (!TextUtil.isEmpty(pushInfo?.offlineText())) {
            NotificationUtil.buildNotification(
                pushInfo?.offlineText()!!,
                false
            )
        } else {
            NotificationUtil.buildResNotification(
                R.string.push_notification_offline_content, false
            )
        }
    }
}
