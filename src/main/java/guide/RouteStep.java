package guide;

/** One part of a route segment's guidance; the segment only holds it. */
public class RouteStep {
}
