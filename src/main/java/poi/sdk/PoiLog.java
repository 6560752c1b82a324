/*
 * Static logging front end: each level method prints through PoiLogPrinter and, when its recorded
 * flag is true, also forwards the message to an optional in-app LogSink. Forwarding goes through
 * appendToSink, which does nothing unless PoiDebugConfig.debug is set and a sink is assigned. When
 * it does run, it stamps the text with a formatted time, adds a stack trace when a Throwable is
 * given, and posts the append itself to the main thread. The static initializer sets
 * PoiLogPrinter's debug and enabled flags once, when the class is first loaded.
 */
package poi.sdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.didichuxing.apollo.sdk.Apollo;
import com.sdk.poibase.PoiDebugConfig;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PoiLog {

    /**
     * Null until assigned; while it is null, appendToSink drops everything.
     */
    public static LogSink sink = null;
    /**
     * Handler bound to the main looper, so every append to the sink runs on the main thread
     * whatever thread logged the message.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * SimpleDateFormat is not thread-safe, so appendToSink formats under a lock on this instance;
     * the '#' is not a pattern letter and is printed as is, giving a prefix such as '#14:03:07.250
     * '.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("#HH:mm:ss.SSS ", Locale.getDefault());

    public static void logInfo(String TAG, String msg) {
        logInfoRecorded(TAG, msg, false);
    }

    public static void setLogFile(File file) {
        PoiLogPrinter.setLogFile(file);
    }


    public static void logInfoRecorded(final String TAG, final String msg, boolean recorded) {
        PoiLogPrinter.info(TAG, msg);
        if (recorded) {
            recordLog(TAG, msg);
        }
    }

    public static void logDebug(String TAG, String msg) {
        logDebugRecorded(TAG, msg, false);
    }


    public static void logDebugRecorded(final String TAG, final String msg, boolean recorded) {
        PoiLogPrinter.debug(TAG, msg);
        if (recorded) {
            recordLog(TAG, msg);
        }
    }

    public static void logWarn(String TAG, String msg) {
        logWarnRecorded(TAG, msg, false);
    }


    public static void logWarnRecorded(final String TAG, final String msg, boolean recorded) {
        PoiLogPrinter.warn(TAG, msg);
        if (recorded) {
            recordLog(TAG, msg);
        }
    }

    public static void logErrorWithThrowable(final String TAG, final String msg, final Throwable t) {
        logError(TAG, msg, t, false);
    }

    /**
     * Unlike the other recorded levels, this path passes the Throwable on to appendToSink, so the
     * sink also receives its stack trace.
     */
    public static void logError(String TAG, String msg, Throwable t, boolean recorded) {
        PoiLogPrinter.error(TAG, t, msg);

        if (recorded) {
            appendToSink(TAG, msg, t);
        }
    }

    public static void logVerboseRecorded(final String TAG, final String msg, boolean recorded) {
        PoiLogPrinter.verbose(TAG, msg);
        if (recorded) {
            recordLog(TAG, msg);
        }
    }

    public static void logNoticeRecorded(final String TAG, final String msg, boolean recorded) {
        PoiLogPrinter.notice(TAG, msg);
        if (recorded) {
            recordLog(TAG, msg);
        }
    }


    public static void recordLog(String TAG, String msg) {
        appendToSink(TAG, msg, null);
    }

    /**
     * Prints at verbose level and never records; the prefix is joined straight onto the tag, so
     * tag 'Map' becomes 'Mapmaplog: '.
     */
    public static void logMapInfo(String TAG, String msg) {
        logVerboseRecorded(TAG + "maplog: ", msg, false);
    }


    public static void appendToSink(String tag, String msg, Throwable t) {
        if (!PoiDebugConfig.debug || getSink() == null) {
            return;
        }
        final String timestamp;
        synchronized (timeFormat) {
            timestamp = timeFormat.format(new Date());
        }

        // tag 和 msg 在同一行，有 throwable 时在后面追加堆栈
        final String content = "[" + tag + "] " + msg + "\n";

        // A recorded error yields '#14:03:07.250 [Tag] message' on one line, followed by
        // 'Throwable=' and the stack trace; without a Throwable only the first line is sent.
        final String throwableStr;
        if (t != null) {
            throwableStr = "Throwable=" + Log.getStackTraceString(t) + '\n';
        } else {
            throwableStr = "";
        }

        // The text is built on the caller's thread and only the append is posted; the sink is read
        // again inside run() because it may be set to null before the posted task runs.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (getSink() != null) {
                    getSink().append(timestamp + content + throwableStr);
                }
            }
        });
    }


    public static void logSimpleWarn(String TAG, String msg) {
        logWarnRecorded(TAG, msg, false);
    }


    static {
        PoiLogPrinter.setDebug(PoiDebugConfig.debug);
        // The remote toggle is read only once, at class load, so this code does not pick up later
        // changes to it in the same process.
        PoiLogPrinter.setLogEnabled(Apollo.getToggle("poibase_log_enable_switch").allow());
    }


    public interface LogSink {
        void append(CharSequence text);
    }

    public static LogSink getSink() {
        return sink;
    }
}
