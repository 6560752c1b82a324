/*
 * A mutable holder with one setter and getter per field; offlineHit is kept as an int rather than
 * a boolean, and both fields read 0 until they are set.
 */
package ua;

/**
 * Timing of one resource request: whether an offline bundle served it and how long that took.
 */
public class RequestMetrics {
    private int offlineHit;
    private long duration;

    public void setOfflineHit(int offlineHit) {
        this.offlineHit = offlineHit;
    }

    public int getOfflineHit() {
        return offlineHit;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }
}
