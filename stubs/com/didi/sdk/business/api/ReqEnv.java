// Stand-in for the business SDK's request environment: the environment id the app sets.
package com.didi.sdk.business.api;

public class ReqEnv {
    private static final ReqEnv INSTANCE = new ReqEnv();

    private volatile int id;

    public static ReqEnv getInstance() {
        return INSTANCE;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
