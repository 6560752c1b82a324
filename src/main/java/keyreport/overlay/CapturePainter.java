/*
 * Holds the paint and state flags for drawing an overlay on a capture activity: an anti-aliased,
 * round-capped paint whose stroke width scales with screen density, a running flag with its start
 * time, and visibility tied to whether the activity's scan controller is paused. setActive starts
 * the timing and stop clears it.
 */
package keyreport.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.didi.sdk.foundation.qrscan.CaptureExtendActivity;

public class CapturePainter {
    public static final float DEFAULT_SCALE = 0.5f;
    public final CaptureExtendActivity activity;
    public final Paint paint;
    public final float density;
    public final float strokeWidth;
    public long startTime = 0;
    public boolean pending;
    public boolean running;
    public boolean visible;

    public CapturePainter(CaptureExtendActivity activity) {
        this.activity = activity;
        paint = new Paint();
        paint.setAntiAlias(true);

        paint.setStrokeCap(Paint.Cap.ROUND);

        density = getContext().getResources().getDisplayMetrics().density;
        // One dp plus 0.5 px; a density of 3.0 gives a stroke of 3.5.
        strokeWidth = (density * 1.0f) + 0.5f;

        paint.setStrokeWidth(strokeWidth);
    }

    public void stop() {
        // Only a running painter is reset, so a second stop call leaves the start time at 0.
        if (running) {
            running = false;
            startTime = 0;
        }
    }

    public void draw(Canvas canvas) {
    }

    public void refresh() {
    }

    /**
     * 画帧
     */
    public final void drawFrame(Canvas canvas, long ms) {
    }

    /**
     * 标记为运行中并记录开始时间
     *
     * @param active 是否运行
     */
    public void setActive(boolean active) {
        // Passing false does nothing, since only stop clears running; another true while running
        // keeps the first start time.
        if (active && !running) {
            running = true;
            startTime = System.currentTimeMillis();
        }
    }

    public final Context getContext() {
        return activity;
    }

    /**
     * 是否显示
     *
     * @param visible 是否显示
     */
    public void setVisible(boolean visible) {
        // Visible only while the scan controller is not paused; hiding also clears pending.
        if (visible && !activity.getScanController().isPaused()) {
            this.visible = true;
        } else {
            this.visible = false;
            pending = false;
        }
    }

}
