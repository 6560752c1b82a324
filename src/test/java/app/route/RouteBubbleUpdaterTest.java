package app.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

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
import java.util.HashMap;
import java.util.Map;

import navigation.route.CurrentRoute;

@RunWith(RobolectricTestRunner.class)
public class RouteBubbleUpdaterTest {

    private final DidiMap map = new DidiMap();
    private final RouteOverlay current = new RouteOverlay(101);
    private final RouteOverlay faster = new RouteOverlay(102);
    private final NavigatorApi navigator = new NavigatorApi(map, Arrays.asList(current, faster));

    private static RouteInfo route(long id, String roadName, Object extraInfo) {
        CurrentRoute route = new CurrentRoute(0, 0);
        route.setRouteId(String.valueOf(id));
        RouteInfo info = new RouteInfo(route);
        info.roadName = roadName;
        info.extraInfo = extraInfo;
        return info;
    }

    /** A route navigator whose routes 101 (current), 102 (type 2) and 103 (type 1) have the given facts. */
    private static RouteNavigator navigatorOf(Map<Long, int[]> facts) {
        return (RouteNavigator) Proxy.newProxyInstance(RouteNavigator.class.getClassLoader(),
                new Class<?>[] {RouteNavigator.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getCurrentRoute": return route(101, "", null).route;
                        case "getRouteList": return Arrays.asList(route(101, "", null),
                                route(102, "京藏高速, 辅路", "eta"), route(103, "五环", "eta"), null);
                        case "getRouteTag": return "时间短";
                        case "isChargeRoute": return (Long) args[0] == 102;
                        case "getRouteJamSections": return new ArrayList<>();
                        default:
                    }
                    int[] f = facts.get((Long) args[0]);
                    switch (method.getName()) {
                        case "getRouteDuration": return f[0];
                        case "getRouteRemainDistance": return (long) f[1];
                        case "getRouteTrafficLightCount": return f[2];
                        case "getRouteJamLevel": return f[3];
                        case "getRouteType": return f[4];
                        default: throw new UnsupportedOperationException(method.getName());
                    }
                });
    }

    @Test
    public void nav11_routeBubblesAndTraffic() {
        Map<Long, int[]> facts = new HashMap<>();
        facts.put(101L, new int[] {720, 5000, 8, 1, 1});
        facts.put(102L, new int[] {540, 5600, 6, 2, 2});
        facts.put(103L, new int[] {900, 4000, 9, 1, 1});
        RouteBubbleUpdater updater = new RouteBubbleUpdater(navigator, navigatorOf(facts));

        updater.updateMarkers("101", new ArrayList<>(Arrays.asList(1, 2, 3)), new ArrayList<>(Arrays.asList(30, 60, 90)));
        assertEquals(2, current.bubbleIndex);
        assertEquals(90, current.bubbleTime);
        assertEquals(3, current.bubbleStatus);
        assertEquals(1, current.refreshCount);
        assertEquals(0, faster.refreshCount);

        updater.refreshMultiRouteMarker();
        TextLableOnRoute bubble = map.getBubbleManager().getBubble(102);
        assertEquals("快3分钟,京藏高速& 辅路,时间短;102;,600,-2,0", bubble.name);
        assertEquals("快3分钟,京藏高速& 辅路,时间短", bubble.chargeInfo);
        assertEquals(0, bubble.type);
        assertNull(map.getBubbleManager().getBubble(103));
        assertNull(map.getBubbleManager().getBubble(101));
    }

    @Test
    public void markerUpdatesNeedTrafficAndAKnownRoute() {
        RouteBubbleUpdater updater = new RouteBubbleUpdater(navigator, navigatorOf(new HashMap<>()));
        updater.updateMarkerForRoute("102", new ArrayList<>(), new ArrayList<>());
        assertEquals(-1, faster.bubbleIndex);
        assertEquals(1, faster.refreshCount);
        updater.updateMarkerForRoute("104", new ArrayList<>(Arrays.asList(1)), new ArrayList<>(Arrays.asList(30)));
        updater.updateMarkerForRoute("", new ArrayList<>(Arrays.asList(1)), new ArrayList<>(Arrays.asList(30)));
        assertEquals(0, current.refreshCount);
        assertEquals(1, faster.refreshCount);
        assertEquals(1, updater.toMinutes(59));
        assertEquals(2, updater.toMinutes(120));
        assertEquals(0, updater.toMinutes(-5));
    }
}
