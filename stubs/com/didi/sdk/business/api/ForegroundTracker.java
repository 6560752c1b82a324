// Stand-in for the business SDK's foreground tracker: hands its listeners AppStateManager's changes as
// ForegroundState 1 (foreground) or 2 (background).
package com.didi.sdk.business.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ForegroundTracker {

    public static final ForegroundTracker tracker = new ForegroundTracker();

    private final Map<ForegroundState.ForegroundStateListener, AppStateManager.Listener> listeners =
            new ConcurrentHashMap<>();

    public void register(ForegroundState.ForegroundStateListener listener) {
        AppStateManager.Listener forward = state ->
                listener.onForegroundStateChanged(state == AppStateManager.STATE_ACTIVE ? 1 : 2);
        listeners.put(listener, forward);
        AppStateManager.getInstance().addListener(forward);
    }

    public void unregister(ForegroundState.ForegroundStateListener listener) {
        AppStateManager.Listener forward = listeners.remove(listener);
        if (forward != null) {
            AppStateManager.getInstance().removeListener(forward);
        }
    }
}
