// Stand-in for the business SDK's LocationReportBusinessService: the app's one location-report service.
package com.didi.sdk.business.core.locationreport.api;

public class LocationReportBusinessService {
    private static final LocationReportBusinessService INSTANCE = new LocationReportBusinessService();

    public static LocationReportBusinessService getInstance() {
        return INSTANCE;
    }
}
