package poi.sdk;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Prints the POI SDK's log lines to logcat while logging is enabled (or in debug), and appends
 * them to the log file once one is set.
 */
public class PoiLogPrinter {

    private static boolean debug;
    private static boolean logEnabled;
    private static File logFile;

    public static void setDebug(boolean value) {
        debug = value;
    }

    public static void setLogEnabled(boolean value) {
        logEnabled = value;
    }

    public static void setLogFile(File file) {
        logFile = file;
    }

    public static void info(String tag, String msg) {
        print(Log.INFO, tag, msg);
    }

    public static void debug(String tag, String msg) {
        print(Log.DEBUG, tag, msg);
    }

    public static void warn(String tag, String msg) {
        print(Log.WARN, tag, msg);
    }

    public static void verbose(String tag, String msg) {
        print(Log.VERBOSE, tag, msg);
    }

    public static void notice(String tag, String msg) {
        print(Log.INFO, tag, msg);
    }

    public static void error(String tag, Throwable t, String msg) {
        print(Log.ERROR, tag, t == null ? msg : msg + '\n' + Log.getStackTraceString(t));
    }

    private static void print(int priority, String tag, String msg) {
        if (!logEnabled && !debug) {
            return;
        }
        Log.println(priority, tag, msg);
        if (logFile != null) {
            try (FileWriter writer = new FileWriter(logFile, true)) {
                writer.write(tag + ": " + msg + '\n');
            } catch (IOException e) {
                Log.w(tag, "log file not written", e);
            }
        }
    }
}
