/*
 * Exposes origin and destination POIs, a list of POIs and passenger info, which together describe
 * a route.
 */
package app.assistant;

import com.sdk.poibase.model.RpcPoiBaseInfo;

import java.util.List;

public interface PoiRouteSource {
    RpcPoiBaseInfo getDestinationPoi();

    String getPassengerInfo();

    List<RpcPoiBaseInfo> getPoiList();

    RpcPoiBaseInfo getOriginPoi();
}
