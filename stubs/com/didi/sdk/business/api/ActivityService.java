// Stand-in for the business SDK's activity service, one instance for the app: the app's pages as the running app shows them (the
// launcher page from the package's launch intent, the home and current pages from the activities
// AppContext follows).
package com.didi.sdk.business.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

public class ActivityService {
    private static final ActivityService INSTANCE = new ActivityService();

    public static ActivityService getInstance() {
        return INSTANCE;
    }

    /** Whether the context is an activity of this app that is showing (resumed). */
    public boolean isActivityInForeground(Context context) {
        return context instanceof Activity && AppStateManager.getInstance().isResumed((Activity) context);
    }

    public Activity getTopActivity() {
        return AppContext.getInstance().getCurrentActivity();
    }

    /** The page the task started at: the first activity still alive. */
    public FragmentActivity getHomeActivity() {
        List<Activity> alive = AppContext.getInstance().activities();
        Activity first = alive.isEmpty() ? null : alive.get(0);
        return first instanceof FragmentActivity ? (FragmentActivity) first : null;
    }

    public FragmentActivity currentFragmentActivity() {
        return AppContext.getInstance().getTopActivity();
    }

    @SuppressWarnings("unchecked")
    public Class<? extends Activity> getLauncherPageClz() {
        Context context = AppContext.getInstance().getAppContext();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        try {
            return launch == null ? null : (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** The app has one launcher page, started from the launcher and from inside alike. */
    public Class<? extends Activity> getInnerLauncherPageClz() {
        return getLauncherPageClz();
    }
}
