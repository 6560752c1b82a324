/*
 * Exercises the audio recorder service and its provider under Robolectric, granting or denying
 * microphone permission through the shadow application. Listeners push every state code, duration
 * text, error code and permission answer into one shared list, so each test's final equality check
 * fixes both the values and their order. The service is a singleton configured with an output path
 * and a plain config; the provider is also built directly so it can be tested apart from the
 * singleton. The last test links a JalnovelAudioState flag, a toggle and a service listener to see
 * when VoiceCollectGate delays recording.
 */
package com.didi.sdk.foundation.core.audiorecorder;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.ServiceListeners;
import com.didi.sdk.business.api.ToggleManager;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordConfig;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordService;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers;
import com.peltelin.driver.app.third.audiorecorder.VoiceCollectGate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jalnovel.JalnovelAudioState;

@RunWith(RobolectricTestRunner.class)
public class AudioRecordServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Application context with the flag set to true, and no activity and no biz managers.
     */
    private final AudioRecordServiceConfig plain = new AudioRecordServiceConfig(app, true, null, null);
    /**
     * Ordered record of all callbacks, so asserting the whole list checks the sequence as well as
     * the content.
     */
    private final List<Object> seen = new ArrayList<>();

    @Test
    public void recordsThroughTheRegisteredProvider() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AudioRecordService service = AudioRecordService.getInstance();
        service.configure(new AudioRecordConfig(new File(app.getCacheDir(), "trip.m4a").getPath(), true), plain);
        service.addStateListener(seen::add);
        service.addDurationListener(seconds -> seen.add("duration " + seconds));
        // Expected states: start gives 1, and pause gives 2 while isRecording stays true and the
        // mic is off. Resume gives 1 again, and stop gives 0 followed by a duration of 0 seconds.
        service.startRecording();
        service.pauseRecording();
        assertTrue(service.isRecording() && !service.isMicOn());
        service.resumeRecording();
        service.stopRecording();
        assertFalse(service.isRecording());
        assertEquals(List.of(1, 2, 1, 0, "duration 0"), seen);
    }

    @Test
    public void startFailsWithoutConfigOrPermissionAndCancelDeletes() throws Exception {
        AudioRecordServiceProviderImpl recorder = new AudioRecordServiceProviderImpl();
        recorder.addErrorListener(seen::add);
        // configure has not been called yet, so this start is expected to report error 1.
        recorder.startRecording();
        File file = new File(app.getCacheDir(), "a.m4a");
        recorder.configure(new AudioRecordConfig(file.getPath(), true), plain);
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        // The recorder is configured but permission is denied, so error 2 is expected.
        recorder.startRecording();
        // With a null host, the permission check answers false into the same list.
        recorder.checkMicPermission(null, seen::add);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        recorder.startRecording();
        // createNewFile returning true shows that starting left no file at this path.
        // cancelRecording is then expected to delete the file and stop recording.
        assertTrue(file.createNewFile());
        recorder.cancelRecording();
        assertFalse(file.exists() || recorder.isRecording());
        // Trace: 1 comes from the unconfigured start, 2 from the denied start and false from
        // checkMicPermission. The granted start adds nothing.
        assertEquals(List.of(1, 2, false), seen);
    }

    @Test
    public void suppliersReadTheCurrentServiceConfig() {
        AudioRecordServiceProviderImpl recorder = new AudioRecordServiceProviderImpl();
        // Both suppliers are built before configure runs, yet they return the later config's
        // objects, so they read it at invoke time.
        ActivitySupplier activity = new ActivitySupplier(recorder);
        BizOnlineStateManagerSupplier online = new BizOnlineStateManagerSupplier(recorder);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).get();
        // An empty implementation is enough, because only its identity is checked.
        AudioRecordBizManagers.BizOnlineStateManager manager = new AudioRecordBizManagers.BizOnlineStateManager() { };
        AudioRecordServiceConfig config = new AudioRecordServiceConfig(app, false, host,
                new AudioRecordBizManagers(manager, null, null, null));
        recorder.configure(new AudioRecordConfig("x", true), config);
        assertSame(host, activity.invoke());
        assertSame(manager, online.invoke());
    }

    @Test
    public void recordingWaitsForJalnovelAudio() {
        // Records the voice_collect_finished value of each tech_voice_collect_check event.
        ServiceListeners.getInstance().registerListener((id, params) -> {
            if (id.equals("tech_voice_collect_check")) seen.add(params.get("voice_collect_finished"));
        });
        JalnovelAudioState.setRecording(true);
        // With the toggle off, the gate does not delay even while JalnovelAudioState reports
        // recording.
        assertFalse(VoiceCollectGate.INSTANCE.shouldDelayRecord("serving"));
        ToggleManager.getInstance().setToggle("hhdriver_voice_collect_check_logic_control", true, Map.of());
        // Configured with the toggle on. From here the gate delays while JalnovelAudioState is
        // recording and stops delaying once it is not.
        AudioRecordService.getInstance().configure(new AudioRecordConfig("y", false), plain);
        assertTrue(VoiceCollectGate.INSTANCE.shouldDelayRecord("serving"));
        JalnovelAudioState.setRecording(false);
        assertFalse(VoiceCollectGate.INSTANCE.shouldDelayRecord("serving"));
        // Turned off again so that later tests see the toggle off.
        ToggleManager.getInstance().setToggle("hhdriver_voice_collect_check_logic_control", false, Map.of());
        // Two tracking events are expected, with the values 0 and then 1.
        assertEquals(List.of(0, 1), seen);
    }
}
