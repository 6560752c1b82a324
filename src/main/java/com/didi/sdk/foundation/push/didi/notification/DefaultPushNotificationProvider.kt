package com.didi.sdk.foundation.push.didi.notification

import android.app.Notification

import com.didi.sdk.foundation.push.R
import com.didi.sdk.foundation.tools.NotificationUtil
import com.didi.sdk.tools.utils.TextUtil

import app.push.PushService
import push.ResultCallback

open class DefaultPushNotificationProvider : PushNotificationProvider {

    override fun getConnectedNotification(): Notification? {
        val pushInfo = getPushInfo()
        // Connected text comes from localeContext(). The !! assumes a second call returns the same
        // non-empty value the check saw.
        return if (!TextUtil.isEmpty(pushInfo?.localeContext())) {
            NotificationUtil.buildNotification(pushInfo?.localeContext()!!, false)
        } else {
            NotificationUtil.buildResNotification(
                R.string.push_notification_connected_content,
                false
            )
        }
    }

    override fun getConnectingNotification(): Notification? {
        val pushInfo = getPushInfo()
        // Connecting text is read from extraInfo().
        return if (!TextUtil.isEmpty(pushInfo?.extraInfo())) {
            NotificationUtil.buildNotification(pushInfo?.extraInfo()!!, false)
        } else {
            NotificationUtil.buildResNotification(
                R.string.push_notification_connecting_content, false
            )
        }
    }

    /**
     * Null when the service has no result callback, config or push info; each notification then
     * falls back to its string resource.
     */
    fun getPushInfo(): ResultCallback.PushInfo? {
        return PushService.getInstance().resultCallback?.notificationConfig()?.pushInfo()
    }

    override fun getOfflineNotification(): Notification? {
        val pushInfo = getPushInfo()
        // Offline text is read from appContext().
        return if (!TextUtil.isEmpty(pushInfo?.appContext())) {
            NotificationUtil.buildNotification(
                pushInfo?.appContext()!!,
                false
            )
        } else {
            NotificationUtil.buildResNotification(
                R.string.push_notification_offline_content, false
            )
        }
    }
}
