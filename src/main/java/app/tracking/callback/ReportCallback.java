/*
 * Callback contract for a report's lifecycle, from start through data, messages, result and
 * progress to finish, cancel or an int error code.
 */
package app.tracking.callback;

public interface ReportCallback {
    void onStart();

    void onData(Object data);

    void onMessage(final String message);

    void onResult(Object result);

    void onProgress(float progress);

    void onFinish();

    void onCancel();

    void onError(int code);
}
