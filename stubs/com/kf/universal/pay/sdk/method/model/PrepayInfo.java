// Stand-in for the pay SDK's prepay reply: what each payment channel needs to start paying.
package com.kf.universal.pay.sdk.method.model;

public class PrepayInfo {

    public static class UnionPayParams {
        public String orderInfo;

        public String getOrderInfo() {
            return orderInfo;
        }
    }

    public UnionPayParams unionPayParams;
}
