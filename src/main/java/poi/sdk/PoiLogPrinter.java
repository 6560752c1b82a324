/*
 * The static setters flip global switches, and every level method funnels into print. Print builds
 * the line once, may send it to the Android log, and then may append it to the file.
 */
package poi.sdk;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * Prints POI log lines: debug and verbose lines reach the Android log only in debug mode, the other
 * levels always; with logging enabled every line is also appended to the log file, when one is set.
 */
public final class PoiLogPrinter {

    private static volatile boolean debug;
    private static volatile boolean logEnabled;
    private static volatile File logFile;

    private PoiLogPrinter() {
    }

    public static void setDebug(boolean on) {
        debug = on;
    }

    public static void setLogEnabled(boolean on) {
        logEnabled = on;
    }

    public static void setLogFile(File file) {
        logFile = file;
    }

    public static void verbose(String tag, String msg) {
        print(Log.VERBOSE, "V", tag, msg, null);
    }

    public static void debug(String tag, String msg) {
        print(Log.DEBUG, "D", tag, msg, null);
    }

    public static void info(String tag, String msg) {
        print(Log.INFO, "I", tag, msg, null);
    }

    public static void notice(String tag, String msg) {
        print(Log.INFO, "N", tag, msg, null);
    }

    public static void warn(String tag, String msg) {
        print(Log.WARN, "W", tag, msg, null);
    }

    public static void error(String tag, Throwable t, String msg) {
        print(Log.ERROR, "E", tag, msg, t);
    }

    private static void print(int priority, String level, String tag, String msg, Throwable t) {
        // A null message prints as "null"; with a throwable, its stack trace follows on the next
        // line.
        String line = t == null ? String.valueOf(msg) : msg + "\n" + Log.getStackTraceString(t);
        // Verbose and debug are below INFO, so they need debug on; notice uses INFO and differs
        // only by its "N" letter in the file.
        if (debug || priority >= Log.INFO) {
            Log.println(priority, String.valueOf(tag), line);
        }
        // Read once, so a concurrent setLogFile cannot swap the file between the check and the
        // write.
        File file = logFile;
        if (logEnabled && file != null) {
            // The class lock keeps lines from different threads whole. Each line reopens the file
            // in append mode, and a write failure is only warned about.
            synchronized (PoiLogPrinter.class) {
                try (Writer w = new FileWriter(file, true)) {
                    w.write(level + "/" + tag + ": " + line + "\n");
                } catch (IOException e) {
                    Log.w("PoiLogPrinter", "cannot write " + file, e);
                }
            }
        }
    }
}
