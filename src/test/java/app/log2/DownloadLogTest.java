/*
 * Checks the download logger. A custom logger receives each message with its throwable, and
 * verbose output is written under the "LogEvent" tag as a map holding the text under "log".
 * Setting the logger to null restores the DefaultLogger.
 */
package app.log2;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class DownloadLogTest {

    @Test
    public void installedLoggerGetsLinesAndInfoGoesToLogEvent() {
        List<String> lines = new ArrayList<>();
        DownloadLog.INSTANCE.setLogger((msg, e) -> lines.add(msg + ":" + e));
        DownloadLog.INSTANCE.log("pkg ok", null);
        assertEquals("[pkg ok:null]", lines.toString());
        DownloadLog.INSTANCE.verbose("started");
        assertEquals("{log=started}", ShadowLog.getLogsForTag("LogEvent").get(0).msg);
        DownloadLog.INSTANCE.setLogger(null);
        assertTrue(DownloadLog.INSTANCE.getLogger() instanceof DownloadLog.DefaultLogger);
    }
}
