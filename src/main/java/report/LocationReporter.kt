/*
 * Sends one tracker event per dropped fix, with the reason and the fix's latitude and longitude as
 * its parameters.
 */
package report

import com.didi.sdk.business.api.Tracker
import com.didichuxing.bigdata.dp.locsdk.common.DLocation

/**
 * Reports location fixes that were dropped, with the reason.
 */
object LocationReporter {
    @JvmStatic
    fun report(reason: String, location: DLocation) {
        Tracker.getInstance().trackEvent(
            "tech_flp_location_dropped",
            mapOf("reason" to reason, "lat" to location.latitude, "lng" to location.longitude)
        )
    }
}
