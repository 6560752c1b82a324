/*
 * Checks which grab-dialog steps each dispatch type gets: type 1 gets the mutual-selection
 * sequence and the other types get the normal one.
 */
package app.orderselector

import com.didi.sdk.business.core.orderselector.constants.GrabDialogRes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderDispatchResourcesTest {

  @Test
  fun mutualSelectionOnlyForType1() {
    assertEquals(
      listOf(GrabDialogRes.CHECK_INTERCEPT_STATUS, GrabDialogRes.GRAB_NUTUAL_SELECTION,
        GrabDialogRes.ASK_IF_PSG_AGREE, GrabDialogRes.QUERY_IF_PSG_AGREE),
      OrderDispatchResources.ordersForDispatchType(1))
    val normal = OrderDispatchResources.ordersForDispatchType(0)
    assertEquals(listOf(GrabDialogRes.CHECK_INTERCEPT_STATUS, GrabDialogRes.GRAB_NORMAL, GrabDialogRes.PK), normal)
    // Type 2 returns the very same list as type 0, so both share one normal list instance.
    assertSame(normal, OrderDispatchResources.ordersForDispatchType(2))
  }
}
