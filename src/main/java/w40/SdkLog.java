/*
 * Every message goes out at info level under its tag through the LogFacade singleton; no other
 * level is offered.
 */
package w40;

import com.didi.sdk.foundation.logger.LogFacade;

/**
 * Log lines of the upgrade SDK, written through the app's log facade.
 */
public final class SdkLog {

    private SdkLog() {
    }

    public static void log(String tag, String msg) {
        LogFacade.getInstance().logInfoTagged(tag, msg);
    }
}
