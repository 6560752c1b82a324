/*
 * Starts OrderSelectorActivity and checks that it adds an InstantListView tagged with the
 * HH_SELECTOR tab name. It also checks that the activity's state is the same
 * InstantOrderListViewModel held by its ViewModelProvider.
 */
package com.didi.sdk.business.core.orderselector.view

import androidx.lifecycle.ViewModelProvider
import com.didi.sdk.business.core.orderselector.constants.OrderTabType
import com.didi.sdk.business.core.orderselector.view.instant_list.InstantListView
import com.didi.sdk.business.core.orderselector.view.instant_list.InstantOrderListViewModel
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderSelectorActivityTest {

  @Test
  fun screenShowsInstantListWithItsViewModel() {
    val activity = Robolectric.buildActivity(OrderSelectorActivity::class.java).setup().get()
    assertTrue(activity.supportFragmentManager.findFragmentByTag(OrderTabType.HH_SELECTOR.name) is InstantListView)
    assertNotNull(activity.state)
    assertSame(activity.state, ViewModelProvider(activity).get(InstantOrderListViewModel::class.java))
    // OrderSelectorViewModelFactory must return that same instance for the HH_SELECTOR tab, not a
    // new one.
    assertSame(activity.state, OrderSelectorViewModelFactory().createViewModel(OrderTabType.HH_SELECTOR, activity))
  }
}
