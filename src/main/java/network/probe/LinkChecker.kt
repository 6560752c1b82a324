/*
 * Decides whether a link has only IPv6 addresses; implementations must also answer for a null
 * link.
 */
package network.probe

import android.net.LinkProperties

/** Tells whether a link carries only IPv6 addresses. */
interface LinkChecker {
    fun isIpv6Only(linkProperties: LinkProperties?): Boolean
}
