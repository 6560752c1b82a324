/*
 * Asks for the notification permission at most once every 30 days after a denial.
 * requestNotificationPermission passes API level, config and restriction checks, then compares
 * against the stored denial time. Only a denial writes that time to the key-value store, so a
 * grant never throttles later calls.
 */
package com.peltelin.driver.util

import android.os.Build
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.api.KvStorage
import com.didi.sdk.business.api.LogUtil
import com.didi.sdk.business.api.Permission
import com.didi.sdk.business.api.PermissionRequest
import com.didi.sdk.foundation.tools.FoundationTools

object NotificationPermissionManager {
    private val permissionStorage = KvStorage.getInstance().getStore("permission_storage_control")

    private const val KEY_TIME_NOTIFICATION = "notification_local_time"
    /**
     * 30 days in milliseconds: 1000*60*60*24 = 86,400,000 still fits an Int, then times 30L gives
     * 2,592,000,000 as a Long.
     */
    private const val EXPIRED_DURATION_NOTIFICATION = 1000 * 60 * 60 * 24 * 30L

    const val TAG = "MainPermissionManager -> "

    @JvmStatic
    fun requestNotificationPermission() {
        // Runtime notification permission exists from API 33 (TIRAMISU); older versions return
        // without asking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return
        }

        if (!BusinessApi.getInstance().config.isEnabled) {
            return
        }

        if (FoundationTools.isRestricted()) {
            return
        }

        val now = System.currentTimeMillis()
        val notificationTime = getNotificationTime()
        // A stored 0 means no denial yet. If the denial was 10 days ago, the request is skipped;
        // if 31 days ago, it asks again.
        if (notificationTime > 0 && now - notificationTime < EXPIRED_DURATION_NOTIFICATION) {
            return
        }

        Permission.getInstance()
            .request(
                Permission.getInstance().notificationPermission().key(),
                object : PermissionRequest.Callback {
                    override fun onPermissionGranted(result: PermissionRequest.Result?) {
                        LogUtil.l().info(TAG, "notification permission：onPermissionGranted")
                    }

                    override fun onPermissionDenied(result: PermissionRequest.Result?) {
                        setNotificationTime(System.currentTimeMillis())
                        LogUtil.l().info(TAG, "notification permission：onPermissionDenied")
                    }
                }
            )
    }


    private fun getNotificationTime(): Long {
        return permissionStorage.getLong(KEY_TIME_NOTIFICATION, 0L)
    }

    private fun setNotificationTime(time: Long) {
        permissionStorage.putLong(KEY_TIME_NOTIFICATION, time);
    }
}
