/*
 * Holds the parameters for one route request as public fields with no defaults beyond Java's zero,
 * false and null. It is passed to RouteRequester.setRequest.
 */
package app.navigation;

public class RouteRequest {
    public int retryCount;
    public int level;
    public String name;
    public int count;
    public String description;
    public byte[] data;
    public int status;
    public long timestamp;
    public boolean enabled;
    public int index;
    public long startTime;
    public int speed;
    public long endTime;
    public int priority;
    public String routeId;
}
