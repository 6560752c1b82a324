/*
 * One static check, with no instances, for whether an activity can still host UI.
 */
package com.didi.sdk.tools.utils;

import android.app.Activity;

/** Activity state checks. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** True when there is no activity or it is finishing or destroyed, so nothing may be shown in it. */
    public static boolean isActivityInvalid(Activity activity) {
        // A null activity short-circuits before isFinishing or isDestroyed is called.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
