/*
 * Sends two dock analytics events through the shared Tracker singleton, one for a switch and one
 * for a click, each carrying the same three string fields; @JvmStatic lets Java callers reach both
 * without an instance.
 */
package assistant

import com.didi.sdk.business.api.Tracker

class DockTracker {

    companion object {

        @JvmStatic
        fun reportDockSwitch(page: String, dock_status:String, dock_status_sub: String) {
            val map = mapOf<String, Any>(
                "page" to page,
                "dock_status" to dock_status,
                "dock_status_sub" to dock_status_sub
            )
            Tracker.getInstance().trackEvent("hh_dri_dock_sw", map)
        }

        @JvmStatic
        fun reportDockClick(page: String, dock_status:String, dock_status_sub: String) {
            val map = mapOf<String, Any>(
                "page" to page,
                "dock_status" to dock_status,
                "dock_status_sub" to dock_status_sub
            )
            // The payload is identical to reportDockSwitch and only the event name differs, so any
            // key change must be made in both methods.
            Tracker.getInstance().trackEvent("hh_dri_dock_ck", map)
        }

    }

}
