// Stand-in for the broad-order SDK's strive result: how trying to take an order ended (here: its order id).
package com.didi.sdk.business.core.broadorder.model;

public class BroadOrderStriveResult {
    public final String orderId;

    public BroadOrderStriveResult(String orderId) {
        this.orderId = orderId;
    }
}
