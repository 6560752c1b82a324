// Stand-in for the maker's analytics SDK event (Event): an id, a label and its attributes.
package com.didichuxing.omega.sdk.common.record;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.LinkedHashMap;
import java.util.Map;

public class Event {

    private final String eventId;
    private String label = "";
    private final Map<String, Object> attrs = new LinkedHashMap<>();

    public Event(String eventId) {
        this.eventId = eventId;
    }

    public String getEventId() {
        return eventId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void putAllAttrs(Map<String, ?> map) {
        attrs.putAll(map);
    }

    /** Adds the type of the network the event was recorded on ("none" without one). */
    public void putNetType() {
        NetworkInfo info = null;
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            info = ((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        } catch (ReflectiveOperationException | RuntimeException e) {
            // no app running: no network known
        }
        attrs.put("net_type", info == null ? "none" : info.getTypeName());
    }

    public Map<String, Object> getAllAttrs() {
        return attrs;
    }
}
