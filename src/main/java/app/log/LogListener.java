package app.log;

/**
 * Listener for getting logs.
 */
public interface LogListener {
    /**
     * Fixed codes passed to onLog; warn is 3, numbered above error at 2.
     */
    static final int LEVEL_DEBUG = 1; // debug level
    static final int LEVEL_ERROR = 2; // error level
    static final int LEVEL_WARN = 3; // warn level

    /**
     * Callback when there's a log.
     * @param level The log level.
     * @param log The content of log string.
     */
    void onLog(int level, String log);
}
