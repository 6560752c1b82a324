/*
 * Package helpers: an uptime clock in milliseconds, plus info and error logging under the WeakNet
 * tag.
 */
package com.didiglobal.teemo

import android.os.SystemClock
import logging.Logger

internal const val tag = "WeakNet"

internal fun uptime(): Long = SystemClock.uptimeMillis()

internal fun logInfo(content: String) {
    Logger.info(tag, content)
}

internal fun logError(content: String, t: Throwable? = null) {
    Logger.error(tag, content, t)
}
