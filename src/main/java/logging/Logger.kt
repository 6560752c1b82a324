/*
 * Writes to the Android log at debug, info or error level; error adds a stack trace when t is
 * given.
 */
package logging

import android.util.Log

/** Tagged log lines. */
object Logger {
    fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun error(tag: String, msg: String, t: Throwable? = null) {
        Log.e(tag, msg, t)
    }
}
