/*
 * Maps order tab types to view model creators and builds the view model for a tab on request. The
 * map is built on the first lookup. Only HH_SELECTOR has a creator, so any other tab type makes
 * createViewModel return null.
 */
package com.didi.sdk.business.core.orderselector.view

import androidx.lifecycle.ViewModelStoreOwner
import com.didi.sdk.business.core.orderselector.constants.OrderTabType
import com.didi.sdk.business.core.orderselector.view.instant_list.InstantOrderListViewModel

class OrderSelectorViewModelFactory {
    private val factoriesDelegate : Lazy<Map<OrderTabType, InstantOrderListCreator>>  = lazy {
        mapOf(
            OrderTabType.HH_SELECTOR to InstantOrderListCreator()
        )
    }

    // 存储不同模块的ViewModel创建器

    private val factories: Map<OrderTabType, InstantOrderListCreator>
        get() = factoriesDelegate.value

    fun createViewModel(tabType: OrderTabType, owner: ViewModelStoreOwner): InstantOrderListViewModel? {
        val factory = factories[tabType]
        return factory?.create(owner)
    }

    /**
     * Implementations may narrow the return type, as InstantOrderListCreator does with
     * InstantOrderListViewModel.
     */
    interface ViewModelCreator {
        fun create(owner: ViewModelStoreOwner): OrderSelectorActivity.OrderSelectorState?
    }
}
