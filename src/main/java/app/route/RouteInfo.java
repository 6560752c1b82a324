/*
 * The CurrentRoute is fixed at construction and supplies the route id. roadName and extraInfo are
 * public, mutable and null until set.
 */
package app.route;

import app.navigation.NaviRoute;
import navigation.route.CurrentRoute;

/** One route of a route list, over the route the service returned. */
public class RouteInfo implements NaviRoute {
    public final CurrentRoute route;
    public String roadName;
    public Object extraInfo;

    public RouteInfo(CurrentRoute route) {
        this.route = route;
    }

    @Override
    public String getRouteId() {
        return route.getRouteId();
    }

    public String getRoadName() {
        return roadName;
    }
}
