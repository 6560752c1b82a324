// Stand-in for the business SDK's account settings (BusinessApi): admission and the city-id retry
// settings, the enabled switch, the signed-in driver and the driver's status, as the app or a test set them (not admitted, no retries when unset).
package com.didi.sdk.business.api;

public class BusinessApi {
    private static final BusinessApi INSTANCE = new BusinessApi();

    private final Config config = new Config();
    private final DriverStatusListener driverStatusListener = new DriverStatusListener();
    private volatile int maxRetryCount;
    private volatile String retryCityId;
    private static volatile DriverInfo driverInfo = new DriverInfo(0);

    public static BusinessApi getInstance() {
        return INSTANCE;
    }

    public static DriverInfo getDriverInfo() {
        return driverInfo;
    }

    public static void setDriverInfo(DriverInfo info) {
        driverInfo = info;
    }

    /** The signed-in driver's id. */
    public String getUserId() {
        return String.valueOf(driverInfo.getId());
    }

    /** Sign-in is not rebuilt here: no phone, ticket or business line comes with the driver. */
    public String getPhone() {
        return null;
    }

    public String getTicket() {
        return null;
    }

    public String getBusinessId() {
        return null;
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
        private volatile boolean enabled;

        public boolean isAdmitted() {
            return admitted;
        }

        public void setAdmitted(boolean admitted) {
            this.admitted = admitted;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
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
