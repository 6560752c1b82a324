/*
 * Asks AbManager again on every read of isEnabled instead of keeping the result. A change in the
 * experiment therefore shows on the next read.
 */
package com.didi.sdk.business.core.home.util

import com.didi.sdk.business.api.AbManager

/** AB switches of the home page. */
object HomeAbTest {

    private const val MKT_RESOURCE_KEY = "hh_home_mkt_resource_report"

    /** Whether the home marketing banners report their exposure: on only when the AB test is hit. */
    val isEnabled: Boolean
        get() = AbManager.getInstance().get(MKT_RESOURCE_KEY).isEnabled()
}
