/*
 * Serves only as a namespace. DefaultLocationProvider calls its LocationListener for every fix it
 * delivers.
 */
package app.location;

import android.location.Location;

/**
 * Listener types of the old location API.
 */
public class LegacyListeners {
    public interface LocationListener {
        void onLocationChanged(Location location);
    }
}
