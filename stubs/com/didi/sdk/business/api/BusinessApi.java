// Stand-in for the business SDK's account settings (BusinessApi): admission and the city-id retry
// settings and the driver's status, as the app or a test set them (not admitted, no retries when unset).
package com.didi.sdk.business.api;

public class BusinessApi {
    private static final BusinessApi INSTANCE = new BusinessApi();

    private final Config config = new Config();
    private final DriverStatusListener driverStatusListener = new DriverStatusListener();
    private volatile int maxRetryCount;
    private volatile String retryCityId;

    public static BusinessApi getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    public DriverStatusListener getDriverStatusListener() {
        return driverStatusListener;
    }

    public int getMaxRetryCount() {
        return maxRetryCount;
    }

    public String getRetryCityId() {
        return retryCityId;
    }

    public void setRetry(int maxRetryCount, String retryCityId) {
        this.maxRetryCount = maxRetryCount;
        this.retryCityId = retryCityId;
    }

    public static class Config {
        private volatile boolean admitted;

        public boolean isAdmitted() {
            return admitted;
        }

        public void setAdmitted(boolean admitted) {
            this.admitted = admitted;
        }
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
