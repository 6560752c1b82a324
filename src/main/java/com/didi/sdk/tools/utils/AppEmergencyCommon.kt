/*
 * Reads two system states for the emergency checks, each fresh on every call: the overlay
 * permission and the audio mode.
 */
package com.didi.sdk.tools.utils

import android.content.Context
import android.media.AudioManager
import android.provider.Settings

/**
 * What the emergency checks read from the system.
 */
object AppEmergencyCommon {

    /** True when the app may show its windows over other apps. */
    fun checkPermission(context: Context): Boolean = Settings.canDrawOverlays(context)

    /** True while a call rings or goes on (phone or voice chat). */
    fun checkCallState(context: Context): Boolean {
        // MODE_NORMAL and any other mode count as no call.
        val mode = (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).mode
        return mode == AudioManager.MODE_RINGTONE || mode == AudioManager.MODE_IN_CALL ||
            mode == AudioManager.MODE_IN_COMMUNICATION
    }
}
