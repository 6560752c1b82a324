/*
 * Runs under Robolectric and checks two facades. EventTracker must hand each event id and its
 * attribute map to Omega unchanged. SwitchConfig must read toggles and their params from Apollo,
 * using the given default when a toggle or param is unset.
 */
package analytics;

import static org.junit.Assert.*;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Test
    public void eventTrackerHandsEventToOmega() {
        List<Event> events = new ArrayList<>();
        // The listener collects every recorded event, so index 0 is the one just tracked.
        Omega.setListener(events::add);
        EventTracker.INSTANCE.trackEvent("home_sw", Collections.singletonMap("k", "v"));
        assertEquals("home_sw", events.get(0).getEventId());
        assertEquals("{k=v}", events.get(0).getAllAttrs().toString());
    }

    @Test
    public void switchReadsApolloValues() throws Exception {
        Apollo.setToggle("sw_on", true, new JSONObject().put("limit", 7));
        SwitchConfig config = SwitchConfig.INSTANCE;
        assertTrue(config.isEnabled("sw_on"));
        // getParam returns the value in the default's type: default 3 gives the int 7, and default
        // "" gives the string "7".
        assertEquals(Integer.valueOf(7), config.getParam("sw_on", "limit", 3));
        assertEquals("7", config.getParam("sw_on", "limit", ""));
        assertEquals(7, config.getToggleParams("sw_on").getInt("limit"));
        assertFalse(config.isEnabled("sw_unset"));
        assertEquals(Integer.valueOf(3), config.getParam("sw_unset", "limit", 3));
        assertNull(config.getToggleParams("sw_unset"));
    }
}
