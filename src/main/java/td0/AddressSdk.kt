/*
 * One instance owns one notifier; code adds listeners to it, and notifyAllChanged calls
 * onAllChanged on each in the order they were added.
 */
package td0

import android.content.Context
import java.util.concurrent.CopyOnWriteArrayList

/** The app's address module: its change notifier tells every listener when home/company addresses change. */
class AddressSdk private constructor() {

    class ChangeNotifier {
        /**
         * Copy-on-write, so listeners can be added or removed during a notify; that pass goes on
         * over the old list.
         */
        private val listeners = CopyOnWriteArrayList<AddressChangeListener>()

        fun addListener(listener: AddressChangeListener?) {
            // Null is ignored, and a listener added twice is called twice.
            listener?.let { listeners.add(it) }
        }

        fun removeListener(listener: AddressChangeListener?) {
            listeners.remove(listener)
        }

        fun notifyAllChanged() = listeners.forEach { it.onAllChanged() }
    }

    val changeNotifier = ChangeNotifier()

    companion object {
        private val INSTANCE = AddressSdk()

        /** One module for the app, whichever context asks. */
        @JvmStatic
        fun getInstance(context: Context): AddressSdk = INSTANCE
    }
}
