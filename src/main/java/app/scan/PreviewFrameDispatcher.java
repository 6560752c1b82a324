/*
 * Forwards camera preview frames to a Handler one at a time: setTarget arms a handler and message
 * code, and the next onPreviewFrame callback disarms it and then posts that frame's bytes.
 */
package app.scan;

import android.hardware.Camera;
import android.os.Handler;

public final class PreviewFrameDispatcher implements android.hardware.Camera.PreviewCallback {


    public static final String TAG = "PreviewFrameDispatcher";


    public static final int NUM_CORES = Runtime.getRuntime().availableProcessors();

    public long timestamp;
    public Handler handler;
    public int messageWhat;
    public int frameCount;

    public PreviewFrameDispatcher() {
    }

    public void setTarget(Handler handler, int messageWhat) {
        this.handler = handler;
        this.messageWhat = messageWhat;
    }


    @Override
    public void onPreviewFrame(byte[] data, android.hardware.Camera camera) {
        // Only one frame is delivered per setTarget call
        Handler handler = this.handler;
        this.handler = null;
        if (handler != null) {
            // The message uses messageWhat as its what code and the raw preview byte array as its
            // obj.
            handler.obtainMessage(this.messageWhat, data).sendToTarget();
        }
    }
}
