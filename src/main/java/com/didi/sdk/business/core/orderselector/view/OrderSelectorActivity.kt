/*
 * Ties the HH_SELECTOR tab to this activity. The view model is rebuilt on every create, but the
 * list fragment is added only on a fresh start.
 */
package com.didi.sdk.business.core.orderselector.view

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.core.orderselector.constants.OrderTabType

/**
 * The order-selector screen: shows the instant order list of its tab with that list's view model.
 */
class OrderSelectorActivity : FragmentActivity() {

  /** The state a tab's view model keeps for the screen. */
  interface OrderSelectorState

  var state: OrderSelectorState? = null
    private set

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    state = OrderSelectorViewModelFactory().createViewModel(OrderTabType.HH_SELECTOR, this)
    // After recreation the fragment manager restores the fragment itself, so adding it again would
    // stack a second list.
    if (savedInstanceState == null) {
      OrderSelectorFragmentFactory().createInstantList(OrderTabType.HH_SELECTOR)?.let {
        // commitNow adds the fragment at once, tagged with the tab's name. If the factory returns
        // null, nothing is added.
        supportFragmentManager.beginTransaction().add(it, OrderTabType.HH_SELECTOR.name).commitNow()
      }
    }
  }
}
