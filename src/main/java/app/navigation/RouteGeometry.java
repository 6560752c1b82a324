/*
 * Supplies the points of a route's line and its way points. RouteInfo.bindRouteSource receives one
 * of these.
 */
package app.navigation;

import com.didi.map.outer.model.LatLng;
import com.didi.navi.outer.navigation.NavigationNodeDescriptor;

import java.util.List;

public interface RouteGeometry {
    List<LatLng> getRoutePoints();

    List<NavigationNodeDescriptor> getWayPoints();
}
