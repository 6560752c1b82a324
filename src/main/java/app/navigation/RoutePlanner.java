/*
 * Declares no methods of its own, only RouteCallback, whose routes arrive as NaviRoute values.
 */
package app.navigation;

import java.util.List;

/** Plans routes and tells a callback of each request. */
public interface RoutePlanner {

    interface RouteCallback {
        void onStart();

        /** routes is null when the request failed; message then tells why. */
        void onResult(List<NaviRoute> routes, String message, Object extra);
    }
}
