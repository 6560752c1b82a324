/*
 * Maps each order tab type to a creator that builds a new fragment, and builds that map lazily the
 * first time a tab type is looked up.
 */
package com.didi.sdk.business.core.orderselector.view

import androidx.fragment.app.Fragment
import com.didi.sdk.business.core.orderselector.constants.OrderTabType
import com.didi.sdk.business.core.orderselector.view.instant_list.InstantListView

class OrderSelectorFragmentFactory {

    interface FragmentCreator {
        fun create(): Fragment
    }

    /**
     * Only HH_SELECTOR has an entry here.
     */
    private val factories by lazy {
        mapOf(
            OrderTabType.HH_SELECTOR to object : FragmentCreator {
                override fun create(): InstantListView {
                    return InstantListView()
                }
            },
        )
    }

    fun createInstantList(tabType: OrderTabType): InstantListView? {
        // Each call builds a new instance; a tab type with no entry gives null.
        return factories[tabType]?.create()
    }
}
