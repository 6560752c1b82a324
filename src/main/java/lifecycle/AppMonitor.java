/*
 * register installs a single instance on the Application once. From then on, started rises on each
 * activity start and falls on each stop, and isForeground reports whether the count is above zero.
 * Before register is called, isForeground is false.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Counts the app's started activities so the collection SDK knows whether the app is in front.
 */
public class AppMonitor implements Application.ActivityLifecycleCallbacks {
    private static AppMonitor monitor;

    /**
     * Changed by lifecycle callbacks on the main thread. During an activity switch, the next
     * activity starts before the old one stops, so the count stays above zero.
     */
    private int started;

    public static synchronized void register(Context context) {
        if (monitor == null) {
            monitor = new AppMonitor();
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(monitor);
        }
    }

    public static synchronized boolean isForeground() {
        return monitor != null && monitor.started > 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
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
