// Stand-in for the API SDK's request environment: the hosts requests go to, as the app or a test
// sets them.
package com.didi.sdk.business.api;

public class ReqEnv {
    private static final ReqEnv INSTANCE = new ReqEnv();

    private volatile String payHost = "";

    public static ReqEnv instance() {
        return INSTANCE;
    }

    public String payHost() {
        return payHost;
    }

    public void setPayHost(String payHost) {
        this.payHost = payHost;
    }
}
