// Stands in for the Apollo SDK's IToggle: one remote toggle, on or off, with its experiment.
package com.didichuxing.apollo.sdk;

public class IToggle {
    private final boolean allow;
    private final IExperiment experiment;

    public IToggle(boolean allow, IExperiment experiment) {
        this.allow = allow;
        this.experiment = experiment;
    }

    public boolean allow() {
        return allow;
    }

    public IExperiment getExperiment() {
        return experiment;
    }
}
