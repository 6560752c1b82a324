// Stand-in for the business SDK's city manager: hands each city change, or a failed city lookup, to its listeners.
package com.didi.sdk.business.api;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class CityManager {
    private static final CityManager INSTANCE = new CityManager();

    private final Set<CityChangeListener> listeners = new CopyOnWriteArraySet<>();

    public static CityManager getInstance() {
        return INSTANCE;
    }

    public void addCityChangeListener(CityChangeListener listener) {
        listeners.add(listener);
    }

    public void setCityId(String cityId) {
        for (CityChangeListener listener : listeners) {
            listener.onCityChanged(cityId);
        }
    }

    public void onCityFailed() {
        for (CityChangeListener listener : listeners) {
            listener.onFailed();
        }
    }

    public interface CityChangeListener {
        void onCityChanged(String cityId);

        void onFailed();
    }
}
