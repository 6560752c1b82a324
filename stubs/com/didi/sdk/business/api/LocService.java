// Stand-in for the business SDK's location service: keeps the last position and city handed to it.
package com.didi.sdk.business.api;

public class LocService {
    private static final LocService INSTANCE = new LocService();

    private volatile double lat;
    private volatile double lng;
    private volatile int cityId;

    public static LocService getInstance() {
        return INSTANCE;
    }

    public void setLocation(double lat, double lng, int cityId) {
        this.lat = lat;
        this.lng = lng;
        this.cityId = cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public int getCityId() {
        return cityId;
    }
}
