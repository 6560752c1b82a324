// Stand-in for the pay SDK's log helper: writes each line to android.util.Log.
package com.kf.universal.base.log;

import android.util.Log;

public class LogUtil {

    public static void fi(String tag, String msg) {
        Log.i(tag, msg);
    }
}
