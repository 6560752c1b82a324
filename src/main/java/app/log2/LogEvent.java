package app.log2;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One structured log line: key-value pairs written at an Android log priority.
 */
public final class LogEvent {

    public static final String TAG = "LogEvent";

    private LogEvent() {
    }

    public static final class LogEventBuilder {

        private final int priority;
        private final Map<String, Object> fields = new LinkedHashMap<>();

        public LogEventBuilder(int priority) {
            this.priority = priority;
        }

        public LogEventBuilder add(String key, Object value) {
            fields.put(key, value);
            return this;
        }

        public void log() {
            Log.println(priority, TAG, fields.toString());
        }
    }
}
