/*
 * handleMessage has the same shape as the callback's onEvent: a type, a message, and a buffer
 * slice given by start and length.
 */
package vadapi;

/**
 * A voice-activity detector: takes commands and engine events through handleMessage and reports
 * to the attached callback.
 */
public interface VadListener {
    void attach(VadResultCallback listener);

    void release(VadResultCallback listener);

    void handleMessage(String type, String msg, byte[] data, int start, int length);
}
