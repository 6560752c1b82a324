/*
 * Implements ScanPreview by keeping the camera id, zoom factor and focus distance in fields and
 * passing drawing, visibility, activation and stopping to a CapturePainter built from the
 * activity. The three settings are read from the Bundle given to the constructor and written back
 * under the same keys by saveState, so they survive a save and restore. Most other camera controls
 * do nothing or return fixed values: flash reported off, null preview size, empty flash mode,
 * scene "0".
 */
package app.scan;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Pair;
import android.view.MotionEvent;

import com.didi.sdk.foundation.qrscan.CaptureExtendActivity;
import com.didi.sdk.foundation.qrscan.camera3.preview.ScanPreview;

public class ScanPreviewImpl implements ScanPreview {

    public static final String APP_INTERFACE_TAG = "MyApplicationInterface";

    public final CaptureExtendActivity activity;
    public boolean pendingStop;
    public int cameraId = 0;
    public int zoomFactor = 0;
    public float focusDistance = 0f;
    public final keyreport.overlay.CapturePainter presenter;

    /**
     * With a null savedState, or with keys missing, the settings keep their defaults of camera 0,
     * zoom 0 and focus 0f.
     */
    public ScanPreviewImpl(CaptureExtendActivity activity, Bundle savedState) {
        this.activity = activity;
        presenter = new keyreport.overlay.CapturePainter(activity);
        if (savedState != null) {
            cameraId = savedState.getInt("cameraId", 0);
            zoomFactor = savedState.getInt("zoom_factor", 0);
            focusDistance = savedState.getFloat("focus_distance", 0);
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public int getCameraId() {
        return cameraId;
    }

    @Override
    public void onStop() {

    }

    /**
     * Keys must match those read in the constructor; a stored zoom of 3 comes back as zoomFactor 3
     * on recreation.
     */
    public void saveState(Bundle state) {
        state.putInt("cameraId", cameraId);
        state.putInt("zoom_factor", zoomFactor);
        state.putFloat("focus_distance", focusDistance);
    }

    @Override
    public boolean isFlashOn() {
        return false;
    }

    @Override
    public void onVisibilityChanged(boolean visible, boolean showSideMessage) {
        // Hiding the preview while a stop is pending clears the pending flag both here and on the
        // activity. Showing it leaves the flags as they are.
        if (!visible && this.pendingStop) {
            this.activity.setStopPending(false);
            this.pendingStop = false;
        }
        // The painter is told the new visibility in every case, whether or not a stop was pending.
        presenter.setVisible(visible);
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public void setAutoFocus(boolean set) {
        // do nothing
    }

    @Override
    public Pair<Integer, Integer> getPreviewSize() {
        return null;
    }

    @Override
    public String getFlashMode(boolean isOpen) {
        return "";
    }

    @Override
    public void onPreviewStarted() {
    }

    @Override
    public void setZoomFactor(int zoomFactor) {
        // The value is only stored here, where saveState can persist it.
        this.zoomFactor = zoomFactor;

    }

    @Override
    public void setFlashMode(String value, boolean isCycle) {
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
    }

    @Override
    public boolean isVideoMode() {
        return false;
    }

    @Override
    public void onPreviewReady() {
    }

    @Override
    public void stopPreview() {
        presenter.stop();
    }


    @Override
    public String getSceneValue() {
        return "0";
    }

    @Override
    public float getFocusDistance() {
        return focusDistance;
    }

    /**
     * Closing the camera refreshes the painter instead of stopping it as stopPreview and onPause
     * do.
     */
    public void closeCamera() {
        if (this.presenter != null) {
            this.presenter.refresh();
        }

    }

    @Override
    public void onPause() {
        presenter.stop();
    }

    @Override
    public void onDraw(Canvas canvas) {
        this.presenter.draw(canvas);
    }


    @Override
    public void setDisplayRotation(int displayRotation) {
    }

    @Override
    public void setActive(boolean active) {
        this.presenter.setActive(active);
    }

    public keyreport.overlay.CapturePainter getPresenter() {
        return this.presenter;
    }

    @Override
    public void setFocusDistance(float focusDistance) {
        this.focusDistance = focusDistance;
    }

    @Override
    public void setCameraId(int id) {
        this.cameraId = id;
    }

    @Override
    public Context getContext() {
        // The owning activity serves as the Context.
        return activity;
    }
}
