// Stand-in for the dralario speech SDK's logger (SpeechLogger): writes to the Android log.
package com.xiaoju.dralario.framework.utils;

import android.util.Log;

public class SpeechLogger {
    public static void logI(String msg) {
        Log.i("dralario", msg);
    }
}
