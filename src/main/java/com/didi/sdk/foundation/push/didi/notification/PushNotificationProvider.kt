/*
 * Each method may return null; PushConnService then leaves the current notification unchanged.
 */
package com.didi.sdk.foundation.push.didi.notification

import android.app.Notification

/** The notifications the push connection shows for its states. */
interface PushNotificationProvider {
    fun getConnectedNotification(): Notification?

    fun getConnectingNotification(): Notification?

    fun getOfflineNotification(): Notification?
}
