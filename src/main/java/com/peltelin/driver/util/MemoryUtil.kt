/*
 * Gives three readings: the app's Java heap in use, taken from Runtime, and the device's free and
 * total memory, taken from a fresh ActivityManager query on each call.
 */
package com.peltelin.driver.util

import android.app.ActivityManager
import android.content.Context
import com.didi.sdk.business.api.AppContext

/**
 * Memory figures of the app and the device.
 */
object MemoryUtil {

    /** Memory the app's heap uses, in KB. */
    @JvmStatic
    fun consumeMem(): Long {
        val runtime = Runtime.getRuntime()
        // The allocated heap minus its free part, truncated to KB: 50,000,000 minus 18,000,000
        // bytes gives 31250 KB.
        return (runtime.totalMemory() - runtime.freeMemory()) / 1024
    }

    /** Memory the device has free, in bytes. */
    @JvmStatic
    fun availMem(): Long = memoryInfo().availMem

    /** Memory the device has in all, in bytes. */
    @JvmStatic
    fun totalMem(): Long = memoryInfo().totalMem

    /**
     * Each call builds and fills a new MemoryInfo, so availMem and totalMem read separate
     * snapshots.
     */
    private fun memoryInfo(): ActivityManager.MemoryInfo {
        val info = ActivityManager.MemoryInfo()
        val am = AppContext.getInstance().appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        am.getMemoryInfo(info)
        return info
    }
}
