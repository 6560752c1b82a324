/*
 * One timer per instance, run on the main looper, so the timeout callback always runs on the main
 * thread.
 */
package com.peltelin.driver.order_serving.carpool.util

import android.os.Handler
import android.os.Looper
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * Times a request on the main thread: when timeoutMs pass before cancel(), the callback gets an error
 * reply (errno TIMEOUT_ERRNO) and from then on isTimeOut() is true, so a late reply can be dropped.
 */
class TimeOutUtil(private val timeoutMs: Long = 10_000L) {
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Never reset, so after one timeout isTimeOut stays true for this instance even across later
     * starts.
     */
    private var timeOut = false
    private var task: Runnable? = null

    fun start(callback: NetRequestCallback<*>) {
        // Cancels any pending timer first, so only the latest request is timed.
        cancel()
        task = Runnable {
            callback.onReceiveError(null, BaseNetResponse().apply { errno = TIMEOUT_ERRNO; errmsg = "timeout" })
            // Set after the callback, so isTimeOut is still false while onReceiveError runs.
            timeOut = true
        }.also { handler.postDelayed(it, timeoutMs) }
    }

    fun cancel() {
        task?.let { handler.removeCallbacks(it) }
        task = null
    }

    fun isTimeOut(): Boolean = timeOut

    companion object {
        const val TIMEOUT_ERRNO = -2
    }
}
