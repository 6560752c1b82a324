package app.stats;

import com.didichuxing.omega.sdk.Omega;

import java.util.HashMap;
import java.util.Map;

/**
 * Omega event tracker
 */
public final class OmegaTracker {

    public static final String PLATFORM = "android";

    /**
     * Track an event.
     * @param key The event key.
     * @param params Parameters in the form of Map.
     */
    public static void trackEvent(String key, Map<String, Object> params) {
        Omega.trackEvent(key, params);
    }

    /**
     * Track an event.
     * @param key The event key.
     * @param name Name of omega param.
     * @param value Value of omega param.
     */
    public static void trackEventWithValue(String key, String name, String value) {
        // A new one-entry map per call; HashMap accepts a null name or value, so neither is
        // checked here.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put(name, value);
        trackEvent(key, params);
    }
}
