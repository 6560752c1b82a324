/*
 * Checks that HomeEventReporter sends its events to the tracker under their ids with the given
 * parameters, and that it maps fragments to page names. TrackedEvents records, in order, the
 * events tracked after it is created.
 */
package com.didi.sdk.business.core.home.util

import androidx.fragment.app.Fragment
import com.didi.sdk.business.api.TrackedEvents
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sidepage.HomeSidePageFragment

@RunWith(RobolectricTestRunner::class)
class HomeEventReporterTest {

  @Test
  fun homeEventsGoToTrackerUnderPrefix() {
    val events = TrackedEvents()
    HomeEventReporter.reportMktResourceClick(mapOf("title" to "from info"), "banner", 2)
    // Starting off before the error-card report makes that event's dri_status equal to 1.
    OnlineStateBusinessService.getInstance().startOff()
    HomeEventReporter.reportErrorCardShow(1, 7, "d1", "card")
    HomeEventReporter.reportTouchPopupShow()
    assertEquals("[hh_mkt_resource_ck, hh_home_error_card_sw, hh_home_touch_pupop_sw]", events.ids.toString())
    assertEquals("from info", events.params[0]["title"])
    assertEquals(2, events.params[0]["bt_type"])
    assertEquals(1, events.params[1]["dri_status"])
  }

  @Test
  fun pageNameFallsBackToSidePageThenUnknown() {
    // A side page fragment gets its own name. Any other fragment, or null, falls back to unknown.
    assertEquals("home_side_page", HomeEventReporter.getPageName(HomeSidePageFragment()))
    assertEquals("unknown", HomeEventReporter.getPageName(Fragment()))
    assertEquals("unknown", HomeEventReporter.getPageName(null))
  }
}
