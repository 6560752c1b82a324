// Stand-in for the business SDK's foreground tracker: counts the started activities of the application it is
// set going on and tells its listeners ForegroundState 1 (foreground) or 2 (background) as that count leaves or reaches 0.
package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {

    public static final ForegroundTracker tracker = new ForegroundTracker();

    private final List<ForegroundState.ForegroundStateListener> listeners = new CopyOnWriteArrayList<>();
    private int started;

    public void init(Application application) {
        started = 0;
        application.registerActivityLifecycleCallbacks(this);
    }

    public void register(ForegroundState.ForegroundStateListener listener) {
        listeners.add(listener);
    }

    public void unregister(ForegroundState.ForegroundStateListener listener) {
        listeners.remove(listener);
    }

    private void tell(int state) {
        for (ForegroundState.ForegroundStateListener listener : listeners) {
            listener.onForegroundStateChanged(state);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            tell(1);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started > 0 && --started == 0) {
            tell(2);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
