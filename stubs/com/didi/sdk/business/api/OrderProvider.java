// Stand-in for the business SDK's order provider: the order view (service type, status) the SDK reads.
package com.didi.sdk.business.api;

public class OrderProvider {
    public interface OrderInfo {
        int getServiceType();

        int getOrderStatus();
    }
}
