/*
 * Probes a link for IPv6-only addressing, link addresses and a NAT64 prefix, gathering results in
 * a TeemoConfig whose snapshot the finally block publishes to IpMapper.result on every exit,
 * including early returns and errors.
 */
package network.probe

import android.net.LinkProperties
import com.didiglobal.teemo.ipstack.Nat64PrefixUtil

object ConnectivityProbe {
    fun runProbe(linkProperties: LinkProperties?) {
        val config = TeemoConfig()
        try {
            if (TeemoSwitch.isIpv6OnlyCheckEnabled()) {
                config.isIpv6Only = Ipv6OnlyChecker.isIpv6Only(linkProperties)
                if (!config.isIpv6Only) return
            }
            if (TeemoSwitch.isLinkAddressCheckEnabled()) {
                config.linkAddresses = JalnoVel.config.linkAddressList(linkProperties)
                if (!config.hasLinkAddresses()) return
            }

            val prefixUtil = Nat64PrefixUtil()
            config.isNat64Supported = prefixUtil.hasNat64Prefix(linkProperties)
            // Detection runs regardless of the switch; when it is off, only the flag is cleared,
            // while prefix and error text are still recorded.
            if (!TeemoSwitch.isNat64Enabled()) {
                config.isNat64Supported = false
            }
            config.nat64Prefix = prefixUtil.nat64Prefix()
            config.errorMessage = prefixUtil.errorMessage()

        } catch (error: Throwable) {
            config.errorMessage = error.message ?: ""
        } finally {
            IpMapper.result = config.snapshot()
        }
    }
}
