/*
 * Looks up RouteSegment lists for a route keyed by string id.
 */
package navi;

import java.util.List;

public interface SegmentProvider {
    List<RouteSegment> getSegments(String routeId);
}
