// Stand-in for the Apollo remote-switch SDK: answers each toggle from the values the app or a test
// set with setToggle; a toggle never set is off and has no experiment.
package com.didichuxing.apollo.sdk;

import org.json.JSONObject;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Apollo {
    private static final Map<String, IToggle> TOGGLES = new ConcurrentHashMap<>();

    private Apollo() {
    }

    public static IToggle getToggle(String name) {
        IToggle toggle = name == null ? null : TOGGLES.get(name);
        return toggle != null ? toggle : toggle(false, null);
    }

    /** Sets a toggle; params (may be null) become its experiment's parameters. */
    public static void setToggle(String name, boolean allow, JSONObject params) {
        TOGGLES.put(name, toggle(allow, params));
    }

    private static IToggle toggle(boolean allow, JSONObject params) {
        IExperiment experiment = params == null ? null : new IExperiment() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> T getParam(String key, T defaultValue) {
                Object value = params.opt(key);
                if (value == null || value == JSONObject.NULL) {
                    return defaultValue;
                }
                if (defaultValue instanceof String) {
                    return (T) String.valueOf(value);
                }
                if (defaultValue instanceof Integer && value instanceof Number) {
                    return (T) Integer.valueOf(((Number) value).intValue());
                }
                if (defaultValue instanceof Long && value instanceof Number) {
                    return (T) Long.valueOf(((Number) value).longValue());
                }
                if (defaultValue instanceof Double && value instanceof Number) {
                    return (T) Double.valueOf(((Number) value).doubleValue());
                }
                return defaultValue == null || defaultValue.getClass().isInstance(value) ? (T) value : defaultValue;
            }

            @Override
            public JSONObject eednrthdieernuourtnyfhmlvtoys() {
                return new JSONObject(Collections.singletonMap("params", params));
            }
        };
        return new IToggle() {
            @Override
            public boolean allow() {
                return allow;
            }

            @Override
            public IExperiment getExperiment() {
                return experiment;
            }
        };
    }
}
