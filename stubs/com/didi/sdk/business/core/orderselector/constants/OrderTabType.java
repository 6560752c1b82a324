// Stand-in for the order-selector SDK's tab types.
package com.didi.sdk.business.core.orderselector.constants;

public enum OrderTabType {
    HH_SELECTOR
}
