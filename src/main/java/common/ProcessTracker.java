/*
 * One shared tracker, locked on itself, uses -1 to mean "none" for both the start time and the
 * last duration.
 */
package common;

import android.os.SystemClock;

/**
 * Times the running collection process: started when a flow begins, finished when it ends.
 */
public class ProcessTracker {
    private static final ProcessTracker INSTANCE = new ProcessTracker();

    private long startedAt = -1;
    private long duration = -1;

    public static ProcessTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void start() {
        startedAt = SystemClock.elapsedRealtime();
        duration = -1;
    }

    /** Ends the running process; its length stays readable until the next start. */
    public synchronized void finish() {
        // A finish without a running start changes nothing, so a second finish keeps the first
        // length. A start at 1000 ms and a finish at 4500 ms give 3500.
        if (startedAt >= 0) {
            duration = SystemClock.elapsedRealtime() - startedAt;
            startedAt = -1;
        }
    }

    public synchronized long getDuration() {
        return duration;
    }
}
