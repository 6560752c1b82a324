// Stand-in for the business SDK's location service: keeps the city the app (or a test) last set.
package com.didi.sdk.business.api;

public class LocService {
    private static final LocService INSTANCE = new LocService();

    private volatile int cityId = -1;

    public static LocService getInstance() {
        return INSTANCE;
    }

    /** The current city id, -1 while unknown. */
    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }
}
