/*
 * Decides whether a route name is a generic label and swaps such labels for a display name that
 * depends on whether the route is the main one.
 */
package app.route;

public class RouteNameUtils {
    public static final String ROUTE_TWO = "路线二";
    public static final String CURRENT_ROUTE = "当前路线";
    public static final String ALTERNATE = "备选";
    public static final String ROUTE_ONE = "路线一";
    public static final String ROUTE_THREE = "路线三";

    public static String normalizeRouteName(boolean isMain, int routeIndex, String name) {
        // Unrecognised names pass through unchanged. An index of 3 or more also keeps the name.
        if (!isRouteName(name)) {
            return name;
        }
        if (isMain) {
            return CURRENT_ROUTE;
        }
        if (routeIndex < 3) {
            return ROUTE_TWO;
        }
        return name;
    }

    public static boolean isRouteName(String name) {
        if (!ROUTE_ONE.equals(name) && !ROUTE_TWO.equals(name) && !ROUTE_THREE.equals(name)) {
            // A null name fails every equals check and then throws here.
            if (name.contains(ALTERNATE)) {
                return true;
            }
            return false;
        } else {
            return true;
        }
    }
}
