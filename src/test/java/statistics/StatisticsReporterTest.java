/*
 * Checks that reportMsgItemSw sends hh_msg_item_sw with the page set. A null statistics content is
 * left out of the parameters rather than sent as null.
 */
package statistics;

import static org.junit.Assert.*;

import com.didi.sdk.business.api.TrackedEvents;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatisticsReporterTest {

    @Test
    public void msgItemShowWithoutNullFields() {
        TrackedEvents events = new TrackedEvents();
        StatisticsReporter.reportMsgItemSw("msg", null);
        assertEquals("hh_msg_item_sw", events.ids.get(0));
        assertEquals("msg", events.params.get(0).get("page"));
        assertFalse(events.params.get(0).containsKey("statistics_content"));
    }
}
