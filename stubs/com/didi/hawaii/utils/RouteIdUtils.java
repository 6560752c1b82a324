// Stands in for the map SDK's RouteIdUtils: reads a route id from its decimal text; text that is no number gives 0.
package com.didi.hawaii.utils;

public class RouteIdUtils {
    public static long parseRouteId(String routeId) {
        try {
            return Long.parseLong(routeId);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
