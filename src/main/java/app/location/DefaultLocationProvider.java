/*
 * Extends FusionLocationProvider as a pass-through. onLocation hands each fix to deliver, which
 * forwards it first to the single LocationResult callback and then to every legacy listener. A
 * volatile running flag gates delivery: onNormalStart sets it, and onNormalStop or stop clears it.
 * Apart from storing the logger and the VDR link info, the other provider callbacks do nothing.
 */
package app.location;

import android.location.GnssStatus;
import android.location.GpsStatus;
import android.location.Location;

import com.didi.vdr.entity.GeoPoint;
import com.didi.vdr.entity.VDRLinkInfo;
import com.didichuxing.bigdata.dp.locsdk.common.DidiWifiLocation;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Provider without fusion: while started, each system location goes out unchanged to the callback
 * and the legacy listeners. Sensor and engine input is not used.
 */
public class DefaultLocationProvider extends FusionLocationProvider {

    /**
     * Copy-on-write lets deliver iterate while another thread adds a listener. The loop sees a
     * snapshot, so a listener added during delivery first hears the next fix. Duplicates are kept,
     * so a listener added twice is called twice.
     */
    protected final List<LegacyListeners.LocationListener> legacyListeners = new CopyOnWriteArrayList<>();
    protected volatile LocationResult callback;
    protected volatile boolean running;
    protected Logger logger;
    protected VDRLinkInfo vdrLinkInfo;

    /** Hands a location to the callback and the legacy listeners while running. */
    protected void deliver(Location location) {
        // Locations that arrive before onNormalStart or after a stop are dropped, not queued.
        if (!running) {
            return;
        }
        // callback is read once into a local, so a concurrent setLocationCallback(null) between
        // the check and the call cannot cause a NullPointerException.
        LocationResult result = callback;
        if (result != null) {
            result.onLocationResult(location);
        }
        for (LegacyListeners.LocationListener listener : legacyListeners) {
            listener.onLocationChanged(location);
        }
    }

    @Override
    public void onLocation(Location location) {
        deliver(location);
    }

    @Override
    public void setLocationCallback(LocationResult callback) {
        // Replaces any earlier callback, since only one is held. Passing null turns off the
        // callback path while the legacy listeners keep receiving fixes.
        this.callback = callback;
    }

    @Override
    public void addLegacyListener(LegacyListeners.LocationListener locationListener) {
        legacyListeners.add(locationListener);
    }

    @Override
    public void onNormalStart() {
        running = true;
    }

    @Override
    public void onNormalStop() {
        running = false;
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public int getProviderType() {
        return PROVIDER_DEFAULT;
    }

    @Override
    public void setLogger(Logger logger) {
        this.logger = logger;
    }

    @Override
    public void onVdrLinkInfo(VDRLinkInfo link) {
        this.vdrLinkInfo = link;
    }

    @Override
    public VDRLinkInfo getVdrLinkInfo() {
        return vdrLinkInfo;
    }

    @Override
    public void onNetworkStatus(boolean isConnected, Map<String, String> stringMap) {
    }

    @Override
    public void onStateChanged(int status) {
    }

    @Override
    public void onModeChanged(int mode) {
    }

    @Override
    public void onTimeStatus(long timeInterval, String key) {
    }

    @Override
    public void onWifiLocation(DidiWifiLocation didiWifiLocation) {
    }

    @Override
    public void onEventCode(int code) {
    }

    @Override
    public void onGpsStatus(GpsStatus gpsStatus, long lastGpsTime) {
    }

    @Override
    public void onGnssStatus(GnssStatus gnssStatus, long lastGpsTime) {
    }

    @Override
    public void onHdopUpdate(int hdop) {
    }

    @Override
    public void onBtLocation(Location btLoc) {
    }

    @Override
    public void onTagEvent(int module, String tagKey, String errorCode) {
    }

    @Override
    public void onRawData(byte[] byteArray) {
    }

    @Override
    public void onVdrBConfig(String config) {
    }

    @Override
    public void onVdrStatic() {
    }

    @Override
    public void onFusionInterval(int interval) {
    }

    @Override
    public void onGeoPoints(GeoPoint[] geoPoints) {
    }

    @Override
    public void onLineCount(long[] line, long gpsTimeInGroup) {
    }

    @Override
    public void onNlpRequest(long gpsTimeInGroup) {
    }
}
