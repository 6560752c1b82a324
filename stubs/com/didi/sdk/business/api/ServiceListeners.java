// Stand-in for the maker's service-listener registry: keeps the listeners the app registers.
package com.didi.sdk.business.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ServiceListeners {

    private static final ServiceListeners INSTANCE = new ServiceListeners();

    private final List<TrackerApi.Listener> trackerListeners = new CopyOnWriteArrayList<>();

    public static ServiceListeners getInstance() {
        return INSTANCE;
    }

    public void registerListener(TrackerApi.Listener listener) {
        trackerListeners.add(listener);
    }

    List<TrackerApi.Listener> trackerListeners() {
        return trackerListeners;
    }
}
