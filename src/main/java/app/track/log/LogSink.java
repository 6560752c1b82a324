/*
 * Abstracts the logging target: five leveled message methods plus a feature-tagged log call.
 */
package app.track.log;

public interface LogSink {
    void info(String msg);
    void trace(String msg);
    void debug(String msg);
    void error(String msg);
    void warn(String msg);

    void logFeature(String featureType, String featureName, String msg);
}
