/*
 * Copies the cellular signal level into NetworkMonitor.signalLevel and logs it only when the level
 * differs from the stored one.
 */
package com.didiglobal.teemo

import android.telephony.PhoneStateListener
import android.telephony.SignalStrength
import logging.Logger

internal class SignalStrengthListener : PhoneStateListener() {
    override fun onSignalStrengthsChanged(strength: SignalStrength?) {
        try {
            // A null strength falls back to level 0 and GSM strength 99.
            val level = strength?.level ?: 0
            val gsmStrength = strength?.gsmSignalStrength ?: 99

            NetworkMonitor.apply {
                // Repeated reports of the same level change nothing and log nothing; notifyChanged
                // is not called here.
                if (level != signalLevel) {
                    signalLevel = level
                    Logger.info("NetworkMonitor", "Signal Level: $level, GSM Strength: $gsmStrength")
                }
            }
        } catch (e: Throwable) {
            Logger.error("NetworkMonitor", "onSignalStrengthsChanged error", e)
        }
    }
}
