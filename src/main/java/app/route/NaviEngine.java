/*
 * Declares the navigation engine contract as one interface whose members are all abstract methods
 * with no bodies, so every behavior is decided by an implementing class. Many members take or
 * return a long route id, and others pass CurrentRoute objects, so callers work with routes both
 * by id and by object. The engine's outward links are all set through it: listeners, callbacks, a
 * location provider and route downloaders. The interface itself holds no state and fixes no call
 * order, so any sequence an implementation needs must be kept by its callers.
 */
package app.route;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.navigation.LocationInfo;
import app.navigation.LocationProvider;
import app.navigation.NaviListener;
import app.navigation.NavigationTip;
import app.navigation.RouteRequester;
import app.navigation.RouteSelector;
import app.navigation.PlannerOptions;
import callback.NaviCallback;
import com.didi.hawiinav.swig.RGGPSPoint_t;
import com.didi.map.base.TrafficEventRoutePoint;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.outer.RouteTagKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import detail.RouteDetail;
import flag.NaviFlag;
import matching.MatchResult;
import matching.MatchedRouteInfo;
import navigation.route.CurrentRoute;
import model.RouteModels;
import traffic.TrafficInfo;
import trafficstatus.TrafficStatusItem;

/**
 * Declares no default or static methods, so a class implementing it must supply every one of the
 * methods below.
 */
public interface NaviEngine {
    /**
     * Looks up a single route by id; getRouteInfos and getAllRouteIds below return lists covering
     * more than one route.
     */
    RouteInfo getRouteInfo(long routeId);

    void selectRoute(long routeId);

    void setEngineEnabled(boolean enabled);

    List<Long> getCandidateRouteIds();

    /**
     * Takes an event type code, a string payload and an extra int; navPushData below takes only
     * the type and string.
     */
    void pushEvent(int type, String data, int extra);

    void updateMatchResult(MatchResult matchResult);

    void setEngineMode(int mode);

    void setRouteItems(List<com.didi.navi.outer.json.RouteItem> items);

    void addRouteItem(com.didi.navi.outer.json.RouteItem item, long routeId);

    HashMap<Long, RouteDetail> getRouteDetails();

    /**
     * Takes raw bytes together with the id of the route they belong to and returns a String rather
     * than a parsed object.
     */
    String parseRouteData(byte[] data, long routeId);

    void setRouteInfo(RouteInfo routeInfo, boolean enabled);

    CurrentRoute getMainRoute();

    void setRouteIndexes(int[] indexes);

    /**
     * The listener gets one RouteUpdate payload per onRouteUpdated call, as declared in
     * RouteChangeListener.
     */
    void setRouteChangeListener(RouteChangeListener routeChangeListener);

    void setNaviCallback(NaviCallback naviCallback);

    void SwitchToRoadType(int roadType, int source);

    void arriveDestination();

    int getRouteStatus(long routeId);

    long getCurrentRouteId();

    void closeCurrentMJO();

    /**
     * Returns nothing, whereas switchRoute below takes a force flag and returns a boolean, so that
     * is the variant whose outcome a caller can check.
     */
    void setCurrentRoute(CurrentRoute currentRoute, int reason);

    List<RouteInfo> getRouteInfos();

    void refreshRoute();

    void setRouteStrategy(int strategy);

    void setMapScene(int scene);

    void setRouteTrafficEvents(long routeId, List<TrafficEventRoutePoint> points);

    void setMultiRouteEnabled(boolean enabled);

    void setLocationProvider(LocationProvider locationProvider);

    boolean isNavigating();

    void setVoiceEnabled(boolean enabled);

    void setOrderId(String orderId);

    String getRouteLabel(long routeId);

    /**
     * Takes four LatLng values, the first two for the overall start and end and the last two for
     * the segment.
     */
    RouteModels.SegmentInfo getSegmentInfo(LatLng start, LatLng end, LatLng segmentStart, LatLng segmentEnd);

    String getRouteTag(long routeId);

    RouteModels.RouteOptions getRouteOptions();

    long getNaviTime();

    void setOffRouteCheckEnabled(boolean enabled);

    List<LatLng> getRoutePoints();

    /**
     * Describes a match by one index and one distance; updateMatchedRange below gives start and
     * end index, offset and point instead. Both take a trailing int[] of indexes.
     */
    void updateMatchedSegment(LatLng start, LatLng end, int index, double distance, int[] indexes);

    String getSessionId();

    RouteModels.GuidanceState getGuidanceState();

    void setTraceId(String traceId);

    void setRouteVisible(long routeId, boolean visible, boolean refresh);

    boolean isArrived();

    boolean switchRoute(CurrentRoute currentRoute, boolean force, int reason);

    boolean hasRoute(long routeId);

    String getRouteDescription(long routeId);

    RGGPSPoint_t getMatchedPoint(long routeId);

    void resetEngine();

    void setRouteSegments(List<com.didi.navi.outer.json.TrafficData.Segment> segments);

    int getSegmentIndex(long routeId, int index);

    String getRouteName(long routeId);

    int getDistanceBetween(LatLng from, LatLng to);

    void sendCommand(int command, Object data);

    RouteModels.RouteSummary getRouteSummary(long routeId);

    void setRouteTags(long routeId, List<RouteTagKey> tags);

    void pauseNavi();

    int getNaviState();

    int getRouteLightCount(long routeId);

    List<RouteModels.JamSection> getJamSections(long routeId);

    void resumeNavi();

    int getRouteDistance(long routeId);

    void setBackgroundMode(boolean enabled);

    RouteModels.RouteOptions getDefaultRouteOptions();

    void clearRoutes();

    List<RouteModels.MarkerSection> getMarkerSections(long routeId);

    long getMainRouteId();

    int convertIndex(int index);

    void updateMatchedRange(int startIndex, double startOffset, LatLng startPoint, int endIndex, double endOffset,
            LatLng endPoint, int[] indexes);

    String getRouteExtra(long routeId);

    void setEngineCallback(com.didi.hawiinav.core.engine.car.EngineCallback engineCallback);

    @Nullable
    com.didi.hawiinav.core.enlarge.EnlargeImages.Image getEnlargeImage(@NonNull String key,
            boolean enabled);

    void removeRoute(CurrentRoute currentRoute);

    long getStartTime();

    List<Long> getAllRouteIds();

    Context getContext();

    CurrentRoute getCurrentRoute();

    MatchedRouteInfo getMatchedRouteInfo();

    String getNGVoiceContent(int type);

    String getNaviContext();

    long getNaviDestinationId();

    NaviFlag getNaviFlag();

    int getRecentlyPassedIndex();

    @Nullable
    TrafficInfo getRemainTrafficInfo(int index);

    /**
     * Returns the downloader type that is set both by setRouteDownloader and by
     * setDefaultRouteDownloader.
     */
    com.didi.navi.outer.json.RouteDownloader getRouteDownloader();

    float getTurnDistancePercent();

    String getVersion();

    boolean isStarted();

    /**
     * Besides the int result, it takes caller-owned start and end arrays; Java passes array
     * references, so any writes an implementation makes to them are seen by the caller.
     */
    int getRouteTrafficIndexes(long routeId, int count, int[] starts, int[] ends);

    /**
     * Paired with removeNaviListener, which takes the same listener type.
     */
    void addNaviListener(NaviListener listener);

    PlannerOptions.VoiceSegment getVoiceSegment(long routeId);

    String getEngineInfo();

    int getRemainDistance(int index);

    int getRouteIndex(CurrentRoute currentRoute);

    void navPushData(int type, String data);

    /**
     * Takes an offset and a length into the byte array, so only that slice is meant to be read,
     * not the whole array.
     */
    void setRouteBytes(byte[] data, int offset, int length, int type);

    void onDestroy();

    void onLocationChanged(LocationInfo locationInfo, int status, String message);

    int getRouteEta(long routeId);

    boolean playMannalVoice();

    long getRouteParentId(long routeId);

    int getRouteType(long routeId);

    String getDebugInfo();

    void sendActionToNG(int action);

    void setCrossingEnlargePictureEnable(boolean enabled);

    /**
     * Unlike the other setters it returns a boolean result.
     */
    boolean setDayNight(boolean isNight);

    void setDebug(boolean debug);

    void setDefaultRouteDownloader(com.didi.navi.outer.json.RouteDownloader routeDownloader);

    void setDidiDriverPhoneNumber(String phoneNumber);

    void setDidiOrder(NavigationTip navigationTip);

    void setDynamicRouteState(boolean enabled);

    void setElectriEyesPictureEnable(boolean enabled);

    void setKeDaXunFei(boolean enabled);

    void setMp3PkgDirName(String dirName);

    void setNGVoicePlayMode(int mode);

    void setNeedIncreasePlayPriority(boolean needIncrease);

    void setOverSpeedListener(RouteSelector routeSelector);

    void setPassPointNavMode(int mode);

    void setRouteDownloader(com.didi.navi.outer.json.RouteDownloader routeDownloader);

    void setSimTickCountCallBack(boolean enabled);

    void setTrafficDialogState(long routeId, boolean shown);

    void setTtsListener(RouteRequester routeRequester);

    void setVoiceAssistantState(int state);

    void simTickCountIncrease();

    void startNavi();

    void stopNavi();

    RouteDetail getRouteDetail(long routeId);

    void setTrafficEvents(List<TrafficEventRoutePoint> points);

    void removeNaviListener(NaviListener listener);

    /**
     * Returns the same TrafficStatusItem element type that RouteRequestHelper builds from a route
     * response.
     */
    ArrayList<TrafficStatusItem> getTrafficItems();

    void setExtraInfo(String extraInfo);

    int getPointIndex(int index, LatLng point);

    CurrentRoute getBackupRoute();
}
