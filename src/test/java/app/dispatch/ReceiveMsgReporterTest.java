/*
 * Captures tracker events through a ServiceListeners listener that files params by event name,
 * then checks the params that ReceiveMsgReporter.report sends under hh_receive_msg_sw.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.didi.sdk.business.api.ServiceListeners;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ReceiveMsgReporterTest {

    @Test
    public void reportSendsReceiveEventWithCurrentDispatchOnlyWhenKnown() {
        Map<String, Map<String, Object>> events = new HashMap<>();
        ServiceListeners.getInstance().registerListener(events::put);

        ReceiveMsgReporter.INSTANCE.report("d1", 2, 1, "d0", 5);
        // The entry is removed, so the second call's event is read fresh rather than the first
        // one's.
        Map<String, Object> params = events.remove("hh_receive_msg_sw");
        assertEquals("d1", params.get("dispatch_id"));
        assertEquals(2, params.get("dispatch_status"));
        assertEquals(1, params.get("is_filter"));
        assertEquals("d0", params.get("current_dispatch_id"));
        assertEquals(5, params.get("current_dispatch_status"));

        // With an empty current id and a null current status, both current_ keys are left out
        // rather than sent empty, while is_filter is still sent.
        ReceiveMsgReporter.INSTANCE.report(null, null, 0, "", null);
        params = events.get("hh_receive_msg_sw");
        assertFalse(params.containsKey("current_dispatch_id"));
        assertFalse(params.containsKey("current_dispatch_status"));
        assertEquals(0, params.get("is_filter"));
    }
}
