// Stand-in for the business SDK's logger: writes to the Android log.
package com.didi.sdk.business.api;

import android.util.Log;

public class LogUtil2 {
    private static final String TAG = "LogUtil2";
    private static final LogUtil2 INSTANCE = new LogUtil2();

    public static LogUtil2 getInstance() {
        return INSTANCE;
    }

    public void e(String msg, Throwable t) {
        Log.e(TAG, String.valueOf(msg), t);
    }

    public void d(String msg, Throwable t) {
        Log.d(TAG, String.valueOf(msg), t);
    }

    public void i(String msg, Throwable t) {
        Log.i(TAG, String.valueOf(msg), t);
    }

    public void v(String msg, Throwable t) {
        Log.v(TAG, String.valueOf(msg), t);
    }
}
