/*
 * Declares the navigation control contract, extending navicore.NaviComponent, for route
 * calculation and drawing, car marker and map display settings, traffic and listener wiring, and
 * the start, pause, stop and simulation lifecycle. Distance, length and zoom queries take a point
 * list, some also a parallel RoutePiece list, and drawing progress and route changes come back
 * through the two nested callback interfaces. The interface itself fixes no call order, so the
 * required sequence of setup, calculation and start calls is up to each implementation.
 */
package navi;

import app.navigation.LocationInfo;
import app.navigation.LocationProvider;
import app.navigation.NaviRoute;
import app.navigation.NavigationTip;
import app.navigation.RouteRequester;
import app.navigation.TrafficPushListener;

import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.Marker;
import com.didi.map.outer.model.RoutePiece;

import java.util.List;

public interface NaviController extends navicore.NaviComponent {
    void addNaviListener(app.navigation.NaviListener listener);

    void arriveDestination();

    void attachToMap(DidiMap map, boolean needAnim);

    void bindMapView(MapView mapView);

    boolean calculateRoute();

    /**
     * The strategy is given per call here, while setRouteStrategy sets one separately; both
     * calculateRoute forms report their outcome only as a boolean.
     */
    boolean calculateRoute(int strategy);

    /**
     * Takes matching points and routePieces lists, the same pair that drawRoute,
     * getSegmentDistance and zoomToLeftRoute accept.
     */
    float calculateDistance(List<LatLng> points, List<RoutePiece> routePieces);

    float calculateRouteLength(List<LatLng> latLngList);

    void clearRoute();

    /**
     * The int flag is passed through unexplained; drawing progress arrives as float values through
     * the given ProgressCallback.
     */
    void drawRoute(List<LatLng> points, List<RoutePiece> routePieces, int flag, ProgressCallback callback);

    long getCurrentRouteId();

    LatLng getCarPosition();

    Marker getCarMarker();

    NaviRoute getCurrentRoute();

    int getNaviBarHight();

    long getNaviDestinationId();

    int getRecentlyPassedIndex();

    long getRemainTime();

    int getRemainingDistance(int index);

    int getRemainingTime(int index);

    /**
     * Same points and routePieces pair as calculateDistance, plus an int index.
     */
    float getSegmentDistance(List<LatLng> points, List<RoutePiece> routePieces, int index);

    String getVersion();

    void setGestureEnabled(boolean enabled, boolean animate);

    void setMarkerOvelayVisible(boolean isVisible);

    void setNaviTag(String tag);

    boolean IsMandatoryLocalNav();

    void setAutoChooseNaviRoute(boolean autoChoose);

    void setAutoZoom(boolean isAutoZoom);

    void setBusUserPoints(List<LatLng> points);

    void setCarIcon(com.didi.map.outer.model.BitmapDescriptor bitmap);

    void setCarMarkerBitmap(com.didi.map.outer.model.BitmapDescriptor bitmap);

    void setCarMarkerZIndex(float zIndex);

    void setCarOffset(int xOffset, int yOffset);

    void setCompassEnabled(boolean enabled);

    void setConfigListener(navilistener.ConfigListener configListener);

    void setCrossingEnlargePictureEnable(boolean enable);

    void setCurrentRoute(NaviRoute route, boolean isMainRoute);

    void setDestinationPosition(LatLng end);

    void setElectriEyesPictureEnable(boolean enabled);

    void setKeDaXunFei(boolean keDaXunFei);

    void setMapRotateEnabled(boolean enabled);

    void setMapView(MapView mapView);

    /**
     * Deprecated, so new callers should not build on it.
     */
    @Deprecated
    void setMultipleRoutes(boolean isMultipleRoutes);

    void setNavigationLineMargin(int left, int top, int right, int bottom);

    void setNavigationLineWidth(int width);

    void setOffRouteEnable(boolean enable);

    boolean setPassPointNavMode(int mode);

    void setRouteIndex(int currentIndex);

    void setRouteLineVisible(boolean visible);

    void setRouteListener(LocationProvider routeListener);

    void setRouteStrategy(int strategy);

    void setStartPosition(LocationInfo locationInfo);

    void setTestData(byte[] data);

    void setTrafficData(com.didi.navi.outer.json.TrafficData trafficInfo);

    void setTrafficDataForPush(byte[] trafficData);

    void setTrafficEventListener(NavigationTip navigationTip);

    void setTrafficForPushListener(TrafficPushListener trafficPushListener);

    void setTrafficVisible(boolean visible);

    void setTtsListener(RouteRequester routeRequester);

    void setUseDefaultRes(boolean useDefaultRes);

    void setVehicle(String mode);

    void setViaPoints(List<LatLng> latLngList);

    void setWayPoints(List<LatLng> latLngList);

    /**
     * Takes its own DidiMap argument instead of relying on the map passed to attachToMap.
     */
    void showCarOnMap(DidiMap didiMap, LatLng latLng, float direction);

    void simulateNavi();

    boolean isNaviStarted();

    boolean isOnRoute(LatLng latLng);

    boolean isSimulating();

    void setAudioEnabled(boolean enabled);

    boolean isRouteReady();

    void recycle();

    void removeFromMap();

    void stopNavi();

    void stopSimulateNavi();

    void startNavi();

    void stopCalcuteRouteTask();

    void pauseNavi();

    void release();

    void setNaviMode(int naviMode);

    void resetRoute();

    void set3D(boolean is3D);

    void setRouteDownloader(com.didi.navi.outer.json.RouteDownloader routeSyncDownLoader);

    /**
     * The int padding is the only difference from the two-argument overload.
     */
    void zoomToLeftRoute(List<LatLng> points, List<RoutePiece> routePieces, int padding);

    void zoomToLeftRoute(List<LatLng> points, List<RoutePiece> routePieces);

    void zoomToNaviRoute();

    void setNaviEventListener(navilistener.NaviStateListener naviStateListener);

    void refreshRoute();

    void setRouteChangeListener(RouteChangeCallback callback);

    void setRoutePoints(List<LatLng> points);

    boolean isCalculating();

    void setProgressListener(navilistener.ProgressListener listener);

    boolean isInitialized();

    void updateDefaultPosition(LatLng position, float direction);

    boolean isFinished();

    boolean forcePassNext();

    /**
     * Receives drawRoute progress as a single float per call.
     */
    public interface ProgressCallback {
        void onProgress(float value);
    }

    /**
     * Reports a route change as a success flag together with the affected NaviRoute.
     */
    public interface RouteChangeCallback {
        void onRouteChanged(boolean success, NaviRoute route);
    }
}
