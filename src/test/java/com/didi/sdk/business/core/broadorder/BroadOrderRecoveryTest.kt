/*
 * Checks what BroadOrderManager broadcasts when an activity comes to the foreground. An order that
 * the order service reports as pooling wins over a cached broad order. An unexpired cached order
 * is announced for recovery, and an expired one is posted as a strive result and dropped.
 * foreground drives one activity through setup, pause and stop, then collects every broadcast sent
 * so far as action and order-id pairs. tearDown clears the order service and the cache so these
 * shared singletons start empty in every test.
 */
package com.didi.sdk.business.core.broadorder

import android.app.Activity
import com.didi.sdk.business.core.broadorder.model.BaseBroadOrder
import orderbiz.OrderService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import qg.OrderModuleState
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BroadOrderRecoveryTest {
  private val cache = BroadOrderManager.getInstance().getOrderCache()

  @After
  fun tearDown() {
    OrderModuleState.getInstance().getOrderHolder().setOrderService(null)
    cache.save(null)
  }

  private fun foreground(page: Class<out Activity>): List<Pair<String?, String?>> {
    val controller = Robolectric.buildActivity(page).setup()
    // Idling the main looper lets work posted during setup run before the activity is paused.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    controller.pause().stop()
    // The order id is read from params_oid first and from EXTRA_ORDER_ID otherwise, so either kind
    // of broadcast yields its id. distinct collapses repeated pairs.
    return shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents
      .map { it.action to (it.getStringExtra("params_oid") ?: it.getStringExtra(BroadOrderManager.EXTRA_ORDER_ID)) }.distinct()
  }

  @Test
  fun poolingOrderIsRestoredFirst() {
    // The proxy answers true to isPoolingOrder and "p1" to every other call, so any id lookup on
    // the service yields p1.
    OrderModuleState.getInstance().getOrderHolder().setOrderService(Proxy.newProxyInstance(javaClass.classLoader,
      arrayOf(OrderService::class.java)) { _, m, _ -> if (m.name == "isPoolingOrder") true else "p1" } as OrderService)
    // The cache also holds b1, yet only the pooling order's status broadcast may appear.
    cache.save(BaseBroadOrder("b1", Long.MAX_VALUE))
    assertEquals(listOf("action_order_status_changed" to "p1"), foreground(Activity::class.java))
  }

  @Test
  fun cachedBroadOrderRecoveredOrExpiredPosted() {
    cache.save(BaseBroadOrder("b2", Long.MAX_VALUE))
    assertEquals(listOf(BroadOrderManager.ACTION_RECOVER to "b2"), foreground(Activity::class.java))
    // With 0 instead of Long.MAX_VALUE, the cached order takes the expired path.
    cache.save(BaseBroadOrder("b3", 0))
    // Only the last pair is checked because the shadow's list still holds the earlier recover
    // broadcast for b2.
    assertEquals(BroadOrderManager.ACTION_STRIVE_RESULT to "b3", foreground(Activity::class.java).last())
    assertFalse(BroadOrderManager.getInstance().hasBroadOrder())
  }
}
