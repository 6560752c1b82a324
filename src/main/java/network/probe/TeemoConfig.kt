/*
 * Carries the NAT64 settings and probe results as mutable fields: create builds one from
 * TeemoSwitch's params, snapshot copies one so that later changes to the source do not reach the
 * copy, and log tags warnings with the channel.
 */
package network.probe

import android.util.Log

/**
 * What IpMapper maps with: the NAT64 prefix and whether to use it. The probe fills one from the
 * link (channel "probe"); create() reads one from the Apollo toggle's params (channel "apollo").
 */
class TeemoConfig {
    var isIpv6Only = false
    var linkAddresses: List<String> = emptyList()
    var isNat64Supported = false
    var nat64Prefix = ""
    var errorMessage = ""
    var channel = "probe"
    var version = ""

    val prefix: String
        get() = nat64Prefix

    fun isEnabled(): Boolean = isNat64Supported

    fun hasLinkAddresses(): Boolean = linkAddresses.isNotEmpty()

    fun snapshot(): TeemoConfig = TeemoConfig().also {
        it.isIpv6Only = isIpv6Only
        // toList makes a new list, so a mutable list later changed behind the source does not
        // change the copy.
        it.linkAddresses = linkAddresses.toList()
        it.isNat64Supported = isNat64Supported
        it.nat64Prefix = nat64Prefix
        it.errorMessage = errorMessage
        it.channel = channel
        it.version = version
    }

    fun log(msg: String) {
        // For example, with channel apollo, log("x") writes "apollo: x" under the tag TeemoConfig.
        Log.w("TeemoConfig", "$channel: $msg")
    }

    companion object {
        fun create(): TeemoConfig = TeemoConfig().apply {
            channel = "apollo"
            nat64Prefix = TeemoSwitch.stringParam("prefix")
            version = TeemoSwitch.stringParam("version")
            // Support needs the nat64 param on under an allowed toggle and also a non-empty
            // prefix; with nat64 on but no prefix set, the mapping stays off.
            isNat64Supported = TeemoSwitch.isNat64Enabled() && nat64Prefix.isNotEmpty()
        }
    }
}
