// Stand-in for the business SDK's business API (BusinessApi): the signed-in driver, as the app or a test sets it.
package com.didi.sdk.business.api;

public class BusinessApi {

    private static volatile DriverInfo driverInfo = new DriverInfo(0);

    public static DriverInfo getDriverInfo() {
        return driverInfo;
    }

    public static void setDriverInfo(DriverInfo info) {
        driverInfo = info;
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
