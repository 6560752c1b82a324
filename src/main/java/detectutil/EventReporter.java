/*
 * report and reportError differ only in the event id they send; both pass the same four keys to
 * Tracker.
 */
package detectutil;

import com.didi.sdk.business.api.Tracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports detection events and errors to the tracker.
 */
public class EventReporter {
    private static final EventReporter INSTANCE = new EventReporter();

    public static EventReporter getInstance() {
        return INSTANCE;
    }

    public void report(int code, String name, String detail, String type) {
        track("tech_detect_event", code, name, detail, type);
    }

    public void reportError(int code, String name, String detail, String type) {
        track("tech_detect_error", code, name, detail, type);
    }

    private void track(String eventId, int code, String name, String detail, String type) {
        // A new map is built per event, so nothing is shared between calls. A null name, detail or
        // type is put as a null value, which HashMap allows, and code is boxed to Integer.
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("name", name);
        params.put("detail", detail);
        params.put("type", type);
        Tracker.getInstance().trackEvent(eventId, params);
    }
}
