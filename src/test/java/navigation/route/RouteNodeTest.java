/*
 * Checks RouteNode distance tests, copying and equality, and RouteSegment toll text and equality
 * over its links.
 */
package navigation.route;

import static org.junit.Assert.*;
import com.didi.map.outer.model.LatLng;
import org.junit.Test;
import java.util.ArrayList;
import java.util.Arrays;

public class RouteNodeTest {

    private static RouteNode node(String code, double lat, double lng) {
        RouteNode node = new RouteNode();
        node.code = code;
        node.label = "label-" + code;
        node.typeName = "link";
        node.location = new LatLng(lat, lng);
        return node;
    }

    @Test
    public void routeNodesAndSegments() {
        RouteNode tiananmen = node("a", 39.9087, 116.3975);
        RouteNode nearby = node("b", 39.9087, 116.4074);
        // The points share a latitude and differ by 0.0099 degrees of longitude. That is about
        // 0.0099 × 111,320 m × cos 39.9° ≈ 845 m, which lies between the 800 and 900 limits.
        assertTrue(tiananmen.isWithin(nearby, 900));
        assertFalse(tiananmen.isWithin(nearby, 800));

        RouteNode copy = tiananmen.copy();
        RouteNode constructed = new RouteNode(tiananmen);
        assertEquals(tiananmen, copy);
        assertEquals(tiananmen, constructed);
        // Both copies compare equal, yet the copy holds its own LatLng.
        assertNotSame(tiananmen.location, copy.location);
        assertEquals("label-a", constructed.label);
        assertEquals("link", copy.typeName);

        RouteSegment segment = new RouteSegment();
        segment.setTollMode(RouteSegment.TOLL_PARTIAL);
        assertEquals("部分路段收费", segment.tollText);
        segment.links = new ArrayList<>(Arrays.asList(tiananmen, nearby));
        RouteSegment same = new RouteSegment();
        same.setTollMode(RouteSegment.TOLL_PARTIAL);
        same.links = new ArrayList<>(Arrays.asList(copy, nearby.copy()));
        // Segments with the same toll mode and equal links in the same order are equal. Replacing
        // one link with a different node breaks that.
        assertEquals(segment, same);
        same.links.set(1, node("b", 39.9, 116.4));
        assertNotEquals(segment, same);
        // A node with no location answers false, even for 1000 m.
        assertFalse(new RouteNode().isWithin(tiananmen, 1000));
        // An unknown toll mode clears the text to empty.
        segment.setTollMode(7);
        assertEquals("", segment.tollText);
    }
}
