// Stand-in for the location SDK's log helper (LogHelper): logger.d/debug and INSTANCE.log write to
// the Android log.
package com.didichuxing.bigdata.dp.locsdk.common.log;

import android.util.Log;

public class LogHelper {
    public static final LogHelper INSTANCE = new LogHelper();
    public static final LogHelper logger = INSTANCE;

    private static final String TAG = "DLocation";

    public void d(String msg) {
        Log.d(TAG, msg);
    }

    public void debug(String msg) {
        Log.d(TAG, msg);
    }

    public void log(String msg) {
        Log.i(TAG, msg);
    }
}
