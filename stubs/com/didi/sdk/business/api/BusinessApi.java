// Stand-in for the business SDK's business API: the driver's status and the signed-in driver, as the app or a
// test sets them.
package com.didi.sdk.business.api;

public class BusinessApi {
    private static final BusinessApi INSTANCE = new BusinessApi();

    private final DriverStatusListener driverStatusListener = new DriverStatusListener();

    private static volatile DriverInfo driverInfo = new DriverInfo(0);

    public static DriverInfo getDriverInfo() {
        return driverInfo;
    }

    public static void setDriverInfo(DriverInfo info) {
        driverInfo = info;
    }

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

    public static class DriverInfo {
        private final long id;

        public DriverInfo(long id) {
            this.id = id;
        }

        public long getId() {
            return id;
        }
    }
}
