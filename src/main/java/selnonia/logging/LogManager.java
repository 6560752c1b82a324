/*
 * Hands out TraceLogger objects from LoggerFactory, either by one name or by class and method
 * name, through one shared instance. It also reports a fixed logging level.
 */
package selnonia.logging;

import com.didi.sdk.logging.Level;
import com.didi.sdk.logging.LoggerFactory;

import logger.TraceLogger;

public class LogManager {

    /**
     * The nested holder class creates the instance only when first accessed, and class
     * initialization makes that happen once.
     */
    public static final class InstanceHolder {
        public static final LogManager instance = new LogManager();

        public static LogManager getInstance() {
            return instance;
        }
    }

    public static LogManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public TraceLogger getTaggedLogger(String className, String methodName) {
        return LoggerFactory.getLogger(className, methodName);
    }

    /**
     * Always INFO, whatever any logger is configured with.
     */
    public Level getLevel() {
        return Level.INFO;
    }

    public TraceLogger getLogger(String loggerName) {
        return LoggerFactory.getLogger(loggerName);
    }

}
