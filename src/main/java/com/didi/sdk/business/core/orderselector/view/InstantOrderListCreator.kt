/*
 * Gets the instant order list view model from ViewModelProvider, so repeated calls with the same
 * owner return the same instance.
 */
package com.didi.sdk.business.core.orderselector.view

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.didi.sdk.business.core.orderselector.view.instant_list.InstantOrderListViewModel

class InstantOrderListCreator : OrderSelectorViewModelFactory.ViewModelCreator {
    override fun create(owner: ViewModelStoreOwner): InstantOrderListViewModel {
        return ViewModelProvider(owner).get(InstantOrderListViewModel::class.java)
    }
}
