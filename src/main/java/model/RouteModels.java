package model;

/** The route facts the navigation engine hands out, each kind as its own type. */
public class RouteModels {

    /** The match of a point pair onto a route segment. */
    public static class SegmentInfo {
    }

    /** The options a route was planned with. */
    public static class RouteOptions {
    }

    /** Where guidance stands on the route. */
    public static class GuidanceState {
    }

    /** A route's summary. */
    public static class RouteSummary {
    }

    /** A congested stretch of a route. */
    public static class JamSection {
    }

    /** A stretch of a route to mark on the map. */
    public static class MarkerSection {
    }
}
