/*
 * Drives the network state callback that the app registered at startup by hand, then checks the
 * shared state that NetworkMonitor keeps in its object fields: interface name, proxy address,
 * availability, locale and signal level. Each link change and each loss also sends one Teemo.Info,
 * carrying the current appKey, to NetworkMonitor.callback.
 */
package com.didiglobal.teemo

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.ProxyInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
class NetworkMonitorTest {
    @Test
    fun linkChangesAndLossAreReported() {
        val app = RuntimeEnvironment.getApplication()
        val infos = mutableListOf<Teemo.Info>()
        NetworkMonitor.callback = { infos.add(it) }
        NetworkMonitor.appKey = "k1"
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // The app start registered the monitor's network callback.
        val callback = shadowOf(cm).networkCallbacks.single { it is NetworkStateCallback }
        val network = ShadowNetwork.newInstance(1)
        callback.onLinkPropertiesChanged(network, LinkProperties().apply {
            interfaceName = "tun0"
            httpProxy = ProxyInfo.buildDirectProxy("proxy.local", 8080)
        })
        assertEquals("tun0", NetworkMonitor.interfaceName)
        assertEquals("proxy.local:8080", NetworkMonitor.proxyAddress)
        assertEquals("k1", infos.single().appKey)
        assertEquals(NetworkMonitor.readLocale(app), NetworkMonitor.lastLocale)

        // A loss turns availability off, clears the proxy and sends a second report, which makes
        // two Info objects in total.
        callback.onLost(network)
        assertFalse(NetworkMonitor.available)
        assertEquals("", NetworkMonitor.proxyAddress)
        assertEquals(2, infos.size)
        callback.onAvailable(network)
        assertTrue(NetworkMonitor.available)
        callback.onLinkPropertiesChanged(network, LinkProperties().apply { interfaceName = "wlan0" })
        assertEquals("", NetworkMonitor.interfaceName)

        // A null reading from the signal listener leaves the level at 0.
        SignalStrengthListener().onSignalStrengthsChanged(null)
        assertEquals(0, NetworkMonitor.signalLevel)
        // NetworkMonitor is shared across tests, so the default callback is put back and later
        // tests don't keep adding to this test's list.
        NetworkMonitor.callback = CallbackLambda
    }
}
