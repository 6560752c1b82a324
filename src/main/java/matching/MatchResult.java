package matching;

/** The result of matching a position onto the route. */
public class MatchResult {
}
