/*
 * Turns on the memory detection toggle with a two-second polling interval and lets the main looper
 * run for 4.1 seconds. It then stops polling, runs four more seconds and counts the reports a
 * service listener received under the given event id. Exactly two reports show that polling fires
 * on schedule and ends with stopPolling.
 */
package com.peltelin.driver.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didi.sdk.business.api.ServiceListeners;
import com.didi.sdk.business.api.ToggleManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MemoryDetectManagerTest {

    @Test
    public void reportsMemoryEachInterval() {
        List<Map<String, Object>> reports = new ArrayList<>();
        ServiceListeners.getInstance().registerListener((id, params) -> {
            if (id.equals("tech_hh_app_memory_state_bt")) reports.add(params);
        });
        ToggleManager.getInstance().setToggle("hhdriver_memory_detect_toggle", true, Map.of("polling_interval_time", 2));
        MemoryDetectManager.startPolling();
        // 4100 ms covers ticks at 2 s and 4 s with a 100 ms margin, giving two reports when none
        // fires at the start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100));
        MemoryDetectManager.stopPolling();
        // Four more seconds would hold two more ticks if stopPolling had not ended the polling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Turns the toggle back off, because the toggle manager is a singleton that outlives this
        // test.
        ToggleManager.getInstance().setToggle("hhdriver_memory_detect_toggle", false, Map.of());

        assertEquals(2, reports.size());
        assertTrue((Double) reports.get(0).get("consume_mem") > 0);
    }
}
