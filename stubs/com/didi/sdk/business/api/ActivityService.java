// Stand-in for the business SDK's activity service: the activity on top is the one the app handed AppContext.
package com.didi.sdk.business.api;

import android.app.Activity;

public class ActivityService {
    private static final ActivityService INSTANCE = new ActivityService();

    public static ActivityService getInstance() {
        return INSTANCE;
    }

    public Activity getTopActivity() {
        return AppContext.getInstance().getCurrentActivity();
    }
}
