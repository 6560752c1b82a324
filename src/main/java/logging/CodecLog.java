/*
 * Cannot be instantiated; each log call goes through the log facade's shared instance as a debug
 * line tagged Log2.
 */
package logging;

import com.didi.sdk.foundation.logger.LogFacade;

/**
 * Debug lines of the link codecs, written through the app's log facade under the "Log2" tag.
 */
public final class CodecLog {

    public static final String TAG = "Log2";

    private CodecLog() {
    }

    public static void log(String msg) {
        LogFacade.getInstance().logDebugTagged(TAG, msg);
    }
}
