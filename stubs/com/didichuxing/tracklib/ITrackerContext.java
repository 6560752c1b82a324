// Stand-in for the safety-tracking SDK's host context (ITrackerContext): what the app tells the tracker
// about itself and the driver.
package com.didichuxing.tracklib;

public interface ITrackerContext {
    AppSource getAppSource();

    String getToken();

    String getDriverId();

    int getBizType();

    int getDataSourceType();

    Country getCountry();

    GPSCoordinate getGPSCoordinate();

    String getAppKey();

    String getAppSecret();
}
