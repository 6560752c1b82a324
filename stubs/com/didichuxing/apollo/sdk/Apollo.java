// Stands in for the Apollo remote-toggle SDK: answers each toggle from the values the app or a test sets; an unset
// toggle is off and has no parameters.
package com.didichuxing.apollo.sdk;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Apollo {
    private static final Map<String, IToggle> toggles = new ConcurrentHashMap<>();

    /** Sets what getToggle(name) answers: whether it allows, and its experiment parameters. */
    public static void setToggle(String name, boolean allow, Map<String, Object> params) {
        toggles.put(name, new IToggle(allow, new IExperiment(params)));
    }

    public static IToggle getToggle(String name) {
        IToggle toggle = toggles.get(name);
        return toggle != null ? toggle : new IToggle(false, new IExperiment(Collections.emptyMap()));
    }

    public static IToggle getToggle(String name, boolean reportExposure) {
        return getToggle(name);
    }
}
