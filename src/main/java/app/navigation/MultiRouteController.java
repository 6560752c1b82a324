/*
 * Lets callers pick a route line on the map by id and index and list every route id. The nested
 * callback is notified through onRoutesChanged once it has been registered.
 */
package app.navigation;

import java.util.List;

public interface MultiRouteController {
    interface MultiRouteCallback {
        void onRoutesChanged();
    }

    void clickMapLine(long routeId, int index);

    List<Long> getAllRouteIds();

    void setOnMultiRouteCallback(MultiRouteCallback multiRouteCallback);
}
