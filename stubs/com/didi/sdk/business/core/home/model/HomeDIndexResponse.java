// Stand-in for the home SDK's index reply: the driver info of the home data.
package com.didi.sdk.business.core.home.model;

import com.didi.sdk.foundation.net.BaseNetResponse;

public class HomeDIndexResponse extends BaseNetResponse {
    public IndexData data;

    public static class IndexData {
        public DriverInfo driverInfo;
    }

    public static class DriverInfo {
        public Integer regStatus;
    }
}
