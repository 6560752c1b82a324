/*
 * Defines the queries and commands a navigation engine offers for routes, guidance and voice.
 * Route queries take a numeric long id, while RouteInfo ids are strings that RouteBubbleUpdater
 * parses with Long.valueOf before calling in. The bubble refresh reads the route list, the current
 * route, and per-route duration, distance, light count, jam level and sections, type, tag and
 * charge state.
 */
package app.route;

import com.didi.hawiinav.core.enlarge.EnlargeManager;
import com.didi.hawiinav.swig.RGGPSPoint_t;
import com.didi.hawiinav.swig.RGTemporaryVoiceTypeEnum;
import com.didi.hawiinav.swig.RGTemporaryVoice_t;
import com.didi.map.base.TrafficEventRoutePoint;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.outer.RouteTagKey;
import com.didi.navi.outer.json.NaviJson;

import matching.MatchedRouteInfo;
import model.RouteModels;
import navigation.route.CurrentRoute;
import app.navigation.PlannerOptions;
import traffic.TrafficInfo;

import java.util.List;

public interface RouteNavigator {
    RouteInfo getRouteInfo(long routeId);

    /**
     * The bubble refresh passes this value through toMinutes, which treats it as seconds.
     */
    int getRouteDuration(long routeId);

    long getCurrentRouteId();

    void closeCurrentMJO();

    void bindRoute(CurrentRoute route, int mode);

    /**
     * A null result stops the bubble refresh. Null entries and entries with an empty id are
     * skipped there.
     */
    List<RouteInfo> getRouteList();

    /**
     * Its route id marks the selected route, the baseline for every bubble difference.
     */
    CurrentRoute getCurrentRoute();

    void setNavMode(int mode);

    void setSpeakMode(int mode);

    void setTrafficEventPoints(long routeId, List<TrafficEventRoutePoint> points);

    boolean isRouteSwitchable();

    void setAutoReroute(boolean enabled);

    String getRouteNameById(long routeId);

    RouteModels.SegmentInfo matchRouteSegment(LatLng point1, LatLng point2, LatLng point3, LatLng point4);

    /**
     * Becomes the last comma-separated field of a bubble label.
     */
    String getRouteTag(long routeId);

    RouteModels.RouteOptions getRouteOptions();

    void setRouteVisible(boolean visible);

    List<LatLng> getRoutePoints();

    void updateRouteSegment(LatLng from, LatLng to, int type, double value, int[] indexes);

    String getCurrentRoadName();

    RouteModels.GuidanceState getGuidanceInfo();

    void setRouteFlags(long routeId, boolean first, boolean second);

    boolean isNavigating();

    /**
     * When true, the bubble's chargeInfo is set to its label; otherwise chargeInfo is null.
     */
    boolean isChargeRoute(long routeId);

    String getRouteSummary(long routeId);

    RGGPSPoint_t getRouteGpsPoint(long routeId);

    void refreshRoutes();

    void setRouteMarkers(List<NaviJson.NaviJsonItem> markers);

    int getRouteStatus(long routeId, int status);

    String getRouteDetail(long routeId);

    int getRouteDistance(LatLng from, LatLng to);

    RouteModels.RouteSummary getRouteSummaryInfo(long routeId);

    void setRouteTags(long routeId, List<RouteTagKey> tags);

    int getRouteCount();

    /**
     * A value of 2 yields bubble type 0, the only type the refresh sends on.
     */
    int getRouteType(long routeId);

    List<RouteModels.JamSection> getRouteSections(long routeId);

    /**
     * Only its difference from the selected route's level is logged.
     */
    int getRouteJamLevel(long routeId);

    void setAutoZoom(boolean enabled);

    RouteModels.RouteOptions getMainRouteInfo();

    void resetRouteState();

    /**
     * The bubble refresh logs only the size of this list.
     */
    List<RouteModels.MarkerSection> getRouteJamSections(long routeId);

    long getPrimaryRouteId();

    int getVoiceIndex(int index);

    void updateRouteMarker(int startIndex, double startOffset, LatLng startPoint, int endIndex, double endOffset,
            LatLng endPoint, int[] values);

    String getRouteDescription(long routeId);

    EnlargeManager.EnlargeResult loadRouteCache(String path, boolean refresh);

    long getRouteVersion();

    List<Long> getAllRouteIds();

    MatchedRouteInfo getMatchedRouteInfo();

    String getNGVoiceContent(int type);

    TrafficInfo getRemainTrafficInfo(int index);

    float getTurnDistancePercent();

    int getRouteTrafficDiff(long routeId, int index, int[] first, int[] second);

    PlannerOptions.VoiceSegment getRouteSegmentInfo(long routeId);

    String getLastGuideText();

    int getGuideIndex(int index);

    void navPushData(int type, String data);

    void loadRouteBuffer(byte[] buffer, int offset, int length, int type);

    int getRouteLengthById(long routeId);

    boolean playMannalVoice();

    /**
     * The selected route's figure is subtracted from this, and the result is narrowed to int for a
     * bubble's distance offset.
     */
    long getRouteRemainDistance(long routeId);

    /**
     * Its difference from the selected route's count becomes the bubble's traffic light offset.
     */
    int getRouteTrafficLightCount(long routeId);

    String getVoiceTip();

    void sendActionToNG(int action);

    boolean setDayNight(boolean night);

    void setDynamicRouteState(boolean enabled);

    void setMp3PkgDirName(String dirName);

    void setNGVoicePlayMode(int mode);

    void setSimTickCountCallBack(boolean enabled);

    void setTrafficDialogState(long routeId, boolean shown);

    void setVoiceAssistantState(int state);

    void simTickCountIncrease();

    void fillRouteIndexes(long routeId, int[] indexes);

    void playTemporaryVoice(RGTemporaryVoice_t voice);

    boolean isRouteSelected(long routeId, int index);

    void selectRoute(int index);

    void setGuideLevel(int level);

    void setTemporaryVoiceType(RGTemporaryVoiceTypeEnum type);

}
