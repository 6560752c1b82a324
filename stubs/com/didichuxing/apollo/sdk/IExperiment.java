// Stands in for the Apollo SDK's IExperiment: the parameters of a toggle, each read with a default.
package com.didichuxing.apollo.sdk;

import java.util.Map;

public class IExperiment {
    private final Map<String, Object> params;

    public IExperiment(Map<String, Object> params) {
        this.params = params;
    }

    /** The value set for key, in the type of the default; the default when the key is unset. */
    @SuppressWarnings("unchecked")
    public <T> T getParam(String key, T defaultValue) {
        Object value = params.get(key);
        if (value == null) {
            return defaultValue;
        }
        if (defaultValue instanceof String) {
            return (T) String.valueOf(value);
        }
        if (defaultValue instanceof Float) {
            return (T) Float.valueOf(((Number) value).floatValue());
        }
        if (defaultValue instanceof Integer) {
            return (T) Integer.valueOf(((Number) value).intValue());
        }
        return (T) value;
    }

    public String getStringParam(String key, String defaultValue) {
        return getParam(key, defaultValue);
    }

    public Float getFloatParam(String key, float defaultValue) {
        return getParam(key, defaultValue);
    }
}
