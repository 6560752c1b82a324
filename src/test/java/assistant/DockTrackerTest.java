/*
 * Checks that DockTracker sends its switch and click events with the page, dock status and
 * sub-status as params, captured in call order by TrackedEvents.
 */
package assistant;

import static org.junit.Assert.*;

import com.didi.sdk.business.api.TrackedEvents;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DockTrackerTest {

    @Test
    public void dockEventsReachTheTracker() {
        // This must be created before the reports, because it only sees events from its
        // registration onward.
        TrackedEvents events = new TrackedEvents();
        DockTracker.reportDockSwitch("home", "open", "full");
        DockTracker.reportDockClick("home", "closed", "");
        assertEquals("[hh_dri_dock_sw, hh_dri_dock_ck]", events.ids.toString());
        assertEquals("full", events.params.get(0).get("dock_status_sub"));
        assertEquals("closed", events.params.get(1).get("dock_status"));
    }
}
