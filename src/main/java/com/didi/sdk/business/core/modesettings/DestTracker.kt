/*
 * Sends a single tracker event and puts the title into the event map as given, null included.
 */
package com.didi.sdk.business.core.modesettings

import com.didi.sdk.business.api.Tracker

/** Events of the destination-level settings. */
object DestTracker {

    /** The driver picked the destination level with this title. */
    @JvmStatic
    fun onDestSelected(title: String?) {
        Tracker.getInstance().trackEvent("hh_modesettings_dest_level_ck", mapOf("title" to title))
    }
}
