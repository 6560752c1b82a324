package app.location;

/**
 * Implementations decide what log, logInfo and logDebug do with each message.
 */
public interface Logger {

    /**
     * log
     *
     * @param message 内容
     */
    void log(String message);

    /**
     * log info
     *
     * @param message 日志内容
     */
    void logInfo(String message);

    /**
     * log debug
     *
     * @param message 日志正文
     */
    void logDebug(String message);
}
