/*
 * Checks that LogManager's loggers write to logcat under their own names. A tagged logger prefixes
 * the message with its tag in brackets. getLogger returns one cached logger per name, and the
 * default level is INFO.
 */
package selnonia.logging;

import static org.junit.Assert.*;

import android.util.Log;

import com.didi.sdk.logging.Level;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LogManagerTest {

    @Test
    public void loggerWritesUnderItsName() {
        LogManager manager = LogManager.getInstance();
        manager.getLogger("Net").info("up");
        manager.getTaggedLogger("Cls", "run").warn("t", "slow");
        assertEquals("up", ShadowLog.getLogsForTag("Net").get(0).msg);
        assertEquals(Log.WARN, ShadowLog.getLogsForTag("Cls").get(0).type);
        assertEquals("[t] slow", ShadowLog.getLogsForTag("Cls").get(0).msg);
        assertSame(manager.getLogger("Net"), manager.getLogger("Net"));
        assertEquals(Level.INFO, manager.getLevel());
    }
}
