package com.didi.sdk.business.core.msg.api.config;

import static org.junit.Assert.assertEquals;

import com.didi.sdk.business.api.ServiceListeners;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class EventTrackerTest {

    @Test
    public void messageEventsReachTrackerOnceAppStarted() {
        Map<String, Map<String, Object>> events = new HashMap<>();
        ServiceListeners.getInstance().registerListener(events::put);
        Map<String, Object> params = new HashMap<>();
        params.put("msg_id", "m1");

        EventTracker.INSTANCE.track("hh_msg_box_ck", params);
        assertEquals("m1", events.get("hh_msg_box_ck").get("msg_id"));
    }
}
