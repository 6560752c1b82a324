// Stand-in for the maker's app-context holder (AppContext): the application context and the
// activity on top, both handed in by the app.
package com.didi.sdk.business.api;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

public class AppContext {

    private static final AppContext INSTANCE = new AppContext();

    private volatile Context appContext;
    private volatile Activity currentActivity;

    public static AppContext getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.appContext = context.getApplicationContext();
    }

    public Context getAppContext() {
        return appContext;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /** The activity on top when it can host fragments (permission requests, dialogs), else null. */
    public FragmentActivity getLocaleContext() {
        return currentActivity instanceof FragmentActivity ? (FragmentActivity) currentActivity : null;
    }

    public void setCurrentActivity(Activity activity) {
        this.currentActivity = activity;
    }
}
