// Stand-in for the maker's tracking API types: the listener that is handed every tracked event.
package com.didi.sdk.business.api;

import java.util.Map;

public interface TrackerApi {

    interface Listener {
        void onEvent(String eventId, Map<String, Object> params);
    }
}
