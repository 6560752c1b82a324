/*
 * Merges key-to-value states into one thread-safe map and logs the whole map after each merge. A
 * later value replaces an earlier one under the same key. Only the silent instance exists.
 */
package download.callback

import android.util.Log
import java.util.concurrent.ConcurrentHashMap

/**
 * The states the app keeps about its parts, each under its key; the silent one records them
 * without telling any listener.
 */
class StateManager private constructor() {

    private val states = ConcurrentHashMap<String, Any>()

    fun update(values: Map<String, Any>) {
        states.putAll(values)
        Log.i("StateManager", "states $states")
    }

    companion object {
        @JvmField
        val silent = StateManager()
    }
}
