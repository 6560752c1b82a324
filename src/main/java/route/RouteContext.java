package route;

/** What a route plan runs in; the plans only carry it. */
public class RouteContext {
}
