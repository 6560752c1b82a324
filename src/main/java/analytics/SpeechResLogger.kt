/*
 * enabled is a public var that any code can flip. Messages go to Log.i or Log.e under tag
 * SpeechRes.
 */
package analytics

import android.util.Log

/**
 * Log of the speech resources; silent until enabled.
 */
object SpeechResLogger {
    private const val TAG = "SpeechRes"

    var enabled = false

    fun log(msg: String) {
        if (enabled) Log.i(TAG, msg)
    }

    fun error(msg: String) {
        if (enabled) Log.e(TAG, msg)
    }
}
