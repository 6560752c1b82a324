/*
 * Reads the probe switches from one named Apollo toggle on every call, with no caching, so server
 * changes show at once; setApolloName must run before the reads so they look up the intended
 * toggle.
 */
package network.probe

import com.didichuxing.apollo.sdk.Apollo

/**
 * The probe's switches, read from the Apollo toggle named by setApolloName: the toggle turns the
 * NAT64 mapping on; its params ipv6_only_check, link_address_check and nat64 (1 = on) turn the steps on.
 */
object TeemoSwitch {
    /**
     * Volatile, so a name set on one thread is seen by reads on any other thread.
     */
    @Volatile
    private var apolloName = ""

    fun setApolloName(name: String) {
        apolloName = name
    }

    fun isMappingEnabled(): Boolean = Apollo.getToggle(apolloName).allow()

    fun isIpv6OnlyCheckEnabled(): Boolean = param("ipv6_only_check")

    fun isLinkAddressCheckEnabled(): Boolean = param("link_address_check")

    fun isNat64Enabled(): Boolean = param("nat64")

    /** A param of the toggle as set on the server; "" when unset. */
    fun stringParam(key: String): String = Apollo.getToggle(apolloName).experiment.getParam(key, "")

    /**
     * A step is on only when the toggle allows it and its param is exactly 1; for example, nat64=1
     * under a denied toggle reads false, while stringParam ignores allow.
     */
    private fun param(key: String): Boolean =
        Apollo.getToggle(apolloName).let { it.allow() && it.experiment.getParam(key, 0) == 1 }
}
