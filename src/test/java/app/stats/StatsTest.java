/*
 * Checks that OmegaTracker passes an event id and one attribute to the Omega SDK listener. Also
 * checks that TimeStat times start/stop pairs, averages them and logs a running summary.
 */
package app.stats;

import static org.junit.Assert.*;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class StatsTest {

    @Test
    public void omegaTrackerHandsEventToOmega() {
        List<Event> events = new ArrayList<>();
        Omega.setListener(events::add);
        OmegaTracker.trackEventWithValue("order_ck", "oid", "42");
        assertEquals("order_ck", events.get(0).getEventId());
        assertEquals("{oid=42}", events.get(0).getAllAttrs().toString());
    }

    @Test
    public void timeStatAveragesStops() throws Exception {
        TimeStat stat = new TimeStat("load");
        stat.start();
        Thread.sleep(20);
        long first = stat.stop();
        stat.start();
        // The average is the integer mean of the two stop results; for example, stops of 21 and 0
        // give 10.
        assertEquals((first + stat.stop()) / 2, stat.getAverage());
        assertTrue(first >= 20);
        // The second log line comes from the second stop, and its summary counts two operations.
        assertTrue(ShadowLog.getLogsForTag("TimeStat").get(1).msg.startsWith("load: total operation: 2, "));
    }
}
