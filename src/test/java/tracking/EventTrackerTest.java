/*
 * Checks that EventTracker adds the passenger id from ReqEnv and the city id from LocService to
 * tracked events, both sent through Omega as strings. It also checks that reportBindError reports
 * only some codes. With uid u5 and city 12 set first, the page event carries both. Of the two bind
 * errors only code 194 sends an event, so two events arrive in all.
 */
package tracking;

import static org.junit.Assert.*;

import com.didi.sdk.business.api.LocService;
import com.didi.sdk.business.api.ReqEnv;
import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class EventTrackerTest {

    @Test
    public void passengerEventsAndBindErrors() {
        List<Event> events = new ArrayList<>();
        Omega.setListener(events::add);
        ReqEnv.getInstance().setUid("u5");
        LocService.getInstance().setLocation(0, 0, 12);
        EventTracker.trackEvent(RuntimeEnvironment.getApplication(), "pay_sw");
        EventTracker.reportBindError(194, "w");
        EventTracker.reportBindError(1, "none");
        assertEquals("u5", events.get(0).getAllAttrs().get(TrackingKeys.ParamKeys.PASSENGER_ID));
        assertEquals("12", events.get(0).getAllAttrs().get(TrackingKeys.ParamKeys.CITY_ID));
        assertEquals(TrackingKeys.EventKeys.PASSWORD_FREE_WECHAT_BIND_ERROR, events.get(1).getEventId());
        assertEquals(2, events.size());
    }
}
