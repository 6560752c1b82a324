/*
 * Checks that EventTracker.track passes the event id and its params on unchanged to the tracker,
 * as recorded by TrackedEvents.
 */
package com.didi.sdk.business.core.msg.api.config;

import static org.junit.Assert.*;

import com.didi.sdk.business.api.TrackedEvents;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class MsgEventTrackerTest {

    @Test
    public void msgEventsReachTheTrackerThroughTheAppDelegate() {
        TrackedEvents events = new TrackedEvents();
        HashMap<String, Object> params = new HashMap<>();
        params.put("tab", 2);
        // The Integer 2 must arrive as the same value under tab.
        EventTracker.INSTANCE.track("hh_msg_tab_ck", params);
        assertEquals("hh_msg_tab_ck", events.ids.get(0));
        assertEquals(2, events.params.get(0).get("tab"));
    }
}
