/*
 * Configures a route request through setCityCode and setRequest, then runs it with start. The
 * interface itself does not enforce any call order.
 */
package app.navigation;

public interface RouteRequester {
    void setCityCode(String cityCode);

    void setRequest(RouteRequest routeRequest);

    void start();
}
