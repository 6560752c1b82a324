// Stand-in for the order-selector SDK's business service: its page-name provider names the SDK's
// order-selector pages, none of which is in this build.
package com.didi.sdk.business.core.orderselector.api;

import com.didi.sdk.business.api.PageNameProvider;

public class OrderSelectorBusinessService {
    private static final OrderSelectorBusinessService INSTANCE = new OrderSelectorBusinessService();

    public static OrderSelectorBusinessService getInstance() {
        return INSTANCE;
    }

    public PageNameProvider getPageNameProvider() {
        return fragment -> null;
    }
}
