/*
 * Drives VadDetector's message interface with the DNN engine toggle turned on while the detector
 * is built. It sends a start, three 320-byte PCM frames, a release and then a late error. Callback
 * events are recorded as event:msg, and the expected list holds a ready event, speech for the loud
 * frames, silence for the quiet one and nothing after the release.
 */
package dralario;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didi.sdk.business.api.ToggleManager;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import vadapi.VadResultCallback;

@RunWith(RobolectricTestRunner.class)
public class VadDetectorTest {

    private final List<String> events = new ArrayList<>();
    private final VadResultCallback callback = (event, msg, data, start, length) -> events.add(event + ":" + msg);

    /**
     * Builds 320 bytes in which every other little-endian 16-bit sample equals amplitude and the
     * rest are zero; for 3000, bytes i and i+1 hold 0xB8 and 0x0B.
     */
    private static byte[] pcm(int amplitude) {
        byte[] data = new byte[320];
        for (int i = 0; i < data.length; i += 4) {
            data[i] = (byte) amplitude;
            data[i + 1] = (byte) (amplitude >> 8);
        }
        return data;
    }

    @Test
    public void detectsSpeechWithTheDnnEngine() {
        ToggleManager.getInstance().setToggle("Android_vad_new_dnn_tag", true, Map.of());
        VadDetector detector = new VadDetector();
        // Switched back off straight after construction, so no toggle state is left for other
        // tests; the DNN engine is expected to have been chosen while the toggle was on.
        ToggleManager.getInstance().setToggle("Android_vad_new_dnn_tag", false, Map.of());
        detector.attach(callback);
        detector.handleMessage("detect.start", "", null, 0, 0);
        detector.handleMessage("detect.data", "", pcm(3000), 0, 320);
        detector.handleMessage("detect.data", "", pcm(2000), 0, 320);
        // An amplitude of 10 is expected to read as silence after the two louder frames.
        detector.handleMessage("detect.data", "", pcm(10), 0, 320);
        detector.release(callback);
        // Sent after release, so this error must not reach the callback.
        detector.handleMessage("vad.error", "late", null, 0, 0);
        // Idles the main looper so any callbacks that were posted are delivered before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("detect.ready:", "detect.result:speech", "detect.result:silence"), events);
    }
}
