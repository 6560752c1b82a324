/*
 * A test helper that registers a ServiceListeners listener when it is constructed and appends each
 * event's id and param map to two parallel lists, so index i in both refers to the same event.
 */
package com.didi.sdk.business.api;

import java.util.*;

/** Collects the events the tracker hands on from now. */
public class TrackedEvents {
    public final List<String> ids = new ArrayList<>();
    public final List<Map<String, Object>> params = new ArrayList<>();

    public TrackedEvents() {
        ServiceListeners.getInstance().registerListener((id, p) -> {
            ids.add(id);
            params.add(p);
        });
    }
}
