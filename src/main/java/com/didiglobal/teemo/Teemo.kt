/*
 * Namespaces the report type.
 */
package com.didiglobal.teemo

/** Weak-network monitoring: what it reports. */
object Teemo {
    /** One report of the device's network state. */
    class Info {
        var networkType = ""
        var ipAddress = ""
        var appKey = ""
        var locale = ""
        var version = ""
        var deviceId = ""
        var signalLevel = 0

        /**
         * Lists every field, for the log line.
         */
        override fun toString() =
            "Info(networkType=$networkType, ipAddress=$ipAddress, appKey=$appKey, locale=$locale, " +
                "version=$version, deviceId=$deviceId, signalLevel=$signalLevel)"
    }
}
