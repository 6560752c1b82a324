// Stand-in for the maker's remote switch SDK toggle (IToggle): whether it is on, and its experiment.
package com.didichuxing.apollo.sdk;

import org.json.JSONObject;

public class IToggle {

    private final String name;
    private final boolean allow;
    private final IExperiment experiment;

    IToggle(String name, boolean allow, JSONObject json) {
        this.name = name;
        this.allow = allow;
        this.experiment = new IExperiment(name, json == null ? new JSONObject() : json);
    }

    public boolean allow() {
        return allow;
    }

    public IExperiment getExperiment() {
        return experiment;
    }
}
