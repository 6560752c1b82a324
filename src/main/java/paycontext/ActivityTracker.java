/*
 * Keeps a weak reference to the most recently resumed activity, updated by lifecycle callbacks
 * once register has run, and a map of ext info that callers set and read. One shared instance is
 * used through getInstance.
 */
package paycontext;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Follows the resumed activity of the app for pay code, and keeps the ext info of the pay in
 * progress.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    private static final ActivityTracker INSTANCE = new ActivityTracker();

    /**
     * The reference is weak, so the tracker never keeps an activity alive; get may return null
     * once the activity is collected.
     */
    private WeakReference<Activity> current = new WeakReference<>(null);

    private Map<String, String> extInfo;

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    /**
     * An activity resumed before this call is not seen until it resumes again.
     */
    public void register(Application app) {
        AppContextProvider.getInstance().setApplicationContext(app);
        app.registerActivityLifecycleCallbacks(this);
    }

    public Context getCurrentContext() {
        return current.get();
    }

    /**
     * Returns the map as stored, not a copy; it is null until set.
     */
    public Map<String, String> getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(Map<String, String> extInfo) {
        this.extInfo = extInfo;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the current activity clears the slot, so destroying an older activity after another
        // has resumed leaves the newer one in place.
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    /**
     * Pausing leaves the reference in place, so a paused activity stays current until another
     * resumes or it is destroyed.
     */
    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
