// Stand-in for the home SDK's API: a refresh request goes to the listeners the home page registers.
package com.didi.sdk.business.core.home.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class HomeApi {
    private static final HomeApi INSTANCE = new HomeApi();

    private final List<Runnable> refreshListeners = new CopyOnWriteArrayList<>();

    public static HomeApi getInstance() {
        return INSTANCE;
    }

    public void addRefreshListener(Runnable listener) {
        refreshListeners.add(listener);
    }

    public void refresh() {
        for (Runnable listener : refreshListeners) {
            listener.run();
        }
    }
}
