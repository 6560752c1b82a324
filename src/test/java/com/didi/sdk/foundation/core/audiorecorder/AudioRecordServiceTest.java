package com.didi.sdk.foundation.core.audiorecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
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

    private AudioRecordServiceConfig serviceConfig(FragmentActivity activity, AudioRecordBizManagers managers) {
        return new AudioRecordServiceConfig(app, true, activity, managers);
    }

    @Test
    public void loc18_recordsThroughTheRegisteredProvider() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AudioRecordService service = AudioRecordService.getInstance();
        assertTrue(service.provider instanceof AudioRecordServiceProviderImpl);
        String path = new File(app.getCacheDir(), "trip.m4a").getPath();
        service.configure(new AudioRecordConfig(path, true), serviceConfig(null, null));
        List<Integer> states = new ArrayList<>();
        List<Integer> durations = new ArrayList<>();
        service.addStateListener(states::add);
        service.addDurationListener(durations::add);

        service.startRecording();
        assertTrue(service.isRecording() && service.isMicOn() && service.isEnabled() && service.isInitialized());
        service.pauseRecording();
        assertTrue(service.isRecording());
        assertFalse(service.isMicOn());
        service.resumeRecording();
        service.stopRecording();

        assertFalse(service.isRecording());
        assertEquals(List.of(1, 2, 1, 0), states);
        assertEquals(List.of(0), durations);
    }

    @Test
    public void startFailsWithoutConfigOrPermission() {
        AudioRecordServiceProviderImpl recorder = new AudioRecordServiceProviderImpl();
        List<Integer> errors = new ArrayList<>();
        recorder.addErrorListener(errors::add);
        recorder.startRecording();
        recorder.configure(new AudioRecordConfig(new File(app.getCacheDir(), "a.m4a").getPath(), true),
                serviceConfig(null, null));
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        recorder.startRecording();
        assertEquals(List.of(AudioRecordServiceProviderImpl.ERROR_NOT_CONFIGURED,
                AudioRecordServiceProviderImpl.ERROR_NO_PERMISSION), errors);
        assertFalse(recorder.isRecording());
        List<Boolean> checks = new ArrayList<>();
        recorder.checkMicPermission(null, checks::add);
        assertEquals(List.of(false), checks);
    }

    @Test
    public void cancelDeletesTheRecording() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        File file = new File(app.getCacheDir(), "cancel.m4a");
        AudioRecordServiceProviderImpl recorder = new AudioRecordServiceProviderImpl();
        recorder.configure(new AudioRecordConfig(file.getPath(), true), serviceConfig(null, null));
        recorder.startRecording();
        assertTrue(file.createNewFile() || file.exists());
        recorder.cancelRecording();
        assertFalse(file.exists());
        assertFalse(recorder.isRecording());
    }

    @Test
    public void loc19_suppliersReadTheCurrentServiceConfig() {
        AudioRecordServiceProviderImpl recorder = new AudioRecordServiceProviderImpl();
        ActivitySupplier activity = new ActivitySupplier(recorder);
        BizOnlineStateManagerSupplier online = new BizOnlineStateManagerSupplier(recorder);
        assertNull(activity.invoke());
        assertNull(online.invoke());

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).get();
        AudioRecordBizManagers.BizOnlineStateManager manager = new AudioRecordBizManagers.BizOnlineStateManager() { };
        AudioRecordServiceConfig config = serviceConfig(host, new AudioRecordBizManagers(manager, null, null, null));
        recorder.configure(new AudioRecordConfig("x", true), config);
        assertSame(host, activity.invoke());
        assertSame(manager, online.invoke());
        assertNull(new TtsServiceSupplier(recorder).invoke());
        assertSame(app, new AppContextSupplier(config).invoke());
        assertTrue(new DebuggableSupplier(config).invoke());
        config.setActivity(null);
        assertNull(activity.invoke());
        assertNotSame(RecordStateListenersProvider.INSTANCE.invoke(), RecordStateListenersProvider.INSTANCE.invoke());
    }

    @Test
    public void loc20_recordingWaitsForJalnovelAudio() {
        List<Object> finished = new ArrayList<>();
        ServiceListeners.getInstance().registerListener((id, params) -> {
            if (id.equals("tech_voice_collect_check")) finished.add(params.get("voice_collect_finished"));
        });
        JalnovelAudioState.setRecording(true);
        assertFalse(VoiceCollectGate.INSTANCE.shouldDelayRecord("serving"));

        ToggleManager.getInstance().setToggle("hhdriver_voice_collect_check_logic_control", true, Map.of());
        AudioRecordService.getInstance().configure(new AudioRecordConfig("y", false), serviceConfig(null, null));
        assertTrue(VoiceCollectGate.INSTANCE.shouldDelayRecord("serving"));
        assertEquals(List.of(0), finished);
        JalnovelAudioState.setRecording(false);
        assertEquals(List.of(0, 1), finished);
        assertFalse(VoiceCollectGate.INSTANCE.shouldDelayRecord("serving"));
        ToggleManager.getInstance().setToggle("hhdriver_voice_collect_check_logic_control", false, Map.of());
    }
}
