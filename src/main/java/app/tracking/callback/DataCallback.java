/*
 * Callback contract for map data states: loading, ready, changed, empty and complete.
 */
package app.tracking.callback;

import java.util.Map;

public interface DataCallback {
    void onMapReady(Map map);

    void onNoData();

    void onMapChanged(Map map);

    void onLoading();

    void onComplete();
}
