/*
 * Read-only view of one computed route: its identity, endpoints, geometry, timing and distance,
 * traffic data, sections and display state. Geometry can be attached through bindRouteSource with
 * a RouteGeometry, and several getters return the same kinds of data as that interface, such as
 * route points and way points. Three getters are marked Nullable, so callers must check for null
 * before use.
 */
package app.navigation;

import androidx.annotation.Nullable;

import app.route.StepEvent;
import trafficstatus.TrafficStatusItem;

import com.didi.map.base.RouteSectionWithName;
import com.didi.map.core.element.ClickBlockBubbleParam;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.LineStatus;
import com.didi.navi.outer.navigation.FutureTrafficDescriptor;
import com.didi.navi.outer.navigation.NavigationNodeDescriptor;
import com.didi.navi.outer.navigation.RouteIntersectionInfo;

import java.util.ArrayList;
import java.util.List;

public interface RouteInfo {
    /**
     * The steps and the segments come from two different RouteSegment types in separate packages,
     * so their lists are not interchangeable.
     */
    ArrayList<navigation.route.RouteSegment> getSteps();

    ArrayList<navi.RouteSegment> getSegments();

    long getDuration();

    String getAvoidEventId();

    LatLng getDestination();

    String getRoadName();

    LatLng getCurrentPosition();

    boolean isTollRoad();

    String getLabel();

    byte[] getTrafficEvent();

    /**
     * This getter and getLengthAt take a position index. The valid range depends on the
     * implementation.
     */
    traffic.TrafficInfo getTrafficInfoAt(int index);

    List<LatLng> getRoutePoints();

    String getSourceName();

    @Nullable
    StepEvent getNextStep();

    int getLengthAt(int index);

    List<String> getWarnings();

    LatLng getViaPoint();

    String getSummary();

    String getNextRoadName();

    ArrayList<LatLng> getShapePoints();

    int getColorIndex();

    long getDistance();

    List<NavigationNodeDescriptor> getWayPoints();

    int getSectionCount();

    boolean isSelected();

    int getCongestionLevel();

    int getRouteType();

    String getDescription();

    String getIconName();

    ArrayList<Integer> getColors();

    long getUpdateTime();

    String getRouteTag();

    int getTime();

    byte[] getExtendData();

    traffic.TrafficInfo getNextTrafficInfo();

    List<TrafficStatusItem> getTrafficStatus();

    int getStrategy();

    int getLength();

    /**
     * Attaches a geometry source to this route. The interface does not say whether later geometry
     * getters read from that source.
     */
    void bindRouteSource(RouteGeometry routeGeometry);

    @Nullable
    FutureTrafficDescriptor getFutureTraffic();

    LatLng getOrigin();

    String getRouteId();

    LineStatus getLineStatus();

    List<RouteSectionWithName> getSections();

    List<RouteIntersectionInfo> getIntersections();

    boolean isRecommended();

    @Nullable
    List<ClickBlockBubbleParam> getClickBlocks();

    boolean isReverse();

    int getRouteIndex();
}
