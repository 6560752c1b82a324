/*
 * Checks that the kickoff report and the driver login each send one tracked event, in call order,
 * to the recorder created before the calls.
 */
package app.passport;

import static org.junit.Assert.*;

import com.didi.sdk.business.api.TrackedEvents;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PassportTrackerTest {

    @Test
    public void kickoffAndLoginAreTracked() {
        TrackedEvents events = new TrackedEvents();
        PassportTracker.reportTechKickoff(2, null);
        PassportTracker.trackDriverLogin();
        assertEquals("[tech_kickoff_report, hh_driver_login_en]", events.ids.toString());
        // Scene 2 is sent as its own param, and a params key is present even though null was
        // passed.
        assertEquals(2, events.params.get(0).get("scene"));
        assertTrue(events.params.get(0).containsKey("params"));
    }
}
