// Stand-in for the business SDK's app-state manager: follows the app's activities from init on and tells
// its listeners STATE_ACTIVE when the app comes to the foreground, STATE_INACTIVE when it leaves it.
package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public class AppStateManager implements Application.ActivityLifecycleCallbacks {
    public static final int STATE_INACTIVE = 0;
    public static final int STATE_ACTIVE = 1;

    public interface Listener {
        void onForegroundStateChanged(int state);
    }

    private static final AppStateManager INSTANCE = new AppStateManager();

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Set<Activity> resumed = new CopyOnWriteArraySet<>();
    private int started;

    public static AppStateManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        started = 0;
        resumed.clear();
        application.registerActivityLifecycleCallbacks(this);
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public boolean isResumed(Activity activity) {
        return resumed.contains(activity);
    }

    private void notifyState(int state) {
        for (Listener listener : listeners) {
            listener.onForegroundStateChanged(state);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            notifyState(STATE_ACTIVE);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--started == 0) {
            notifyState(STATE_INACTIVE);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed.add(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumed.remove(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
