/*
 * DefaultLocationProvider calls it once per fix, before the legacy listeners.
 */
package app.location;

import android.location.Location;

/**
 * Gets each location the provider puts out.
 */
public interface LocationResult {
    void onLocationResult(Location location);
}
