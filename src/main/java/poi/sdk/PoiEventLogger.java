/*
 * Formats with String.format, then hands the line to PoiLog's info method; a bad format throws
 * before anything is logged.
 */
package poi.sdk;

/**
 * Formatted event lines of the POI SDK, printed through PoiLog.
 */
public final class PoiEventLogger {

    private PoiEventLogger() {
    }

    public static void logFormat(String tag, String format, Object[] args) {
        PoiLog.logInfo(tag, String.format(format, args));
    }
}
