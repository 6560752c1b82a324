// Stands in for the navigation SDK's NavigatorApi: a plain navigator that runs no guidance; it holds the map it
// draws on and the route overlays on it, until it is stopped.
package com.didi.hawiinav.outer.navigation;

import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.model.RouteOverlay;

import java.util.ArrayList;
import java.util.List;

public class NavigatorApi {
    private final DidiMap map;
    private final List<RouteOverlay> overlays;
    private boolean stopped;

    public NavigatorApi(DidiMap map, List<RouteOverlay> overlays) {
        this.map = map;
        this.overlays = overlays;
    }

    public DidiMap getDidiMap() {
        return map;
    }

    public ArrayList<RouteOverlay> getRouteOverlays() {
        return new ArrayList<>(overlays);
    }

    public List<RouteOverlay> getAllOverlays() {
        return new ArrayList<>(overlays);
    }

    public boolean isStopped() {
        return stopped;
    }

    public void stop() {
        stopped = true;
    }
}
