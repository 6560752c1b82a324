package network.probe

import android.net.LinkProperties
import com.peltelin.driver.util.IpAddressUtil
import java.net.Inet6Address

object Ipv6OnlyChecker : LinkChecker {
    // True only if at least one address has a textual form and every such address is IPv6.
    override fun isIpv6Only(linkProperties: LinkProperties?): Boolean {
        // A null link gives false, so no address is checked.
        linkProperties ?: return false
        var ipv6Only = false
        for (address in linkProperties.linkAddresses.map { it.address }) {
            // Addresses without a string form are skipped and neither count nor disqualify.
            if (!IpAddressUtil.toIpString(address).isNullOrEmpty()) {
                if (address is Inet6Address) {
                    ipv6Only = true
                } else {
                    // One non-IPv6 address settles the result.
                    return false
                }
            }
        }
        return ipv6Only
    }
}
