/*
 * Checks that VideoCacheLogger writes under a prefixed tag, fills placeholders, and formats errors
 * with their exception.
 */
package logging;

import static org.junit.Assert.*;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoCacheLoggerTest {

    @Test
    public void taggedLinesWithPlaceholders() {
        VideoCacheLogger logger = VideoCacheLogger.forTag("dl");
        // Every {} is filled with the single argument, so "got {} of {}" with "3" becomes "got 3
        // of 3".
        logger.logWithArg("got {} of {}", "3");
        // Logged at ERROR level as the message, then " Exception:", then the exception's string
        // form.
        logger.logError("fail", new IllegalStateException("x"));
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("视频缓存-dl");
        assertEquals("got 3 of 3", items.get(0).msg);
        assertEquals(Log.ERROR, items.get(1).type);
        assertEquals("fail Exception:java.lang.IllegalStateException: x", items.get(1).msg);
    }
}
