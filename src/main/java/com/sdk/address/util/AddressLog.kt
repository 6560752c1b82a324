/*
 * Static wrappers, @JvmStatic for Java callers; both names log at debug level.
 */
package com.sdk.address.util

import poi.sdk.PoiLog

/** The address pages' debug log, written through PoiLog; d and debug are the same line. */
object AddressLog {
    @JvmStatic
    fun d(tag: String, msg: String) = PoiLog.logDebug(tag, msg)

    @JvmStatic
    fun debug(tag: String, msg: String) = PoiLog.logDebug(tag, msg)
}
