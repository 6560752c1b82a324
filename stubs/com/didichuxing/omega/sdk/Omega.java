// Stand-in for the maker's analytics SDK (Omega): logs each event and hands it to the listener the app
// or a test sets.
package com.didichuxing.omega.sdk;

import android.util.Log;

import com.didichuxing.omega.sdk.common.record.Event;

import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;

public class Omega {

    private static final String TAG = "Omega";

    private static final String OMEGA_ID = UUID.randomUUID().toString();

    private static volatile Consumer<Event> listener;

    public static void setListener(Consumer<Event> eventListener) {
        listener = eventListener;
    }

    public static Event newEvent(String eventId) {
        return new Event(eventId);
    }

    public static void trackEvent(String eventId, Map<String, ?> attrs) {
        trackEvent(eventId, "", attrs);
    }

    public static void trackEvent(String eventId, String label, Map<String, ?> attrs) {
        Event event = new Event(eventId);
        event.setLabel(label);
        if (attrs != null) {
            event.putAllAttrs(attrs);
        }
        trackEvent(event);
    }

    public static void trackEvent(Event event) {
        Log.i(TAG, event.getEventId() + " " + event.getAllAttrs());
        Consumer<Event> current = listener;
        if (current != null) {
            current.accept(event);
        }
    }

    /** The device's advertising id; none on this host. */
    public static String getOAID() {
        return "";
    }

    public static String getOmegaId() {
        return OMEGA_ID;
    }
}
