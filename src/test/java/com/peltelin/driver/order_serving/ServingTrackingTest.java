/*
 * Checks the events sent by two tracking helpers. They are read back through a TrackedEvents
 * instance created before the calls, whose ids and params lists hold one entry per event in call
 * order.
 */
package com.peltelin.driver.order_serving;

import static org.junit.Assert.*;

import com.didi.sdk.business.api.TrackedEvents;
import com.peltelin.driver.order_serving.tripend.component.evaluate.EvaluateUtil;
import com.peltelin.driver.order_serving.voiceassistant.VoiceAssistantOmegaUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServingTrackingTest {

    @Test
    public void evaluateOptionIsOneOrZero() {
        TrackedEvents events = new TrackedEvents();
        EvaluateUtil.reportOption(1);
        // Only 1 is sent as 1; the 5 goes out as 0.
        EvaluateUtil.reportOption(5);
        assertEquals(1, events.params.get(0).get("option"));
        assertEquals(0, events.params.get(1).get("option"));
    }

    @Test
    public void cardSwitchWithAndWithoutOrder() {
        TrackedEvents events = new TrackedEvents();
        VoiceAssistantOmegaUtil.trackCardSwitch("o9");
        VoiceAssistantOmegaUtil.trackCardSwitch(null);
        assertEquals("hh_voice_assistant_card_sw", events.ids.get(0));
        assertEquals("o9", events.params.get(0).get("order_id"));
        // With a null order id the key is left out entirely rather than sent as null.
        assertFalse(events.params.get(1).containsKey("order_id"));
    }
}
