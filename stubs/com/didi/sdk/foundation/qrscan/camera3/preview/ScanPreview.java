// Stand-in for the QR-scan SDK's camera preview contract (ScanPreview), implemented by the app.
package com.didi.sdk.foundation.qrscan.camera3.preview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.Pair;
import android.view.MotionEvent;

public interface ScanPreview {
    void onStart();

    void onStop();

    void onPause();

    void onDraw(Canvas canvas);

    void onTouchEvent(MotionEvent event);

    void onVisibilityChanged(boolean visible, boolean showSideMessage);

    void onPreviewReady();

    void onPreviewStarted();

    void stopPreview();

    void setActive(boolean active);

    void setAutoFocus(boolean set);

    int getCameraId();

    void setCameraId(int id);

    String getFlashMode(boolean isOpen);

    void setFlashMode(String value, boolean isCycle);

    boolean isFlashOn();

    float getFocusDistance();

    void setFocusDistance(float focusDistance);

    void setZoomFactor(int zoomFactor);

    void setDisplayRotation(int displayRotation);

    Pair<Integer, Integer> getPreviewSize();

    String getSceneValue();

    boolean isSupported();

    boolean isVideoMode();

    Context getContext();
}
