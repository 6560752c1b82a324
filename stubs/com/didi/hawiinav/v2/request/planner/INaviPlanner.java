// Stands in for the navigation SDK's INaviPlanner: a route planner that can be started and cancelled.
package com.didi.hawiinav.v2.request.planner;

public interface INaviPlanner {
    void cancel();

    void execute();
}
