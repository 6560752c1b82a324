// Stand-in for the maker's event tracker (Tracker): keeps the common params, logs each event with them
// and hands the event's own params to the TrackerApi.Listeners registered with ServiceListeners.
package com.didi.sdk.business.api;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Tracker {

    private static final String TAG = "Tracker";

    private static final Tracker INSTANCE = new Tracker();

    private final Map<String, Object> commonParams = new ConcurrentHashMap<>();

    private volatile NetworkConfig config;

    public static Tracker getInstance() {
        return INSTANCE;
    }

    public static Tracker get() {
        return INSTANCE;
    }

    public static Tracker instance() {
        return INSTANCE;
    }

    public static Tracker getDefault() {
        return INSTANCE;
    }

    public void init(NetworkConfig config) {
        this.config = config;
    }

    public NetworkConfig getConfig() {
        return config;
    }

    /** A common param, sent beside every event's own params. */
    public Object getParam(String key) {
        return commonParams.get(key);
    }

    public void setParam(String key, Object value) {
        commonParams.put(key, value);
    }

    public void trackEvent(String eventId) {
        trackEvent(eventId, "", null);
    }

    public void trackEventWithoutParams(String eventId) {
        trackEvent(eventId, "", null);
    }

    public void trackEvent(String eventId, Map<String, ?> params) {
        trackEvent(eventId, "", params);
    }

    public void track(String eventId, Map<String, ?> params) {
        trackEvent(eventId, "", params);
    }

    public void report(String eventId, Map<String, ?> params) {
        trackEvent(eventId, "", params);
    }

    public void trackEvent(String eventId, String label, Map<String, ?> params) {
        Map<String, Object> own = new HashMap<>();
        if (params != null) {
            own.putAll(params);
        }
        Log.i(TAG, eventId + (label == null || label.isEmpty() ? "" : " " + label) + " " + own + " common " + commonParams);
        for (TrackerApi.Listener listener : ServiceListeners.getInstance().trackerListeners()) {
            listener.onEvent(eventId, own);
        }
    }

    public String getPageName(Activity activity) {
        return activity == null ? "" : activity.getClass().getSimpleName();
    }
}
