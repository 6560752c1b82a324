/*
 * One shared Logger; logError goes to Log.e, and the throwable may be null.
 */
package sdk

import android.util.Log

/** Shared context of the SDK parts: where they log. */
object OneSdk {
    val logger = Logger()

    class Logger {
        fun logError(tag: String, msg: String, t: Throwable?) {
            Log.e(tag, msg, t)
        }
    }
}
