/*
 * Single-method callback interface that receives one route update payload per call.
 */
package app.route;

public interface RouteChangeListener {
    void onRouteUpdated(com.didi.hawiinav.core.engine.car.RouteUpdate.Payload routeUpdate);
}
