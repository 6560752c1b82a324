package app.stats;

import com.didi.sdk.logging.LoggerFactory;
import logger.TraceLogger;

/**
 * A class build for logging times.
 */
public final class TimeStat {
    public final TraceLogger log = LoggerFactory.getLogger("TimeStat");

    public final boolean active = true;

    public String name;
    public long startTime;
    public long totalTime;
    public long count;
    public long average;

    /**
     * Constructor.
     * @param name A name string of this stat.
     */
    public TimeStat(String name) {
        this.name = name;
    }

    /**
     * Stop the recording.
     * @return Time segment of this recording.
     */
    public long stop() {
        // Assumes start() ran first; with startTime still 0 the result is the whole epoch time.
        // count rises before the division, so it never divides by zero.
        long elapsedTime = System.currentTimeMillis() - startTime;
        totalTime += elapsedTime;
        count++;
        // Integer average, truncated: 25 ms over 2 stops gives 12.
        average = totalTime / count;

        log.info(this.name + ": "
                + "total operation: " + count + ", "
                + "process time: " + elapsedTime + "ms, "
                + "avg time: " + average + "ms");
        return elapsedTime;
    }

    /**
     * Fetch the average time stats.
     * @return Time length in ms.
     */
    public long getAverage() {
        return average;
    }

    /**
     * Start to record time stats.
     */
    public void start() {
        startTime = System.currentTimeMillis();
    }
}
