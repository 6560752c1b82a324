/*
 * @JvmStatic makes the single instance reachable from Java as Logger.getInstance(). The private
 * constructor blocks any other instance.
 */
package app.device

import android.util.Log

/**
 * Tag logger of the device and agent code: each line goes to the Android log under its tag.
 */
class Logger private constructor() {

    fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun warn(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    companion object {
        @JvmStatic
        val instance = Logger()
    }
}
