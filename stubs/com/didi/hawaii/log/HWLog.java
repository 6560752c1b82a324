// Stands in for the map SDK's HWLog: its debug log, written to logcat.
package com.didi.hawaii.log;

import android.util.Log;

public class HWLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
