/*
 * Parameters mirror VadListener.handleMessage: a name, a message and a buffer slice given by start
 * and length.
 */
package vadapi;

/**
 * Gets the detector's events (detect.ready, detect.error, detect.result, detect.asr).
 */
public interface VadResultCallback {
    void onEvent(String event, String msg, byte[] data, int start, int length);
}
