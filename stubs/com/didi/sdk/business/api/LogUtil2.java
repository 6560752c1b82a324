// Stand-in for the business SDK's LogUtil2 log facade: writes to android.util.Log.
package com.didi.sdk.business.api;

import android.util.Log;

public class LogUtil2 {
    private static final String TAG = "LogUtil2";
    private static final LogUtil2 INSTANCE = new LogUtil2();

    public static LogUtil2 getInstance() {
        return INSTANCE;
    }

    public static LogUtil2 getLogger() {
        return INSTANCE;
    }

    public static LogUtil2 l() {
        return INSTANCE;
    }

    public void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public void logMessage(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public void logError(String msg, Throwable e) {
        Log.e(TAG, String.valueOf(msg), e);
    }
}
