/*
 * Checks that ConnectivityProbe examines each link change and feeds IpMapper. When the link is
 * IPv6-only, IpMapper rewrites IPv4 addresses into the NAT64 prefix. A remote toggle with three
 * check flags turns the probe on. Its result is shared state that each later runProbe call
 * replaces.
 */
package network.probe

import android.net.ConnectivityManager
import android.net.IpPrefix
import android.net.LinkAddress
import android.net.LinkProperties
import com.didichuxing.apollo.sdk.Apollo
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class ConnectivityProbeTest {
    /**
     * Builds link properties from the given addresses, with prefix length 64 for IPv6 and 24 for
     * IPv4. It also attaches the NAT64 prefix 64:ff9b::/96.
     */
    private fun link(vararg addresses: String) = LinkProperties().apply {
        addresses.forEach { addLinkAddress(LinkAddress(InetAddress.getByName(it), if (":" in it) 64 else 24)) }
        setNat64Prefix(IpPrefix(InetAddress.getByName("64:ff9b::"), 96))
    }

    private fun map(ip: String) = IpMapper.mapIpAddresses(listOf(InetAddress.getByName(ip)))[0].hostAddress

    @Test
    fun probeOnLinkChangeFeedsIpMapper() {
        val app = RuntimeEnvironment.getApplication()
        IpMapper.initApollo(app, "teemo_nat64")
        Apollo.setToggle("teemo_nat64", true, JSONObject("{\"ipv6_only_check\":1,\"link_address_check\":1,\"nat64\":1}"))
        assertEquals("apollo", IpMapper.result.channel)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Picks the callback registered by the probe, skipping the NetworkStateCallback that is
        // also registered on the manager.
        val callback = shadowOf(cm).networkCallbacks.first { it !is com.didiglobal.teemo.NetworkStateCallback }
        callback.onLinkPropertiesChanged(ShadowNetwork.newInstance(1), link("2001:db8::5", "fe80::1"))
        // Only the routable address is kept and the link-local fe80::1 is dropped. The prefix is
        // stored as the first six groups of the 96-bit prefix.
        assertEquals("64:ff9b:0:0:0:0:", IpMapper.result.prefix)
        assertEquals(listOf("2001:db8:0:0:0:0:0:5"), IpMapper.result.linkAddresses)
        assertEquals("64:ff9b:0:0:0:0:102:304", map("1.2.3.4"))
        assertEquals("[64:ff9b:0:0:0:0:102:304]", IpMapper.collectDebugInfo()[2])
        // An IPv6 address passes through unmapped, only written in expanded form.
        assertEquals("2001:db8:0:0:0:0:0:1", map("2001:db8::1"))

        // A dual-stack link stops the probe before NAT64: the mapping is off again.
        ConnectivityProbe.runProbe(link("2001:db8::5", "10.0.0.2"))
        assertFalse(IpMapper.result.isEnabled())
        assertEquals("1.2.3.4", map("1.2.3.4"))
        // Only link-local addresses: no routable address, no mapping.
        ConnectivityProbe.runProbe(link("fe80::1"))
        assertFalse(IpMapper.result.isEnabled())
        ConnectivityProbe.runProbe(null)
        assertFalse(IpMapper.result.isIpv6Only)
    }
}
