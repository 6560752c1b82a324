/*
 * Implements the log sink by forwarding each call to one shared trace logger created under the
 * "track" name; feature logs go out at info level.
 */
package app.track.log;

import com.didi.sdk.logging.LoggerFactory;

import logger.TraceLogger;

public class DefaultLogSink implements LogSink {

    public static TraceLogger LOGGER = LoggerFactory.getLogger("track", "track");

    @Override
    public void info(String msg) {
        LOGGER.info(msg);
    }

    @Override
    public void trace(String msg) {
        LOGGER.trace(msg);
    }

    @Override
    public void debug(String msg) {
        LOGGER.debug(msg);
    }

    @Override
    public void error(String msg) {
        LOGGER.error(msg);
    }

    @Override
    public void warn(String msg) {
        LOGGER.warn(msg);
    }

    @Override
    public void logFeature(String featureType, String featureName, String msg) {
        // Joins type, name and message with "&&", so network, ping and ok become
        // network&&ping&&ok.
        LOGGER.info(featureType + "&&" + featureName + "&&" + msg);
    }
}
