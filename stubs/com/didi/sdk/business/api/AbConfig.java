// Stand-in for the business SDK's AB-test config: one experiment's hit flag and its params.
package com.didi.sdk.business.api;

import java.util.HashMap;
import java.util.Map;

public class AbConfig {

    public static class Item {
        private final boolean enabled;
        private final ExtraInfo extraInfo;

        public Item(boolean enabled, Map<String, Object> params) {
            this.enabled = enabled;
            this.extraInfo = new ExtraInfo(params == null ? new HashMap<>() : params);
        }

        public boolean isEnabled() {
            return enabled;
        }

        public ExtraInfo getExtraInfo() {
            return extraInfo;
        }
    }

    public static class ExtraInfo {
        private final Map<String, Object> params;

        ExtraInfo(Map<String, Object> params) {
            this.params = params;
        }

        public int getParam(String key, int def) {
            Object v = params.get(key);
            return v instanceof Number ? ((Number) v).intValue() : def;
        }

        public String getString(String key, String def) {
            Object v = params.get(key);
            return v != null ? String.valueOf(v) : def;
        }
    }
}
