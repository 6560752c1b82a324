/*
 * Carries one location fix as public mutable fields, with getters and setters as a second way to
 * reach the same fields. Many numeric fields start at -1, the value of NO_VALUE, so a caller can
 * tell "never set" from a real zero. The type also holds provider and status constants, plus
 * provider-name checks that match substrings without regard to case. isSameLocation compares fixes
 * by value instead of by identity.
 */
package app.navigation;

import com.didi.hawaii.utils.StringUtil;

public class LocationInfo {

    public String description = "";
    /**
     * Like the other fields that start at -1, this stays -1 until a setter or a direct write
     * replaces it.
     */
    public int satelliteCount = -1;
    public double longitude = 0;
    public double altitude = 0;
    public double latitude = 0;
    public long elapsedTime = 0;
    public float speed = 0;
    public float accuracy = -1;
    public float satelliteCount2 = -1;
    /**
     * The matched coordinates start at -1, while the raw latitude and longitude start at 0, so the
     * two pairs use different "unset" values.
     */
    public double matchedLatitude = -1;
    public double matchedLongitude = -1;

    public long timestamp = -1;
    public String provider = "";
    public float bearing = 0;
    public float pressure = -1;
    public String source = "";
    public float rawSpeed = -1;
    public float headingError = -1;
    public int sensorMode = 0;
    public int mapMatchStatus = -1;
    public float speedAccuracy = -1;
    public boolean mock = false;

    public static final int STATE_PAUSED = 2;
    /**
     * STATUS_FAILED and STATE_STOPPED share the value 4, so an int holding 4 matches both
     * constants.
     */
    public static final int STATUS_FAILED = 4;
    public static final int STATE_STOPPED = 4;
    public static final String PROVIDER_GPS = "gps";
    public static final int SOURCE_FUSED = 1;
    public static final int SOURCE_CACHE = 2;
    public static final int ERROR_NOT_FOUND = 404;
    public static final int SOURCE_SENSOR = 3;
    public static final String PROVIDER_NETWORK = "network";
    public static final int STATUS_OK = 1;
    public static final int TYPE_NONE = 0;
    public static final int SOURCE_UNKNOWN = 0;
    public static final int NO_VALUE = -1;

    /**
     * Lowercases the name and checks for "gps" or "vdr" anywhere in it. For example, "GPS_Fused"
     * gives true and "network" gives false. Unlike hasGpsOrVdrProvider there is no empty check, so
     * a null name throws NullPointerException.
     */
    public static boolean isGpsOrVdrName(String name) {
        return name.toLowerCase().contains(PROVIDER_GPS) || name.toLowerCase().contains("vdr");
    }

    public String getProvider() {
        return provider;
    }

    public void setDescription(String value) {
        description = value;
    }

    public void setSpeedAccuracy(float value) {
        speedAccuracy = value;
    }

    public float getSpeedAccuracy() {
        return speedAccuracy;
    }

    public float getHeadingError() {
        return headingError;
    }

    public void setPressure(float value) {
        pressure = value;
    }

    public double getAltitude() {
        return altitude;
    }

    /**
     * Always returns null. The class has no address field.
     */
    public String getAddress() {
        return null;
    }

    public double getLatitude() {
        return latitude;
    }

    /**
     * Compares only latitude, longitude, accuracy, altitude, bearing and speed, with exact ==.
     * Timestamp, provider and the other fields are ignored. A NaN in any compared field makes the
     * result false even against the same object, because NaN never equals itself.
     */
    public  boolean isSameLocation(LocationInfo locationInfo) {
        if (locationInfo == null) {
            return false;
        }
        return latitude == locationInfo.latitude &&
                longitude == locationInfo.longitude &&
                accuracy == locationInfo.accuracy &&
                altitude == locationInfo.altitude &&
                bearing == locationInfo.bearing &&
                speed == locationInfo.speed;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getMatchedLatitude() {
        return matchedLatitude;
    }

    public long getElapsedTime() {
        return elapsedTime;
    }

    public float getSpeed() {
        return speed;
    }

    public String getDescription() {
        return description;
    }

    public float getRawSpeed() {
        return rawSpeed;
    }

    public void setMatchedLongitude(double value) {
        matchedLongitude = value;
    }

    public int getSensorMode() {
        return sensorMode;
    }

    public double getMatchedLongitude() {
        return matchedLongitude;
    }

    public void setMapMatchStatus(int value) {
        mapMatchStatus = value;
    }

    public String getSource() {
        return source;
    }

    public void setMatchedLatitude(double value) {
        matchedLatitude = value;
    }

    public void setSensorMode(int value) {
        sensorMode = value;
    }

    public void setHeadingError(float value) {
        headingError = value;
    }

    /**
     * Returns false when StringUtil.isEmpty reports the provider empty. This guards the
     * toLowerCase calls. Otherwise it applies the same "gps"/"vdr" substring test as
     * isGpsOrVdrName.
     */
    public boolean hasGpsOrVdrProvider() {
        if (StringUtil.isEmpty(provider)) {
            return false;
        }

        return provider.toLowerCase().contains(PROVIDER_GPS) || provider.toLowerCase().contains("vdr");
    }

    public int getSatelliteCount() {
        return satelliteCount;
    }

    /**
     * Delegates straight to hasGpsOrVdrProvider, so the two always agree.
     */
    public boolean isGpsOrVdr() {
        return hasGpsOrVdrProvider();
    }

    public float getPressure() {
        return pressure;
    }

    public int getMapMatchStatus() {
        return mapMatchStatus;
    }

    public void setSatelliteCount(int value) {
        satelliteCount = value;
    }

    /**
     * Always returns null, and it does not read the source field that getSource returns.
     */
    public String getSourceName() {
        return null;
    }

    public float getBearing() {
        return bearing;
    }

    public void setRawSpeed(float value) {
        rawSpeed = value;
    }

    /**
     * Longitude comes first. For example, longitude 116.3 and latitude 39.9 give "116.3,39.9",
     * using Double's default text form.
     */
    public String getCoordinateString() {
        return longitude + "," + latitude;
    }

    public float getAccuracy() {
        return accuracy;
    }

    @Override
    public String toString() {
        // Values are positional with one label before rawSpeed; reordering changes what
        // each slot means.
        return "[" + longitude + ", " +
                latitude + ", " +
                speed + ", " +
                elapsedTime + ", " +
                timestamp + ", " +
                provider + ", " +
                accuracy + ", " +
                pressure + ", nvdrc:" +
                rawSpeed + ", " +
                sensorMode + ", " +
                mapMatchStatus + ", " +
                source + ", " +
                satelliteCount + ", " +
                mock + "]";
    }
}
