// Stand-in for the business SDK's device-info service: one instance for the app.
package com.didi.sdk.business.api;

public class DeviceInfo {
    private static final DeviceInfo INSTANCE = new DeviceInfo();

    public static DeviceInfo getInstance() {
        return INSTANCE;
    }
}
