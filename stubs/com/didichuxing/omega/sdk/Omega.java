// Stand-in for the Omega analytics SDK: each event goes to the log and to a listener the app or a test sets.
package com.didichuxing.omega.sdk;

import android.util.Log;

import java.util.Map;

public final class Omega {
    public interface EventListener {
        void onEvent(String eventId, Map<String, Object> attrs);
    }

    private static volatile EventListener listener;

    private Omega() {
    }

    public static void setEventListener(EventListener eventListener) {
        listener = eventListener;
    }

    public static void trackEvent(String eventId, Map<String, Object> attrs) {
        Log.i("Omega", eventId + " " + attrs);
        EventListener l = listener;
        if (l != null) {
            l.onEvent(eventId, attrs);
        }
    }
}
