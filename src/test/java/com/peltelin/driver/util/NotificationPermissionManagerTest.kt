/*
 * Checks that requestNotificationPermission reports its outcome through the log and stores the
 * time of a denial under notification_local_time. It asks again only once that time is more than
 * thirty days old. Outcomes are read back from Robolectric's ShadowLog, so every call adds to one
 * growing list of answers.
 */
package com.peltelin.driver.util

import android.Manifest.permission.POST_NOTIFICATIONS
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.api.KvStorage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class NotificationPermissionManagerTest {

    private val store = KvStorage.getInstance().getStore("permission_storage_control")

    /**
     * Keeps only the text after the marker; log lines without the marker map to an empty string
     * and are dropped.
     */
    private fun answers() = ShadowLog.getLogs().map { it.msg.substringAfter("notification permission：", "") }.filter { it != "" }

    @Test
    fun deniedRequestWaitsThirtyDays() {
        store.putLong("notification_local_time", 0)
        // With the config disabled, a request logs nothing at all.
        BusinessApi.getInstance().config.isEnabled = false
        NotificationPermissionManager.requestNotificationPermission()
        assertEquals(emptyList<String>(), answers())

        BusinessApi.getInstance().config.isEnabled = true
        NotificationPermissionManager.requestNotificationPermission()
        assertEquals(listOf("onPermissionDenied"), answers())
        // Keeps the denial time the manager just wrote, so later steps can shift it back.
        val denied = store.getLong("notification_local_time", 0)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(POST_NOTIFICATIONS)
        NotificationPermissionManager.requestNotificationPermission()
        // A grant does not count within the thirty days: no new answer is logged.
        assertEquals(listOf("onPermissionDenied"), answers())
        // Moves the denial 31 days back, which is 31*24*60*60*1000 = 2678400000 ms and past the
        // thirty-day wait, so the next request runs and sees the grant.
        store.putLong("notification_local_time", denied - 31L * 24 * 60 * 60 * 1000)
        NotificationPermissionManager.requestNotificationPermission()
        assertEquals(listOf("onPermissionDenied", "onPermissionGranted"), answers())
        // Resets the shared config for other tests.
        BusinessApi.getInstance().config.isEnabled = false
    }
}
