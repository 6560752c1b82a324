/*
 * Contract for fetching a route: loadRoute takes a start LocationInfo, destination, via points and
 * RequestInfo and returns a RouteDownloader, and getLoadResult exposes a RouteGeometry.
 */
package navi;

import app.navigation.LocationInfo;
import app.navigation.RouteGeometry;

import com.didi.map.outer.model.LatLng;

import java.util.List;

/**
 * 算路器
 */
public interface RouteLoader {

    void startLoading();

    void cancelLoading();

    com.didi.navi.outer.json.RouteDownloader loadRoute(LocationInfo from, LatLng to, List<LatLng> vias,  RequestInfo reqInfo);

    RouteGeometry getLoadResult();
}
