// Stand-in for the location-report SDK's service: the app's one location-report service; keeps how often the driver's location is reported.
package com.didi.sdk.business.core.locationreport.api;

public class LocationReportBusinessService {
    private static final LocationReportBusinessService INSTANCE = new LocationReportBusinessService();

    private volatile int reportFrequency;

    public static LocationReportBusinessService getInstance() {
        return INSTANCE;
    }

    public void setReportFrequency(int frequency) {
        reportFrequency = frequency;
    }

    public int getReportFrequency() {
        return reportFrequency;
    }
}
