/*
 * Holds numeric statistics for one stretch of a route, marked by a start index and an end index.
 */
package app.navigation;

public class RouteSegmentStats {
    public double length;
    public int speed;
    public int level;
    public int startIndex;
    public int endIndex;
    public float ratio;
    public int count;
}
