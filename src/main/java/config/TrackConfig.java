package config;

/**
 * Switches of the safety-tracking part: whether its log lines are written (on unless switched off).
 */
public final class TrackConfig {

    /**
     * volatile, so a change made on any thread is seen at the next isLogEnabled call.
     */
    private static volatile boolean logEnabled = true;

    private TrackConfig() {
    }

    public static boolean isLogEnabled() {
        return logEnabled;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }
}
