/*
 * Single callback with no arguments and no result.
 */
package app.location;

public interface Callback {
    /**
     * Callback
     */
    void onCallback();
}
