/*
 * Keeps the shared NetworkMonitor state in step with the system's connectivity callbacks.
 * onAvailable only sets the availability flag. onLinkPropertiesChanged records the tunnel
 * interface name and HTTP proxy, then calls notifyChanged. onLost clears those fields, marks the
 * network unavailable and notifies. Each handler catches any Throwable and logs it, so errors are
 * not thrown back out of the callback.
 */
package com.didiglobal.teemo

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import logging.Logger

internal class NetworkStateCallback : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        try {
            Logger.debug("NetworkMonitor", "onAvailable network = $network")
            // Unlike the other two handlers, this one does not call notifyChanged.
            NetworkMonitor.available = true
        } catch (e: Throwable) {
            Logger.error("NetworkMonitor", "onAvailable error", e)
        }
    }

    override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
        try {
            Logger.debug("NetworkMonitor", "onLinkPropertiesChanged linkProperties = $linkProperties")
            // Only the tunnel interfaces tun0 and ppp0 are recorded
            linkProperties.interfaceName.let { interfaceName ->
                NetworkMonitor.interfaceName = if ("tun0" == interfaceName || "ppp0" == interfaceName) interfaceName else ""
            }
            // A missing proxy is stored as an empty string; otherwise it is "host:port", such as
            // "host:8080" for port 8080.
            linkProperties.httpProxy.let { proxy ->
                NetworkMonitor.proxyAddress = proxy?.let {
                    "${proxy.host}:${proxy.port}"
                } ?: ""
            }
            // Runs after both fields are written, so listeners see the new interface and proxy
            // together.
            NetworkMonitor.notifyChanged()
        } catch (e: Throwable) {
            Logger.error("NetworkMonitor", "onLinkPropertiesChanged error", e)
        }
    }

    override fun onLost(network: Network) {
        try {
            Logger.debug("NetworkMonitor", "onLost network = $network")

            // Resets every tracked field, marks the network unavailable and reports it.
            NetworkMonitor.apply {
                interfaceName = ""
                proxyAddress = ""
                available = false
                notifyChanged()
            }
        } catch (e: Throwable) {
            Logger.error("NetworkMonitor", "onLost error", e)
        }
    }
}
