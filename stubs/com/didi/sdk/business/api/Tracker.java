// Stand-in for the maker's event tracker (Tracker): logs each event and hands it to the
// TrackerApi.Listeners registered with ServiceListeners.
package com.didi.sdk.business.api;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {

    private static final String TAG = "Tracker";

    private static final Tracker INSTANCE = new Tracker();

    public static Tracker getInstance() {
        return INSTANCE;
    }

    public void trackEvent(String eventId, Map<String, ?> params) {
        Map<String, Object> all = new HashMap<>();
        if (params != null) {
            all.putAll(params);
        }
        Log.i(TAG, eventId + " " + all);
        for (TrackerApi.Listener listener : ServiceListeners.getInstance().trackerListeners()) {
            listener.onEvent(eventId, all);
        }
    }
}
