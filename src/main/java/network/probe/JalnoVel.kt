package network.probe

import android.net.LinkProperties
import com.peltelin.driver.util.IpAddressUtil

/** Link facts the probe reads. */
object JalnoVel {
    val config = Config()

    class Config {
        /** The link's routable addresses (loopback and link-local left out), as text. */
        fun linkAddressList(linkProperties: LinkProperties?): List<String> =
            linkProperties?.linkAddresses.orEmpty().map { it.address }
                .filter { !it.isLoopbackAddress && !it.isLinkLocalAddress }
                .mapNotNull { IpAddressUtil.toIpString(it) }
    }
}
