// Stand-in for the order-selector SDK's instant order list view model: the state of the selector screen.
package com.didi.sdk.business.core.orderselector.view.instant_list;

import androidx.lifecycle.ViewModel;

import com.didi.sdk.business.core.orderselector.view.OrderSelectorActivity;

public class InstantOrderListViewModel extends ViewModel implements OrderSelectorActivity.OrderSelectorState {
}
