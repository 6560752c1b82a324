/*
 * Runs under Robolectric and records every Omega event through a listener, then checks the event
 * id and attributes that two track calls produce.
 */
package wu;

import static org.junit.Assert.*;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class WalkNavigationTrackerTest {

    @Test
    public void sceneChoosesEventOrPage() {
        List<Event> events = new ArrayList<>();
        // The test relies on events being recorded in call order, so index 0 is the first track
        // call.
        Omega.setListener(events::add);
        WalkNavigationTracker.INSTANCE.track("o1", 5, "on_trip");
        // With a blank order id, the event must carry page_id and no orderId attribute.
        WalkNavigationTracker.INSTANCE.track(" ", 1, "wait_pick");
        assertEquals("map_dropoff_walk_navigation_sw", events.get(0).getEventId());
        assertEquals("o1", events.get(0).getAllAttrs().get("orderId"));
        assertEquals("map_walk_navigation_sw", events.get(1).getEventId());
        assertEquals("pickwait", events.get(1).getAllAttrs().get("page_id"));
        assertFalse(events.get(1).getAllAttrs().containsKey("orderId"));
    }
}
