/*
 * Static wrappers around one shared trace logger obtained with the names "Rabbit" and
 * "Carrot_Log". The f-variants build the message with String.format before logging it. logTagged
 * joins its level and message with two spaces and sends the result as a raw warning.
 */
package app.net;

import logger.TraceLogger;

/**
 * 统一日志接口
 */

public class CarrotLogger {
    public static final TraceLogger logger = com.didi.sdk.logging.LoggerFactory.getLogger("Rabbit", "Carrot_Log");

    public static void warnf(String tag, String format, Object... args) {
        logger.warn(tag, String.format(format, args));
    }

    public static void infof(String tag, String format, Object... args) {
        logger.info(tag, String.format(format, args));
    }

    public static void logTagged(String level, String msg) {
        logger.warnRaw( level + "  " + msg);
    }

    public static void infoTagged(String tag, String msg) {
        logger.info(tag, msg);
    }
}
