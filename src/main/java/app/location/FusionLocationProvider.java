/*
 * Defines the contract of a location fusion engine and keeps one shared implementation per
 * process. getInstance builds that instance on its first call, picking FusionV3Provider or
 * DefaultLocationProvider from a flag, and later calls return the same object. Callers push inputs
 * into it through the on-methods (locations, satellite status, network, state and mode changes,
 * raw data), register a LocationResult through setLocationCallback, and use isRunning and stop to
 * check and end its work.
 */
package app.location;

import android.content.Context;
import android.location.GnssStatus;
import android.location.GpsStatus;
import android.location.Location;

import com.didi.flp.utils.ApolloProxy;
import com.didi.flp.v3.FusionV3Provider;
import com.didi.vdr.entity.GeoPoint;
import com.didi.vdr.entity.VDRLinkInfo;
import com.didichuxing.bigdata.dp.locsdk.common.DidiWifiLocation;
import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper;

import java.util.Map;

public abstract class FusionLocationProvider {

    public static final int STATUS_0 = 0;

    public static final int STATUS_1 = 1;

    public static final int STATUS_2 = 2;

    public static final int STATUS_3 = 3;

    public static final int STATUS_4 = 4;

    public static final int STATUS_5 = 5;

    public static final int STATUS_6 = 6;

    /**
     * volatile so that double-checked locking in getInstance publishes a fully built object; being
     * public and non-final, it can also be replaced or cleared from outside.
     */
    public static volatile FusionLocationProvider instance;

    public static final int PROVIDER_NONE = 0;
    public static final int PROVIDER_DEFAULT = 0;
    public static final int PROVIDER_FALLBACK = 2;
    public static final int PROVIDER_TYPE_V3 = 1;

    /**
     * The outer null check skips the lock once an instance exists; the inner one stops two racing
     * threads from each creating one. The flag is read only at first creation, so later flag
     * changes do not switch implementations, and context only matters on that first call.
     */
    public static FusionLocationProvider getInstance(Context context) {
        if (instance == null) {
            synchronized (FusionLocationProvider.class) {
                if (instance == null) {
                    if (ApolloProxy.getInstance().isV3Enabled()) {
                        instance = new FusionV3Provider(context);
                        LogHelper.logger.debug("[FusionLocationProvider] getInstance => v3");
                    } else {
                        // Built without the context.
                        instance = new DefaultLocationProvider();
                        LogHelper.logger.debug("[FusionLocationProvider] getInstance => Default");
                    }
                }
            }
        }
        return instance;
    }

    public abstract void setLogger(Logger logger);

    public abstract void onNetworkStatus(boolean isConnected, Map<String, String> stringMap);
    public abstract void onStateChanged(int status);
    public abstract void onModeChanged(int mode);

    public abstract void onTimeStatus(long timeInterval, String key);

    public abstract void onWifiLocation(DidiWifiLocation didiWifiLocation);

    @Deprecated
    public abstract void addLegacyListener(LegacyListeners.LocationListener locationListener);

    public abstract void onEventCode(int code);

    public abstract void onNormalStart();

    public abstract void onNormalStop();

    public abstract void onGpsStatus(GpsStatus gpsStatus, long lastGpsTime);
    public abstract void onGnssStatus(GnssStatus gnssStatus, long lastGpsTime);

    public abstract void onLocation(Location location);
    public abstract void onHdopUpdate(int hdop);
    public abstract void onBtLocation(Location btLoc);
    public abstract void onTagEvent(int module, String tagKey, String errorCode);
    public abstract void onRawData(byte[] byteArray);
    public abstract void onVdrLinkInfo(VDRLinkInfo link);
    public abstract VDRLinkInfo getVdrLinkInfo();
    public abstract void onVdrBConfig(String config);
    public abstract void onVdrStatic();

    public abstract void setLocationCallback(LocationResult callback);

    public abstract void onFusionInterval(int interval);
    public abstract void onGeoPoints(GeoPoint[] geoPoints);
    public abstract void onLineCount(long[] line, long gpsTimeInGroup);
    public abstract void onNlpRequest(long gpsTimeInGroup);

    public abstract int getProviderType();

    public abstract boolean isRunning();
    public abstract void stop();
}
