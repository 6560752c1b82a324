/*
 * Registers a default-network callback that hands every link-property change to
 * ConnectivityProbe.runProbe; each init call adds another callback, so init should run once.
 */
package network.probe

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network

/** Once the NAT64 switch is on: runs the probe on each link change of the default network. */
object LinkChangeWatcher {
    fun init(context: Context) {
        val cm = context.getSystemService(ConnectivityManager::class.java)!!
        // The system also reports the current default network right after registration, so the
        // probe runs once at init when a network is up.
        cm.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
                ConnectivityProbe.runProbe(linkProperties)
            }
        })
    }
}
