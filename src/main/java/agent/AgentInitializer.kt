/*
 * matchesAbiRule reads isEnabled and blockedAbis from here. @JvmStatic gives Java static
 * accessors, and the default callback does nothing.
 */
package agent

import android.content.Context

/**
 * How the app sets up the JVMTI agent: whether it may attach, the ABIs it must not attach on, and
 * what runs first. The agent stays off until the app turns it on.
 */
object AgentInitializer {

    @JvmStatic
    var isEnabled: Boolean = false

    @JvmStatic
    var blockedAbis: Set<String> = emptySet()

    @JvmStatic
    var callback: Callback = Callback { }

    fun interface Callback {
        fun init(context: Context)
    }
}
