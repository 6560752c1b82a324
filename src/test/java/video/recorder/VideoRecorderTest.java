/*
 * Runs VideoRecorder against a Robolectric AVC encoder that copies each input buffer to its
 * output, and checks the bitrate, status callbacks and written file. Repeated startRecording and
 * stopRecording calls take effect once each. Status gets one 0 and one 1 from the Camera2 source,
 * and the stop callback runs once. Recording then ends false, with a valid track index and an
 * existing output file.
 */
package video.recorder;

import static org.junit.Assert.*;

import android.media.MediaFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaCodec;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import preview.PreviewParams;

@RunWith(RobolectricTestRunner.class)
public class VideoRecorderTest {

    @Test
    public void encodesFramesIntoAnMp4() {
        // 240 × 320 × 3 / 2 gives 115200 bytes, and the codec's input and output buffers are sized
        // to exactly one frame.
        int frameBytes = 240 * 320 * 3 / 2;
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC,
                new ShadowMediaCodec.CodecConfig(frameBytes, frameBytes, (in, out) -> out.put(in)));
        List<String> status = new ArrayList<>();
        int[] stopped = {0};
        VideoRecorder recorder = new VideoRecorder(new VideoRecorder.FrameSize(640, 480), () -> stopped[0]++,
                new PreviewParams(0.5f, false, 0), (source, s) -> status.add(source + " " + s));
        // 3225600 / 12 is 268800, the bitrate expected for these settings.
        assertEquals(3225600 / 12, recorder.computeBitrate());

        File out = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        recorder.setOutputPath(out.getPath());
        recorder.startRecording();
        recorder.startRecording();
        for (int i = 0; i < 3; i++) {
            recorder.feedFrame(new byte[frameBytes]);
        }
        recorder.stopRecording();
        recorder.stopRecording();

        assertEquals(List.of("Camera2 0", "Camera2 1"), status);
        assertEquals(1, stopped[0]);
        assertFalse(recorder.recording);
        assertTrue(recorder.trackIndex >= 0);
        assertTrue(out.exists());
    }
}
