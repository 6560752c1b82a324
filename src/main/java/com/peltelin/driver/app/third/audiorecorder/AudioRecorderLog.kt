/*
 * Sends every message to Logcat at info level under one fixed tag.
 */
package com.peltelin.driver.app.third.audiorecorder

import android.util.Log

/**
 * Log of the audio recorder set-up.
 */
object AudioRecorderLog {
    private const val TAG = "AudioRecorder"

    @JvmStatic
    fun log(msg: String) {
        Log.i(TAG, msg)
    }
}
