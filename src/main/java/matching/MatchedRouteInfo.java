package matching;

/** The route a position was matched onto. */
public class MatchedRouteInfo {
}
