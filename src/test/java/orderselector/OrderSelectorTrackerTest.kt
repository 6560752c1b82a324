/*
 * Checks that the order-selector tracker reports each action under its own event id and with the
 * right parameters. A listener on ServiceListeners collects every event id and parameter map in
 * firing order.
 */
package orderselector

import com.didi.sdk.business.api.ServiceListeners
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderSelectorTrackerTest {

  @Test
  fun eventsCarryTheirParams() {
    val events = mutableListOf<Pair<String, Map<String, Any?>>>()
    ServiceListeners.getInstance().registerListener { id, params -> events.add(id to params) }
    OrderSelectorTracker.reportCardSwitch("s1", "o1", 1)
    OrderSelectorTracker.reportSortConfirm("s1", "near")
    OrderSelectorTracker.reportRefresh()
    OrderSelectorTracker.reportPageSwitch("s1", 2)
    assertEquals(listOf("hh_choose_order_card_sw", "hh_choose_order_sort_confirm_ck",
      "hh_choose_order_refresh_ck", "hh_choose_order_pg_sw"), events.map { it.first })
    val keys = listOf("session_id", "order_id", "module", "page", "sort_name", "status")
    // Each map is cut down to a fixed set of keys, so common fields added to every event do not
    // affect the comparisons.
    val sent = events.map { e -> e.second.filterKeys { it in keys } }
    // The card switch adds a fixed page value that the caller never passes.
    assertEquals(mapOf("session_id" to "s1", "order_id" to "o1", "module" to 1, "page" to "选单大厅"), sent[0])
    assertEquals("near", sent[1]["sort_name"])
    assertEquals(emptyMap<String, Any?>(), sent[2])
    assertEquals(mapOf("session_id" to "s1", "status" to 2), sent[3])
  }
}
