/*
 * Checks that PoiTiming reports the map-element-show event through Omega only once between resets,
 * and keeps the first product id recorded. Here 260 is kept and the later 1 is ignored.
 */
package poi.sdk;

import static org.junit.Assert.*;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class PoiTimingTest {

    @Test
    public void firstValuesReportedOncePerReset() {
        List<Event> events = new ArrayList<>();
        Omega.setListener(events::add);
        PoiTiming timing = PoiTiming.getInstance();
        timing.reset();
        timing.recordProductId(260);
        timing.recordProductId(1);
        timing.reportMapElementShow();
        timing.reportMapElementShow();
        assertEquals(1, events.size());
        assertEquals("map_element_show_time", events.get(0).getEventId());
        assertEquals(260, events.get(0).getAllAttrs().get(PoiTiming.productId));
        // -1 is reported when no map create time was recorded since the reset.
        assertEquals(-1, events.get(0).getAllAttrs().get(PoiTiming.mapCreateTime));
        timing.reset();
        timing.reportMapElementShow();
        assertEquals(2, events.size());
    }
}
