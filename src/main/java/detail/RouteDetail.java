package detail;

/** The details of one route as the engine keeps them. */
public class RouteDetail {
}
