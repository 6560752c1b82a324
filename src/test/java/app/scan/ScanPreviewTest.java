/*
 * Checks how ScanPreviewImpl, which CaptureExtendActivity owns, follows the activity lifecycle
 * through its CapturePainter presenter. It also checks that camera id and zoom factor come back
 * from a saved Bundle, and that PreviewFrameDispatcher forwards camera frames to a Handler. The
 * presenter's running and visible flags follow resume and pause. While the scan controller is
 * paused, the overlay stays hidden even when visibility returns. The dispatcher passes on only the
 * first frame after a target is set.
 */
package app.scan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.didi.sdk.foundation.qrscan.CaptureExtendActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import keyreport.overlay.CapturePainter;

@RunWith(RobolectricTestRunner.class)
public class ScanPreviewTest {

    @Test
    public void previewFollowsTheScanScreenAndKeepsItsState() {
        ActivityController<CaptureExtendActivity> controller = Robolectric.buildActivity(CaptureExtendActivity.class).setup();
        ScanPreviewImpl preview = controller.get().getScanPreview();
        // After setup the activity is resumed, so the presenter is both running and visible.
        assertTrue(preview.getPresenter().running && preview.getPresenter().visible);
        preview.setCameraId(1);
        preview.setZoomFactor(3);
        Bundle state = new Bundle();
        // Pausing clears both flags. The state is saved after the setters above, so the Bundle
        // holds camera 1 and zoom 3.
        controller.pause().saveInstanceState(state);
        assertFalse(preview.getPresenter().running || preview.getPresenter().visible);

        // A fresh preview built from the Bundle, not the live one, shows that the values survive
        // save and restore.
        ScanPreviewImpl restored = new ScanPreviewImpl(controller.get(), state);
        assertEquals(1, restored.getCameraId());
        assertEquals(3, restored.zoomFactor);
    }

    @Test
    public void overlayStaysHiddenWhileScanningIsPaused() {
        CaptureExtendActivity activity = Robolectric.buildActivity(CaptureExtendActivity.class).create().get();
        ScanPreviewImpl preview = activity.getScanPreview();
        CapturePainter painter = preview.getPresenter();
        // With scanning paused, a visibility change must clear a pending show rather than act on
        // it.
        activity.getScanController().pause();
        painter.pending = true;
        preview.onVisibilityChanged(true, false);
        assertFalse(painter.visible || painter.pending);
    }

    @Test
    public void handsOnOneFramePerTarget() {
        List<Message> messages = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper(), msg -> messages.add(Message.obtain(msg)));
        PreviewFrameDispatcher dispatcher = new PreviewFrameDispatcher();
        byte[] frame = {1, 2};
        dispatcher.setTarget(handler, 5);
        dispatcher.onPreviewFrame(frame, null);
        // The second frame arrives with no new setTarget and is dropped, so only one message is
        // queued.
        dispatcher.onPreviewFrame(new byte[]{3}, null);
        // The list is filled by the handler on the main looper, so the looper must run before the
        // list is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, messages.size());
        assertEquals(5, messages.get(0).what);
        // The frame array itself is handed on, not a copy.
        assertSame(frame, messages.get(0).obj);
    }
}
