package app.net;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.IllegalFormatException;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CarrotLoggerTest {

    @Test
    public void log6_formattedLinesReachTheRabbitLog() {
        CarrotLogger.warnf("net", "%d retries on %s", 3, "api");
        CarrotLogger.debugf("net", "ok %s", "x");
        CarrotLogger.logTagged("E", "raw");
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("Rabbit");
        assertEquals("[net] 3 retries on api", items.get(0).msg);
        assertEquals(Log.WARN, items.get(0).type);
        assertEquals(Log.INFO, items.get(1).type);
        assertEquals("E  raw", items.get(2).msg);
        assertEquals(Log.WARN, items.get(2).type);
    }

    @Test(expected = IllegalFormatException.class)
    public void log6_formatMismatchThrowsBeforeLogging() {
        CarrotLogger.warnf("net", "%d", "not a number");
    }
}
