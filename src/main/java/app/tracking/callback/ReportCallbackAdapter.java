/*
 * Implements every ReportCallback method as an empty no-op while holding a reporter and a
 * listener, so a subclass can override just the events it needs.
 */
package app.tracking.callback;

import app.tracking.report.TrackReporter;
import app.tracking.report.TrackListener;

public class ReportCallbackAdapter implements ReportCallback {
    public TrackReporter reporter;
    public TrackListener listener;
    /**
     * Stores both references as given, with no null checks.
     */
    public ReportCallbackAdapter(TrackReporter reporter, TrackListener listener) {
        this.reporter = reporter;
        this.listener = listener;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onData(Object data) {

    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onResult(Object result) {

    }

    @Override
    public void onProgress(float progress) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onError(int code) {

    }
}
