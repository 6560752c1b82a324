package app.navigation;

public class RouteConfig {
    /**
     * Process-wide settings held in mutable statics, so a write here is seen by every reader.
     * logLevel starts at 1, the same value as LogListener.LEVEL_DEBUG. The MODE constants number
     * the travel modes from 1 to 5.
     */
    public static int logLevel = 1;
    public static final int MODE_DRIVE = 1;
    public static final int MODE_BUS = 4;
    public static boolean enableLogging = true;
    public static boolean debugMode = false;
    public static final int MODE_BIKE = 3;
    public static final int MAX_RETRY_COUNT = 22;
    public static final int MODE_WALK = 2;
    public static final int MODE_TRUCK = 5;
}
