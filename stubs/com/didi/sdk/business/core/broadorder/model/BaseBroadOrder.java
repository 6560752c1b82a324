// Stand-in for the broad-order SDK's order model: a broadcast order offered to the driver until it expires.
package com.didi.sdk.business.core.broadorder.model;

public class BaseBroadOrder {
    private final String orderId;
    private final long expireAtMillis;

    public BaseBroadOrder(String orderId, long expireAtMillis) {
        this.orderId = orderId;
        this.expireAtMillis = expireAtMillis;
    }

    public String getOrderId() {
        return orderId;
    }

    public boolean isExpired() {
        return System.currentTimeMillis() >= expireAtMillis;
    }
}
