/*
 * RouteInfo implements it by returning its CurrentRoute's id.
 */
package app.navigation;

/** A route that navigation can follow. */
public interface NaviRoute {
    String getRouteId();
}
