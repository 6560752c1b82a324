/*
 * Rewrites IPv4 addresses as IPv6 addresses by appending their octets as hex to a configured
 * prefix, but only when the mapping switch and the loaded config both allow it. mapIpAddresses
 * clears the calling thread's records and then maps each address through toIpv6Address. Each
 * mapping records the produced address and the config it used in thread-local state, which
 * collectDebugInfo reads and then clears. initApollo waits once for the Apollo cache to load, then
 * sets the switch name, rebuilds the config and may start LinkChangeWatcher.
 */
package network.probe

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.apollo.sdk.observer.OnCacheLoadedListener
import com.peltelin.driver.util.IpAddressUtil
import java.net.Inet6Address
import java.net.InetAddress
import java.util.concurrent.atomic.AtomicBoolean

@RequiresApi(api = Build.VERSION_CODES.M)
object IpMapper {

    /**
     * Makes initApollo register its listener at most once per process.
     */
    private val inited = AtomicBoolean(false)

    @Volatile
    var result: TeemoConfig = TeemoConfig.create()

    /**
     * Per-thread list of mapped address strings, cleared by mapIpAddresses and collectDebugInfo.
     */
    private val localList = ThreadLocal<MutableList<String>>()

    private val localResult = ThreadLocal<TeemoConfig?>()

    fun collectDebugInfo(): List<String> {
        // When mapping is off, three empty strings come back and the thread records are left as
        // they are.
        var debugInfo: List<String> = listOf("", "", "")

        if (TeemoSwitch.isMappingEnabled()) {
            debugInfo = listOf(
                localResult.get()?.channel ?: "no",
                localResult.get()?.version ?: "no",
                localList.get()?.toString() ?: "[]"
            )
            localList.remove()
            localResult.remove()
        }

        return debugInfo
    }

    fun mapIpAddresses(ipAddresses: List<InetAddress>): List<InetAddress> {
        // Clearing first means the debug info covers only this batch of addresses.
        localList.remove()
        localResult.remove()

        val mapped = mutableListOf<InetAddress>()
        ipAddresses.forEach {
            mapped.add(toIpv6Address(it))
        }
        return mapped
    }

    // Embeds the four IPv4 octets as hex groups after the configured IPv6 prefix.
    fun toIpv6Address(ipAddress: InetAddress): InetAddress {
        if (!TeemoSwitch.isMappingEnabled() || ipAddress is Inet6Address) {
            return ipAddress
        }

        kotlin.runCatching {
            // If the config is disabled or has no prefix, the address passes through and nothing
            // is recorded.
            if (!result.isEnabled() || result.prefix.isEmpty()) {
                return ipAddress
            }

            val ipStr = IpAddressUtil.toIpString(ipAddress)
            val array = ipStr?.split(".")
            if (array == null || array.size != 4) {
                return ipAddress
            }

            val sb = StringBuilder()
            sb.append(result.prefix)
            for (i in array.indices) {
                val hex = Integer.parseInt(array[i]).toString(16)

                if (hex.length == 1) {
                    sb.append("0")
                }
                sb.append(hex)

                // A colon goes only after the second octet, which packs the four bytes into two
                // 16-bit groups.
                if (i != array.size - 1 && i % 2 == 1) {
                    sb.append(":")
                }
            }

            val v6Address = InetAddress.getByName(sb.toString())
            if (localList.get() == null) {
                localList.set(mutableListOf())
            }
            localList.get()!!.add(IpAddressUtil.toIpString(v6Address)!!)

            // Only the first config seen on this thread is kept until the records are cleared.
            if (localResult.get() == null) {
                localResult.set(result)
            }

            return v6Address
        }.onFailure {
            // Any exception, such as a non-numeric octet, returns the original address but still
            // records the config for debug info.
            result.log("map error:${it.message}")
            if (localResult.get() == null) {
                localResult.set(result)
            }

            return ipAddress
        }

        return ipAddress
    }

    fun initApollo(context: Context, apolloName: String) {
        if (inited.compareAndSet(false, true)) {
            Apollo.addCacheLoadedListener(object : OnCacheLoadedListener {
                override fun onCacheLoaded() {
                    // The listener removes itself, so this body runs only on the first cache load.
                    Apollo.removeCacheLoadedListener(this)

                    TeemoSwitch.setApolloName(apolloName)
                    reloadConfig()

                    if (TeemoSwitch.isMappingEnabled()) {
                        LinkChangeWatcher.init(context)
                    }

                }
            })
        }
    }

    fun reloadConfig() {
        // The config is swapped as a whole object through the volatile field, so other threads see
        // the new instance.
        result = TeemoConfig.create()
    }
}
