/*
 * Holds one route's id, eta, distance, return code, points and traffic; eta and distance are fixed
 * at construction, while the lists start empty for a caller to fill.
 */
package navigation.route;

import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;

import trafficstatus.TrafficStatusItem;

/** A route as the route service returned it: its id, eta, length, points and traffic. */
public class CurrentRoute {
    public final int eta;
    public final int distance;
    public int ret;
    /**
     * The list references are final but the lists are mutable, so callers add to them in place.
     */
    public final ArrayList<LatLng> points = new ArrayList<>();
    public final ArrayList<TrafficStatusItem> trafficItems = new ArrayList<>();
    public final ArrayList<Integer> trafficIndexes = new ArrayList<>();
    private String routeId;

    public CurrentRoute(int eta, int distance) {
        this.eta = eta;
        this.distance = distance;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }
}
