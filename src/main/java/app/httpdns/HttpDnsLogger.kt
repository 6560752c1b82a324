/*
 * Writes to Log.e, adding t's stack trace when t is not null.
 */
package app.httpdns

import android.util.Log

/** The HTTP-DNS log. */
internal object HttpDnsLogger {
    fun error(tag: String, msg: String, t: Throwable?) {
        Log.e(tag, msg, t)
    }
}
