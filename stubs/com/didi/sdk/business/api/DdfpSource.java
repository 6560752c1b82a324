// Stand-in for the business SDK's device fingerprint source (DdfpSource): the fingerprint the app
// sets, empty when unset.
package com.didi.sdk.business.api;

public class DdfpSource {
    private static final DdfpSource INSTANCE = new DdfpSource();

    private volatile String ddfp = "";

    public static DdfpSource getInstance() {
        return INSTANCE;
    }

    public String getDdfp() {
        return ddfp;
    }

    public void setDdfp(String ddfp) {
        this.ddfp = ddfp;
    }
}
