/*
 * Each method writes at one Android log level under the logger's name, with trace going to
 * verbose. Tagged info and warn put the tag in brackets before the text; warn(msg) and warnRaw
 * write the same line.
 */
package logger;

import android.util.Log;

/**
 * A named logger that writes each line to the Android log under its name; lines given a tag start
 * with "[tag] ".
 */
public class TraceLogger {

    private final String name;

    public TraceLogger(String name) {
        this.name = name;
    }

    public void info(String tag, String msg) {
        // A null tag prints as [null].
        Log.i(name, "[" + tag + "] " + msg);
    }

    public void info(String msg) {
        Log.i(name, msg);
    }

    public void warn(String tag, String msg) {
        Log.w(name, "[" + tag + "] " + msg);
    }

    public void warn(String msg) {
        Log.w(name, msg);
    }

    public void warnRaw(String msg) {
        Log.w(name, msg);
    }

    public void trace(String msg) {
        Log.v(name, msg);
    }

    public void debug(String msg) {
        Log.d(name, msg);
    }

    public void error(String msg) {
        Log.e(name, msg);
    }
}
