/*
 * Builds one network report from NetworkMonitor's state and fresh reads of IP and locale. It
 * records the readings, then hands the report to the callback. It runs on the caller's thread.
 */
package com.didiglobal.teemo

import android.content.Context
import logging.Logger

internal class UploadTask(private val context: Context) : () -> Unit {

    /**
     * Delegates to upload so this instance can be scheduled as a plain function.
     */
    override fun invoke() {
        upload()
    }

    fun upload() {
        // Catches Throwable, so a failure reading system state is logged rather than thrown to
        // notifyChanged's caller.
        try {
            // Called first because it also refreshes NetworkMonitor.networkType, which the builder
            // reads below.
            val localIpAddress = NetworkMonitor.readIpAddress(context)
            val locale = NetworkMonitor.readLocale(context)
            val info = Teemo.Info().also {
                it.networkType = NetworkMonitor.networkType
                it.ipAddress = localIpAddress
                it.appKey = NetworkMonitor.appKey
                it.locale = locale
                it.version = NetworkMonitor.version
                it.deviceId = NetworkMonitor.deviceId
                it.signalLevel = NetworkMonitor.signalLevel
            }
            // Saved only after info is built and before the callback runs.
            NetworkMonitor.saveIpAddress(localIpAddress)
            NetworkMonitor.saveLocale(locale)

            Logger.info("NetworkMonitor", "callback $info")
            // A throwing callback is caught and logged below; the saved IP and locale stay
            // updated.
            NetworkMonitor.callback.invoke(info)
        } catch (e: Throwable) {
            Logger.error("NetworkMonitor", "upload error", e)
        }
    }
}
