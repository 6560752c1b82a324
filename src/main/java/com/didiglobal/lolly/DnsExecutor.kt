/*
 * Gives DNS work one lazily created thread that runs tasks in submission order. A wrapper turns
 * any throwable from a task into an error flag, a log line and an Omega event carrying the time
 * since HttpDnsManager.startTime.
 */
package com.didiglobal.lolly

import com.didichuxing.omega.sdk.Omega
import sdk.OneSdk
import java.util.concurrent.Executors

private const val tag = "manager"

/**
 * Created on first use and never shut down here.
 */
internal val dnsExecutor by lazy { Executors.newSingleThreadExecutor() }

/**
 * Runs [run] on the single DNS thread; a failure there is logged and reported.
 */
internal fun runOnDnsExecutor(run: () -> Unit) {
    // Throwables are caught inside the task because submit would otherwise keep them in the
    // discarded Future, unseen.
    dnsExecutor.submit(Runnable {
        try {
            run()
        } catch (e: Throwable) {
            // Set before logging so it holds even if reporting throws.
            HttpDnsManager.hadThreadError = true
            // A failure while logging or tracking is swallowed, so reporting never lets the task
            // end with an exception.
            try {
                OneSdk.logger.logError(tag, "thread error", e)
                Omega.trackEvent("tech_lolly_dns_thread_error",
                    hashMapOf<String, Any?>("thread_error" to e.message,
                        "after_init" to (System.currentTimeMillis() - HttpDnsManager.startTime)))
            } catch (e: Throwable) {
            }
        }
    })
}
