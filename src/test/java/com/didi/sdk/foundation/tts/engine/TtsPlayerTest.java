/*
 * Drives the shared TtsPlayer with one valid utterance and one empty utterance, and checks both
 * the return values and the exact order of listener callbacks.
 */
package com.didi.sdk.foundation.tts.engine;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TtsPlayerTest {

    /**
     * Callbacks are appended in arrival order. The test asserts without waiting, so the callbacks
     * must arrive before speak and stop return.
     */
    private final List<String> events = new ArrayList<>();

    private final TtsPlayer.TtsListener listener = new TtsPlayer.TtsListener() {
        public void onStart(int id) {
            events.add("start " + id);
        }

        public void onDone(int id) {
            events.add("done " + id);
        }

        public void onError(int id) {
            events.add("error " + id);
        }
    };

    @Test
    public void speaksWithTheContextAndListenerTheAppSet() {
        assertTrue(TtsPlayer.INSTANCE.speak("turn left", 7, listener));
        assertFalse(TtsPlayer.INSTANCE.speak("", 8, listener));
        TtsPlayer.INSTANCE.stop();
        // queryStatus returns a boxed value; the cast unboxes it and would throw if it were null.
        assertEquals(TextToSpeechSynthesizer.STATUS_STOPPED, (int) TtsPlayer.INSTANCE.queryStatus(8));
        // Id 7 starts and finishes. The empty text is refused, and id 8 ends with two errors.
        assertEquals(List.of("start 7", "done 7", "error 8", "error 8"), events);
    }
}
