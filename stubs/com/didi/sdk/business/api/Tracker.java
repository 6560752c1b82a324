// Stand-in for the business SDK's event tracker: each event goes to the log and to the listener the
// app or a test sets.
package com.didi.sdk.business.api;

import android.util.Log;

import java.util.Map;

public class Tracker {
    private static final Tracker INSTANCE = new Tracker();

    public interface Listener {
        void onEvent(String name, Map<String, ?> params);
    }

    private volatile Listener listener;

    public static Tracker getInstance() {
        return INSTANCE;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void trackEvent(String name, Map<String, ?> params) {
        Log.i("Tracker", name + " " + params);
        Listener current = listener;
        if (current != null) {
            current.onEvent(name, params);
        }
    }

    public void track(String name, Map<String, ?> params) {
        trackEvent(name, params);
    }
}
