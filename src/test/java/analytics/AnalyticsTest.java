package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Test
    public void log1_eventTrackerHandsEventToOmega() {
        List<Event> events = new ArrayList<>();
        Omega.setListener(events::add);
        EventTracker.INSTANCE.trackEvent("home_sw", Collections.singletonMap("k", "v"));
        assertEquals("home_sw", events.get(0).getEventId());
        assertEquals("v", events.get(0).getAllAttrs().get("k"));
    }

    @Test
    public void log2_switchReadsApolloValues() throws Exception {
        Apollo.setToggle("sw_on", true, new JSONObject().put("limit", 7).put("name", "x").put("p", new JSONObject().put("a", 1)));
        SwitchConfig config = SwitchConfig.INSTANCE;
        assertTrue(config.isEnabled("sw_on"));
        assertEquals(Integer.valueOf(7), config.getParam("sw_on", "limit", 3));
        assertEquals("x", config.getParam("sw_on", "name", ""));
        assertEquals(Integer.valueOf(3), config.getParam("sw_on", "missing", 3));
        assertEquals(7, config.getToggleParams("sw_on").getInt("limit"));
    }

    @Test
    public void log2_unsetSwitchIsOffWithDefaults() {
        SwitchConfig config = SwitchConfig.INSTANCE;
        assertFalse(config.isEnabled("sw_unset"));
        assertEquals(Float.valueOf(2f), config.getParam("sw_unset", "f", 2f));
        assertNull(config.getToggleParams("sw_unset"));
    }
}
