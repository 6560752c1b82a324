/*
 * Declares a presenter-level navigation contract, also extending navicore.NaviComponent, that
 * repeats many NaviController calls for routes, car marker and map settings and adds voice themes,
 * muting, location, pixel-point export and animated car movement. toRouteInfo turns a RouteResult
 * into the NaviRoute type that setCurrentRoute and setAlternativeRoutes accept. Listeners enter
 * through addNaviComponent, setNaviCallback, setOnMapLoadedListener and setTrafficEventListener.
 */
package navi;

import app.navigation.LocationInfo;
import app.navigation.NaviRoute;
import app.navigation.NavigationAttachListener;
import app.navigation.NavigationTip;

import com.didi.map.core.point.DoublePoint;
import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.Marker;
import com.didi.map.outer.model.RoutePiece;

import java.util.List;

public interface NaviPresenter extends navicore.NaviComponent {
    void addNaviComponent(navicore.NaviEventListener listener);

    void arriveDestination();

    void attachToMap(DidiMap map, boolean ymap);

    void bindMapView(MapView mapView);

    float calculateDistance(List<LatLng> points, List<RoutePiece> routePieces);

    float calculateRouteLength(List<LatLng> latLngList);

    void clearRoute();

    LatLng getCarPosition();

    long getCurrentRouteId();

    int getNaviBarHight();

    void removeFromMap();

    void setCarMarkerBitmap(com.didi.map.outer.model.BitmapDescriptor bitmap);

    void setNaviTag(String tag);

    void setOnMapLoadedListener(DidiMap.OnMapLoadedListener listener);

    void setNaviCallback(NavigationAttachListener listener);

    void setStartPoint(LocationInfo point);

    void startNavi();

    void stopNavi();

    void stopSimulateNavi();

    /**
     * Returns DoublePoint values instead of the LatLng used by the other point queries here.
     */
    List<DoublePoint> getPixelPoints();

    void onResume();

    boolean isCalculating();

    /**
     * The theme string is the same key hasVoicePackage checks; pkgType is an extra int.
     */
    void setVoiceTheme(String theme, int pkgType);

    void simulateNavi();

    boolean hasVoicePackage(String theme);

    void recalculateRoute();

    void setApiKey(String key);

    void setCarIcon(com.didi.map.outer.model.BitmapDescriptor bitmap);

    /**
     * Unlike showCarOnMap, this takes an int locType alongside position and direction.
     */
    void setCarLocation(LatLng location, float direction, int locType);

    void setCarOffset(int xOffset, int yOffset);

    void setCompassEnabled(boolean enabled);

    void setCurrentRoute(NaviRoute route, boolean defaultDraw);

    void setLocationEnabled(boolean enabled);

    void setMapGestureEnabled(boolean enabled);

    void setMapRotateEnabled(boolean enabled);

    void setMapView(MapView mapView);

    void setMarkerOvelayVisible(boolean visible);

    void setMuted(boolean muted);

    void setNavigationLineMargin(int left, int top, int right, int bottom);

    void setNavigationLineWidth(int lineWidth);

    void setRouteIds(List<String> ids);

    void setTrafficData(com.didi.navi.outer.json.TrafficData trafficInfo);

    void setTrafficEventData(byte[] data);

    boolean isFinished();

    boolean isNaviStarted();

    boolean isOnRoute(LatLng latLng);

    boolean isRouteReady();

    void setMapOverlayVisible(DidiMap map, boolean visible);

    void set3D(boolean is3D);

    void setRouteStrategy(int strategy);

    void setRoutePoints(List<LatLng> points);

    void setTrafficEventListener(NavigationTip listener);

    void setTrafficVisible(boolean visible);

    void setViaPoints(List<LatLng> points);

    void setUseDefaultRes(boolean useDefaultRes);

    void showCarOnMap(DidiMap didiMap, LatLng point, float direction);

    /**
     * Deprecated, so new callers should not build on it.
     */
    @Deprecated
    void updateDefaultPosition(LatLng position, float direction);

    boolean isDrawing();

    void zoomToLeftRoute(List<LatLng> points, List<RoutePiece> routePieces);

    void zoomToNaviRoute();

    void pauseNavi();

    /**
     * Takes the start point, two int timing values and a float distance.
     */
    void moveCarTo(LatLng start, int moveCarSpan, int simMoveCarAnimTime, float distance);

    void refreshRoute();

    /**
     * Takes the main route and a separate list of alternatives.
     */
    void setAlternativeRoutes(NaviRoute route, List<NaviRoute> alternatives);

    void setAutoZoom(boolean isAutoZoom);

    void setRouteIndex(int currentIndex);

    NaviRoute toRouteInfo(RouteResult result);

    Marker getCarMarker();

    void resetRoute();
}
