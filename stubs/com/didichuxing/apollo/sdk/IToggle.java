// Stand-in for the Apollo SDK's toggle: whether it is on, and its experiment.
package com.didichuxing.apollo.sdk;

public interface IToggle {
    boolean allow();

    IExperiment getExperiment();
}
