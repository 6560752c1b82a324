/*
 * One method takes both source and status as strings, so listeners compare by text.
 */
package status;

/**
 * Told of a component's status changes, e.g. ("Camera2", "0") when recording starts.
 */
public interface StatusListener {
    void onStatus(String source, String status);
}
