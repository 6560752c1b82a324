/*
 * Checks that the logger's formatted and tagged calls end up under the Rabbit log tag, read back
 * through Robolectric's ShadowLog.
 */
package app.net;

import static org.junit.Assert.*;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class CarrotLoggerTest {

    @Test
    public void formattedLinesReachTheRabbitLog() {
        CarrotLogger.warnf("net", "%d retries on %s", 3, "api");
        CarrotLogger.logTagged("E", "raw");
        // A format mismatch throws before anything is logged, so the tag still holds two entries
        // afterwards.
        assertThrows(IllegalFormatException.class, () -> CarrotLogger.warnf("net", "%d", "x"));
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("Rabbit");
        assertEquals("[net] 3 retries on api", items.get(0).msg);
        assertEquals("E  raw", items.get(1).msg);
        assertEquals(Log.WARN, items.get(1).type);
        assertEquals(2, items.size());
    }
}
