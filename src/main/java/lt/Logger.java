/*
 * Cannot be instantiated; debug and error go through the log facade under the executors' shared
 * tag, and logE is another name for error.
 */
package lt;

import com.didi.sdk.foundation.logger.LogFacade;
import com.didi.sdk.the_one_executors.ExecutorUtilsKt;

/**
 * Log lines of the executors, written through the app's log facade under the executors' tag.
 */
public final class Logger {

    private Logger() {
    }

    public static void debug(String msg) {
        LogFacade.getInstance().logDebugTagged(ExecutorUtilsKt.TAG, msg);
    }

    public static void error(String msg) {
        LogFacade.getInstance().logErrorTagged(ExecutorUtilsKt.TAG, msg);
    }

    public static void logE(String msg) {
        error(msg);
    }
}
