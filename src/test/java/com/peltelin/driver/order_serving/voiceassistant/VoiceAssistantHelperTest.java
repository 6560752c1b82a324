/*
 * Drives the shared VoiceAssistantHelper singleton through one task's whole life under
 * Robolectric. Every callback is recorded as a string, so a single list comparison checks both
 * what was delivered and what was suppressed. Recognition runs first with RECORD_AUDIO granted,
 * then with callbacks switched off, then after the task is released, and last on a new task with
 * the permission denied.
 */
package com.peltelin.driver.order_serving.voiceassistant;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeCallback;
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VoiceAssistantHelperTest {

    /**
     * Shared by the callback for every task, so entries appear in the order the callbacks arrived.
     */
    private final List<String> results = new ArrayList<>();

    private final IAssistantRecognizeCallback callback = new IAssistantRecognizeCallback() {
        public void onRecognizeResult(String processId, byte[] audio) {
            // Records only the audio length, so the assertion does not depend on the audio
            // content.
            results.add(processId + " " + audio.length);
        }
        public void onRecognizeError(String processId, int errorCode) {
            results.add(processId + " error " + errorCode);
        }
    };

    @Test
    public void recognizeTakesVoiceFromTheMicrophone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        VoiceAssistantHelper helper = VoiceAssistantHelper.INSTANCE;
        IAssistantRecognizeTask task = helper.createTask(callback);
        helper.recognize(task, 1L, "p1", 0, 10, 1, List.of("yes"));
        // From here the task should stay silent: p2 runs with its callback off and p3 runs on a
        // released task, so neither adds an entry.
        helper.setTaskNeedCallback(task, false);
        helper.recognize(task, 2L, "p2", 0, 10, 1, null);
        helper.releaseTask(task);
        helper.recognize(task, 3L, "p3", 0, 10, 1, null);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        helper.recognize(helper.createTask(callback), 5L, "p5", 0, 10, 1, null);
        // The test expects 320 bytes of audio for p1 and error code 1 for p5, the run made with
        // recording permission denied.
        assertEquals(List.of("p1 320", "p5 error 1"), results);
    }
}
