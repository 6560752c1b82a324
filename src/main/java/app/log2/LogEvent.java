/*
 * The outer class cannot be instantiated. A LogEventBuilder collects pairs in insertion order and
 * prints them as one line, such as {id=7, ok=true}, under tag LogEvent.
 */
package app.log2;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/** A log line of key-value pairs at an android.util.Log priority. */
public final class LogEvent {
    private LogEvent() {
    }

    public static final class LogEventBuilder {
        private final int priority;
        private final Map<String, Object> values = new LinkedHashMap<>();

        public LogEventBuilder(int priority) {
            this.priority = priority;
        }

        public LogEventBuilder add(String key, Object value) {
            // A repeated key replaces its value but keeps its first position in the printed line.
            values.put(key, value);
            return this;
        }

        public void log() {
            Log.println(priority, "LogEvent", values.toString());
        }
    }
}
