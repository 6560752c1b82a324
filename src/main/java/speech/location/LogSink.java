/*
 * Logging sink with info, debug and plain log levels.
 */
package speech.location;

public interface LogSink {
    void info(String str);
    void debug(String str);

    void log(String str);
}
