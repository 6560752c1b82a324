// Stand-in for the speech SDK's logger (SpeechLogger): writes to the Android log.
package com.didi.speechsynthesizer.publicutility;

import android.util.Log;

public class SpeechLogger {
    private static final String TAG = "SpeechSynthesizer";

    public static void logD(String msg) {
        Log.d(TAG, msg);
    }

    public static void logV(String msg) {
        Log.v(TAG, msg);
    }
}
