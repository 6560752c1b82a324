// Stand-in for the maker's remote switch SDK experiment (IExperiment): the toggle's "params", each
// read as the type of its default; a missing or unreadable param gives the default.
package com.didichuxing.apollo.sdk;

import com.didichuxing.apollo.sdk.jsbridge.IJson;

import org.json.JSONObject;

public class IExperiment implements IJson {

    private final String toggleName;
    private final JSONObject json;

    IExperiment(String toggleName, JSONObject json) {
        this.toggleName = toggleName;
        this.json = json;
    }

    @Override
    public JSONObject toJson() {
        return json;
    }

    @SuppressWarnings("unchecked")
    public <T> T getParam(String key, T defaultValue) {
        JSONObject params = json.optJSONObject("params");
        Object raw = params == null ? null : params.opt(key);
        if (raw == null || raw == JSONObject.NULL) {
            return defaultValue;
        }
        try {
            if (defaultValue instanceof String) {
                return (T) String.valueOf(raw);
            }
            if (defaultValue instanceof Number) {
                Number n = raw instanceof Number ? (Number) raw : Double.valueOf(String.valueOf(raw));
                if (defaultValue instanceof Integer) {
                    return (T) Integer.valueOf(n.intValue());
                }
                if (defaultValue instanceof Long) {
                    return (T) Long.valueOf(n.longValue());
                }
                if (defaultValue instanceof Float) {
                    return (T) Float.valueOf(n.floatValue());
                }
                return (T) Double.valueOf(n.doubleValue());
            }
            if (defaultValue instanceof Boolean) {
                return (T) (raw instanceof Boolean ? raw : Boolean.valueOf(String.valueOf(raw)));
            }
            return (T) raw;
        } catch (RuntimeException e) {
            Apollo.reportError(toggleName + "." + key, String.valueOf(raw));
            return defaultValue;
        }
    }

    public String getStringParam(String key, String defaultValue) {
        return getParam(key, defaultValue);
    }

    public Float getFloatParam(String key, Float defaultValue) {
        return getParam(key, defaultValue);
    }
}
