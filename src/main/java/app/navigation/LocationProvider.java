/*
 * Supplies a single location fix on demand. Implementations decide whether getLocation can return
 * null or a cached fix.
 */
package app.navigation;

public interface LocationProvider {
    LocationInfo getLocation();
}
