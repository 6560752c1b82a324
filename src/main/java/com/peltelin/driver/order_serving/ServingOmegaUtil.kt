/*
 * Wraps Tracker for serving events; each call sends one event whose only parameter is the option.
 */
package com.peltelin.driver.order_serving

import com.didi.sdk.business.api.Tracker

/**
 * Tracking of the serving pages.
 */
object ServingOmegaUtil {

    /** The option the driver chose on the trip-end evaluation. */
    @JvmStatic
    fun report(option: Int) {
        Tracker.getInstance().trackEvent("hh_trip_end_evaluate_ck", mapOf("option" to option))
    }
}
