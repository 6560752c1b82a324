// Stands in for the SDK's MainThreadPoster: runs work on the main thread.
package com.didi.sdk.util;

import android.os.Handler;
import android.os.Looper;

public class MainThreadPoster {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void postDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }
}
