/*
 * Wall-clock time, which jumps if the device clock is changed.
 */
package timesource;

/**
 * The app's clock: the current time in milliseconds.
 */
public final class TimeSource {

    private TimeSource() {
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }
}
