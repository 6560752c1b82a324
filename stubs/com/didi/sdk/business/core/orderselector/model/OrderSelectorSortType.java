// Stand-in for the order-selector SDK's sort type: its type code and the name a picker shows for it.
package com.didi.sdk.business.core.orderselector.model;

public class OrderSelectorSortType {
    public final int type;
    public final String name;

    public OrderSelectorSortType(int type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
