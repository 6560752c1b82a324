package config;

/** Where navigation posts its route requests; the app (or a test) points it at the route service. */
public class NaviConfig {
    /**
     * Null until it is set; a plain static field, not volatile.
     */
    public static String url;
}
