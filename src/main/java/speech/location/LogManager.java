/*
 * One LogSink exists, created at class load; getLogSink always returns it, and info writes under
 * the SpeechLocation tag.
 */
package speech.location;

import android.util.Log;

/**
 * Hands out the log sink of the speech location code; lines go to the Android log.
 */
public class LogManager {

    private static final LogSink SINK = new LogSink();

    public static LogSink getLogSink() {
        return SINK;
    }

    public static class LogSink {
        public void info(String msg) {
            Log.i("SpeechLocation", msg);
        }
    }
}
