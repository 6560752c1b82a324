/*
 * Shares one last-click time across all callers.
 */
package com.didi.sdk.tools.utils;

import android.os.SystemClock;

/** Guards against repeated taps. */
public final class ClickUtil {
    private static final long MIN_INTERVAL_MS = 500;
    private static long lastClickTime;

    private ClickUtil() {
    }

    /** True when the previous click was less than 500 ms ago; the time of every call is kept. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // Zero means no click yet, so the first call is never fast; calls at 1000, 1300 and 1900
        // ms give false, true, false.
        boolean fast = lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL_MS;
        lastClickTime = now;
        return fast;
    }
}
