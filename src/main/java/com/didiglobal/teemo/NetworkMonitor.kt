/*
 * Process-wide network state shared by the system callbacks and UploadTask. The state fields are
 * volatile because callbacks write them on other threads. register must run first, since
 * notifyChanged needs the stored context. Each notifyChanged builds and delivers a report on the
 * caller's thread.
 */
package com.didiglobal.teemo

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager

/**
 * The device's network state as the teemo callbacks record it. register() hooks the network and
 * signal callbacks to the system; each change is reported to [callback] as a Teemo.Info.
 */
object NetworkMonitor {
    @Volatile
    var interfaceName = ""
    @Volatile
    var proxyAddress = ""
    @Volatile
    var available = true
    @Volatile
    var signalLevel = 0
    @Volatile
    var networkType = ""
    /**
     * Not volatile, unlike the fields above, so these should be set before reports start.
     */
    var appKey = ""
    var version = ""
    var deviceId = ""
    var callback: (Teemo.Info) -> Unit = CallbackLambda
    /**
     * Rewritten by UploadTask after every report.
     */
    var lastIpAddress = ""
    var lastLocale = ""
    private var context: Context? = null

    fun register(context: Context) {
        this.context = context.applicationContext
        // Throws if the service is missing, while telephony below is optional.
        val cm = context.getSystemService(ConnectivityManager::class.java)!!
        cm.registerDefaultNetworkCallback(NetworkStateCallback())
        context.getSystemService(TelephonyManager::class.java)
            ?.listen(SignalStrengthListener(), PhoneStateListener.LISTEN_SIGNAL_STRENGTHS)
    }

    /** Reports the new state. */
    fun notifyChanged() {
        // Does nothing before register, because context is still null.
        context?.let { UploadTask(it).upload() }
    }

    /** The first routable address of the active network, "" without one; also notes its type. */
    fun readIpAddress(context: Context): String {
        val cm = context.getSystemService(ConnectivityManager::class.java) ?: return ""
        // Without an active network this returns before networkType is set, so the previous type
        // stays.
        val network = cm.activeNetwork ?: return ""
        // Wi-Fi is checked first, so a network with both transports reports "wifi".
        networkType = when {
            cm.getNetworkCapabilities(network)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true -> "wifi"
            cm.getNetworkCapabilities(network)?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true -> "cellular"
            else -> "other"
        }
        return cm.getLinkProperties(network)?.linkAddresses.orEmpty().map { it.address }
            .firstOrNull { !it.isLoopbackAddress && !it.isLinkLocalAddress }?.hostAddress ?: ""
    }

    /**
     * Only the primary locale counts, as a BCP 47 tag such as "en-US".
     */
    fun readLocale(context: Context): String = context.resources.configuration.locales[0].toLanguageTag()

    fun saveIpAddress(ipAddress: String) {
        lastIpAddress = ipAddress
    }

    fun saveLocale(locale: String) {
        lastLocale = locale
    }
}
