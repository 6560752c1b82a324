/*
 * Callback interface: one method receives a location object, the other an integer signal level.
 */
package speech.location;

import com.didi.vdr.entity.DidiVDRLocation;

public interface VdrLocationListener {

    void onLocation(DidiVDRLocation loc);

    void onSignalLevel(int level);
}
