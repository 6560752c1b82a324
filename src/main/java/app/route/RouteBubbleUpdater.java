/*
 * Keeps route overlays and the bubbles on alternative routes in step with fresh navigation data.
 * The two marker methods find overlays whose id matches a route id, pass the traffic time and
 * status lists to the overlay's route delegate, redraw the bubble from the delegate's indexes, and
 * refresh the overlay. refreshMultiRouteMarker uses the selected route as a baseline. For each
 * other route it builds a label of minute, distance and traffic light differences and sends it to
 * the map's bubble manager.
 */
package app.route;

import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.didi.hawaii.log.HWLog;
import com.didi.hawaii.utils.CollectionsUtils;
import com.didi.hawaii.utils.RouteIdUtils;
import com.didi.hawiinav.outer.navigation.NavigatorApi;
import com.didi.map.base.TextLableOnRoute;
import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.model.RouteOverlay;

import model.RouteModels;
import navigation.route.CurrentRoute;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RouteBubbleUpdater {

    /**
     * Source of the map and of the overlay lists that both marker methods walk.
     */
    public final NavigatorApi navigator;
    /**
     * Answers every per-route query the bubble refresh makes, keyed by numeric route id.
     */
    public final RouteNavigator routeNavigator;

    public RouteBubbleUpdater(@NonNull NavigatorApi navigator,
                              @NonNull RouteNavigator routeNavigator) {
        this.navigator = navigator;
        this.routeNavigator = routeNavigator;
    }

    /**
     * Can return null, so refreshMultiRouteMarker checks the map and its bubble manager before
     * use.
     */
    public DidiMap getMap() {
        return navigator.getDidiMap();
    }


    /**
     * Updates every non-null overlay whose id equals the parsed id, so duplicate ids are each
     * updated. Does nothing for a null or empty list.
     */
    public final void updateMarkersForRoute(
            List<RouteOverlay> overlays,
            String routeId,
            ArrayList<Integer> routeTrafficStatus,
            ArrayList<Integer> routeTrafficTime) {

        if (overlays == null || overlays.isEmpty()) {
            return;
        }

        for (RouteOverlay rs : overlays) {

            if (rs == null) {
                continue;
            }

            if (rs.getRouteId() != RouteIdUtils.parseRouteId(routeId)) {
                continue;
            }

            // The delegate gets the new lists before its index and indexes are read below, so the
            // bubble reflects this update.
            rs.getRouteDelegate().updateIndexes(routeTrafficTime, routeTrafficStatus);

            // With no indexes the bubble stays as it was, but refresh still runs. The array needs
            // at least two entries, and element 1 is passed before element 0.
            if (rs.getRouteDelegate().getIndexes() != null) {
                rs.updateBubble(
                        rs.getRouteDelegate().getIndex(),
                        rs.getRouteDelegate().getIndexes()[1],
                        rs.getRouteDelegate().getIndexes()[0]
                );
            }

            rs.refresh();
        }
    }


    /**
     * Reads getRouteOverlays, returns on a null or empty list, and passes the id and lists on
     * unchecked.
     */
    public final void updateMarkers(
            String routeId,
            ArrayList<Integer> routeTrafficStatus,
            ArrayList<Integer> routeTrafficTime) {

        ArrayList<RouteOverlay> overlays = navigator.getRouteOverlays();

        if (CollectionsUtils.isEmpty(overlays)) {
            return;
        }

        updateMarkersForRoute(overlays, routeId, routeTrafficStatus, routeTrafficTime);
    }

    /**
     * Unlike updateMarkersForRoute, this method needs non-null lists and a non-empty id, searches
     * getAllOverlays and updates only the first match. Long.valueOf throws NumberFormatException
     * on a non-numeric id.
     */
    @MainThread
    public void updateMarkerForRoute(
            String routeId,
            ArrayList<Integer> routeTrafficStatus,
            ArrayList<Integer> routeTrafficTime) {

        if (routeTrafficStatus == null || routeTrafficTime == null || TextUtils.isEmpty(routeId)) {
            return;
        }

        List<RouteOverlay> overlays = navigator.getAllOverlays();
        if (overlays == null || overlays.isEmpty()) {
            return;
        }

        RouteOverlay routeOverlay = null;

        for (RouteOverlay rs : overlays) {

            if (rs == null) {
                continue;
            }

            if (rs.getRouteId() == Long.valueOf(routeId)) {

                routeOverlay = rs;
                break;
            }
        }

        // walks the time list up to its first null entry without changing it
        Iterator<Integer> iterator = routeTrafficTime.iterator();
        while (iterator.hasNext() && iterator.next() != null) {
        }

        if (routeOverlay == null) {
            return;
        }

        routeOverlay.getRouteDelegate().updateIndexes(routeTrafficTime, routeTrafficStatus);

        if (routeOverlay.getRouteDelegate().getIndexes() != null) {
            routeOverlay.updateBubble(
                    routeOverlay.getRouteDelegate().getIndex(),
                    routeOverlay.getRouteDelegate().getIndexes()[1],
                    routeOverlay.getRouteDelegate().getIndexes()[0]
            );
        }

        routeOverlay.refresh();
    }

    /**
     * Negative input gives 0 and 0 to 59 seconds give 1. Longer times are divided down, so 119
     * gives 1 and 150 gives 2.
     */
    public final long toMinutes(long seconds) {

        if (seconds < 0) {
            return 0;
        }

        if (seconds < 60) {
            return 1;
        }

        return seconds / 60;
    }

    /**
     * Returns without sending anything if navigation is stopped, the map or bubble manager is
     * missing, or the route list is null.
     */
    @MainThread
    public void refreshMultiRouteMarker() {

        HWLog.d("nv_bubble", "refeshMultiRouteMarker---2");

        DidiMap map = getMap();
        if (navigator.isStopped()) {

            return;
        }

        CurrentRoute currentRouteInfo = routeNavigator.getCurrentRoute();
        long currentRouteId = Long.valueOf(currentRouteInfo.getRouteId());
        int type;

        if (routeNavigator == null) {

            return;
        }

        if (map == null || map.getBubbleManager() == null) {

            return;
        }

        // These figures of the selected route are the baseline every alternative is diffed
        // against.
        long selectedRouteId = Long.valueOf(currentRouteInfo.getRouteId());
        long currentTime = toMinutes(routeNavigator.getRouteDuration(selectedRouteId));
        long currentDistance = routeNavigator.getRouteRemainDistance(selectedRouteId);
        int currentLightCount = routeNavigator.getRouteTrafficLightCount(selectedRouteId);
        int currentCongest = routeNavigator.getRouteJamLevel(selectedRouteId);


        List<RouteInfo> newRouteInfos = routeNavigator.getRouteList();
        if (newRouteInfos == null) {
            return;
        }

        // Skips null entries, empty ids and the selected route itself.
        for (int i = 0; i < newRouteInfos.size(); i++) {
            RouteInfo tempInfo = newRouteInfos.get(i);
            if (tempInfo != null
                    && !TextUtils.isEmpty(tempInfo.getRouteId())
                    && selectedRouteId != Long
                    .valueOf(tempInfo.getRouteId())) {

                long routeId = Long.valueOf(tempInfo.getRouteId());
                // The alternative's route type 2 maps to bubble type 0 and every other type maps to 1.
                // Type 1 bubbles are never sent further down.
                if (routeNavigator.getRouteType(routeId) == 2) {
                    type = 0;
                } else {
                    type = 1;
                }

                String tag = routeNavigator.getRouteTag(routeId);
                long distance = routeNavigator.getRouteRemainDistance(routeId);
                int lightCount = routeNavigator.getRouteTrafficLightCount(routeId);
                int congest = routeNavigator.getRouteJamLevel(routeId);

                long time = toMinutes(routeNavigator.getRouteDuration(routeId));

                // For 12 minutes against 15 the difference is -3, so the text shows 3 with the
                // faster prefix. Equal minutes give the fixed near-equal text.
                long diffTime = time - currentTime;
                String diffTimeStr;

                if (diffTime == 0) {
                    diffTimeStr = "用时接近";
                } else if (diffTime < 0) {
                    diffTimeStr = "快" + Math.abs(diffTime) + "分钟";
                } else {
                    diffTimeStr = "慢" + Math.abs(diffTime) + "分钟";
                }

                // A longer alternative gives a positive offset: 5200 against 4800 gives 400. The
                // long result is narrowed to int.
                int distanceOffset = (int) (distance - currentDistance);
                int trafficLightCntOffset = lightCount - currentLightCount;

                String roadName = tempInfo.getRoadName();
                if (roadName == null) {
                    roadName = "";
                }
                // Commas and semicolons become & because the label uses both characters as field
                // separators.
                roadName = roadName.replace(',', '&');
                roadName = roadName.replace(';', '&');

                roadName = diffTimeStr + "," + roadName + "," + tag;

                List<RouteModels.MarkerSection> markerSections = routeNavigator.getRouteJamSections(routeId);
                // The jam sections and the jam level difference feed only this log, not the
                // bubble.
                HWLog.d("mul", "refeshMultiRouteMarker_" + tempInfo.getRouteId() + "type :" + type +
                        ",roadName=" + roadName + "_markerSections:" + (markerSections == null ? "null" : markerSections.size()) + "_isCharge:" + routeNavigator.isChargeRoute(routeId) + "tag=" + tag + "jamDiff=" + Math.abs(congest - currentCongest) + "trafficLightCntOffset =" + trafficLightCntOffset + "distanceOffset=" + distanceOffset
                );
                TextLableOnRoute bubbleInfo = new TextLableOnRoute();
                bubbleInfo.type = type;
                bubbleInfo.name = roadName;
                bubbleInfo.diffDistance = distanceOffset;
                bubbleInfo.diffTrafficLights = trafficLightCntOffset;
                bubbleInfo.routeID = routeId;

                // chargeInfo keeps the label as it stands here, before the id and offsets are
                // appended below.
                bubbleInfo.chargeInfo = routeNavigator.isChargeRoute(routeId) ? roadName : null;

                // For route 123 that is 400 longer, has 2 fewer lights and is type 0, the label
                // ends in ;123;,400,-2,0.
                bubbleInfo.name = bubbleInfo.name + ";" + bubbleInfo.routeID + ";,"
                        + bubbleInfo.diffDistance + "," + bubbleInfo.diffTrafficLights + "," + bubbleInfo.type;
                // Routes without extraInfo get no bubble update.
                if (tempInfo.extraInfo != null && type != 1) {
                    map.getBubbleManager().refeshMultiBubbleEta(routeId, bubbleInfo);
                }
            }
        }
    }
}
