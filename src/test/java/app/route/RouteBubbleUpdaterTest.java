/*
 * Checks how route bubbles are refreshed on the map for the current route and its alternatives.
 * The navigator is a dynamic proxy: answers keyed by method name come first, and other methods
 * look up per-route facts in a table indexed by route id minus 101, so only ids 101 to 103 can
 * reach it. The map and the overlays expose fields that record what the updater set.
 */
package app.route;

import static org.junit.Assert.*;
import com.didi.hawiinav.outer.navigation.NavigatorApi;
import com.didi.map.base.TextLableOnRoute;
import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.model.RouteOverlay;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import navigation.route.CurrentRoute;

@RunWith(RobolectricTestRunner.class)
public class RouteBubbleUpdaterTest {

    private final DidiMap map = new DidiMap();
    private final RouteOverlay current = new RouteOverlay(101);
    private final RouteOverlay faster = new RouteOverlay(102);
    private final RouteBubbleUpdater updater = new RouteBubbleUpdater(
            new NavigatorApi(map, Arrays.asList(current, faster)), navigator());

    private static RouteInfo route(long id, String roadName) {
        CurrentRoute route = new CurrentRoute(0, 0);
        route.setRouteId(String.valueOf(id));
        RouteInfo info = new RouteInfo(route);
        info.roadName = roadName;
        info.extraInfo = "eta";
        return info;
    }

    // Routes 101 (current), 102 (type 2) and 103 (type 1): {duration s, distance, lights, type}.
    private static RouteNavigator navigator() {
        int[][] facts = {{720, 5000, 8, 1}, {540, 5600, 6, 2}, {900, 4000, 9, 1}};
        return (RouteNavigator) Proxy.newProxyInstance(RouteNavigator.class.getClassLoader(),
                new Class<?>[] {RouteNavigator.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getCurrentRoute": return route(101, "").route;
                        // The list ends with a null entry, which refreshing has to step over.
                        case "getRouteList": return Arrays.asList(route(101, ""), route(102, "京藏高速, 辅路"), route(103, "五环"), null);
                        case "getRouteTag": return "时间短";
                        // Route 102 is the charge route.
                        case "isChargeRoute": return (Long) args[0] == 102;
                        case "getRouteJamSections": return null;
                        case "getRouteJamLevel": return 1;
                        default:
                    }
                    int[] f = facts[(int) ((Long) args[0] - 101)];
                    switch (method.getName()) {
                        case "getRouteDuration": return f[0];
                        case "getRouteRemainDistance": return (long) f[1];
                        case "getRouteTrafficLightCount": return f[2];
                        // Any other fact method, such as the route type, falls to the fourth
                        // column.
                        default: return f[3];
                    }
                });
    }

    @Test
    public void routeBubblesAndTraffic() {
        updater.updateMarkers("101", new ArrayList<>(Arrays.asList(1, 2, 3)), new ArrayList<>(Arrays.asList(30, 60, 90)));
        // The test expects the last entry to be chosen: index 2, time 90 and status 3, after one
        // refresh.
        assertEquals(2, current.bubbleIndex);
        assertEquals(90, current.bubbleTime);
        assertEquals(3, current.bubbleStatus);
        assertEquals(1, current.refreshCount);

        updater.refreshMultiRouteMarker();
        TextLableOnRoute bubble = map.getBubbleManager().getBubble(102);
        // Route 102 takes 540 s against the current route's 720 s, 180 s faster, which gives the 3
        // minutes. The 600 is its 5600 minus 5000 in distance, and -2 is its 6 lights minus 8.
        assertEquals("快3分钟,京藏高速& 辅路,时间短;102;,600,-2,0", bubble.name);
        assertEquals("快3分钟,京藏高速& 辅路,时间短", bubble.chargeInfo);
        // Route 103, at 900 s and so slower than the current 720 s, is expected to have no bubble.
        assertNull(map.getBubbleManager().getBubble(103));
        updater.updateMarkerForRoute("102", new ArrayList<>(), new ArrayList<>());
        // Empty lists for route 102 set its index to -1. Only its overlay is refreshed, and the
        // current route's count stays 1.
        assertEquals(-1, faster.bubbleIndex);
        assertEquals(1, current.refreshCount);
        assertEquals(1, faster.refreshCount);
    }
}
