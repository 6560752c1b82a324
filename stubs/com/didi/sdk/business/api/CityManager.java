// Stand-in for the business SDK's city manager types (CityManager): the city-change listener.
package com.didi.sdk.business.api;

public class CityManager {
    public interface CityChangeListener {
        void onCityChanged(String cityId);

        void onFailed();
    }
}
