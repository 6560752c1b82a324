/*
 * One process-wide map of config values that any thread may read or write.
 */
package com.didi.sdk.tools.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Process-wide store of config values by key; a key never put reads null. */
public final class ConfigStore {
    private static final ConfigStore INSTANCE = new ConfigStore();

    /**
     * ConcurrentHashMap rejects null keys and values, so putValue or getValue with null throws
     * NullPointerException.
     */
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    public static ConfigStore get() {
        return INSTANCE;
    }

    public Object getValue(String key) {
        return values.get(key);
    }

    public void putValue(String key, Object value) {
        values.put(key, value);
    }
}
