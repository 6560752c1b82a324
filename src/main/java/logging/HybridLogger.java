/*
 * Cannot be instantiated; log writes at info level and debug at debug level, each under the tag
 * the caller gives.
 */
package logging;

import android.util.Log;

/**
 * Static tag logger of the hybrid code: each line goes to the Android log under its tag.
 */
public final class HybridLogger {
    private HybridLogger() {
    }

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
