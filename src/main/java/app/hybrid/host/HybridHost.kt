/*
 * Holds the single HybridHost, a HostContract implementation, reachable statically through
 * INSTANCE.
 */
package app.hybrid.host

import sa.HostContract

class HybridHost private constructor() : HostContract {
    companion object {
        @JvmStatic
        val INSTANCE: HybridHost = HybridHost()
    }
}
