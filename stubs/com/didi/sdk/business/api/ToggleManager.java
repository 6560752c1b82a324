// Stand-in for the maker's toggle service (ToggleManager): answers each toggle from the values the
// app or a test set, at the time it is asked; an unset toggle is off (or the given default) with no
// params.
package com.didi.sdk.business.api;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ToggleManager {

    private static final ToggleManager INSTANCE = new ToggleManager();

    private final Map<String, Boolean> states = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> params = new ConcurrentHashMap<>();

    public static ToggleManager getInstance() {
        return INSTANCE;
    }

    /** Sets a toggle's state and params, as the toggle server would. */
    public void setToggle(String name, boolean enabled, Map<String, Object> toggleParams) {
        states.put(name, enabled);
        params.put(name, toggleParams == null ? Collections.emptyMap() : toggleParams);
    }

    public Toggle get(String name) {
        return new Toggle(name, false);
    }

    public Toggle getToggle(String name, boolean defaultValue) {
        return new Toggle(name, defaultValue);
    }

    public class Toggle {
        private final String name;
        private final boolean defaultValue;

        Toggle(String name, boolean defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }

        public boolean isEnabled() {
            Boolean enabled = states.get(name);
            return enabled != null ? enabled : defaultValue;
        }

        public boolean isAllowed() {
            return isEnabled();
        }

        public Config config() {
            return new Config(name);
        }
    }

    public class Config {
        private final String name;

        Config(String name) {
            this.name = name;
        }

        public int getInt(String key, int defaultValue) {
            Object value = params.getOrDefault(name, Collections.emptyMap()).get(key);
            return value instanceof Number ? ((Number) value).intValue() : defaultValue;
        }
    }
}
