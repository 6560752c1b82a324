// Stand-in for the business SDK's business API: the driver's status as the app sets it.
package com.didi.sdk.business.api;

public class BusinessApi {
    private static final BusinessApi INSTANCE = new BusinessApi();

    private final DriverStatusListener driverStatusListener = new DriverStatusListener();

    public static BusinessApi getInstance() {
        return INSTANCE;
    }

    public DriverStatusListener getDriverStatusListener() {
        return driverStatusListener;
    }

    public static class DriverStatusListener {
        private volatile boolean hasRegistered;

        public void setHasRegistered(boolean hasRegistered) {
            this.hasRegistered = hasRegistered;
        }

        public boolean hasRegistered() {
            return hasRegistered;
        }
    }
}
