/*
 * Reports two events through the shared Tracker instance from static functions.
 */
package app.passport

import com.didi.sdk.business.api.Tracker

class PassportTracker {

    companion object {

        @JvmStatic
        fun reportTechKickoff(scene: Int, params: String? = null) {
            // A null params value still goes into the map under its key.
            Tracker.getInstance().track(
                "tech_kickoff_report",
                mapOf(
                    "scene" to scene,
                    "params" to params,
                )
            )
        }

        @JvmStatic
        fun trackDriverLogin() {
            // Sends only the event name, with no attribute map.
            Tracker.getInstance().trackEvent("hh_driver_login_en")
        }
    }
}
