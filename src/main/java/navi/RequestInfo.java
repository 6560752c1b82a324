/*
 * Plain mutable holder of url, token, city and timestamp, passed last to RouteLoader.loadRoute.
 */
package navi;

public class RequestInfo {
    public String url;
    public String token;
    public String city;
    public long timestamp;
}
