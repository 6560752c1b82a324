/*
 * Converts between latitude/longitude and two Mercator planes and measures distance and bearing,
 * using static methods with no shared state. One plane is meter-scaled: latToY and lngToX project,
 * the offset helpers move the origin to the equator and prime meridian for toScreenPoint, and
 * fillGeoPoint reverses this through yToLat and pixelToLng. LatLng2Mercator and toLatLng use a
 * second plane, 2^28 units wide, whose y falls as latitude rises. Distances come from haversine on
 * a 6371 km sphere, and distanceBetween takes only the bearing from Location.
 */
package app.geo;

import android.graphics.Point;
import android.location.Location;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didi.map.core.point.DoublePoint;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;

public class GeoUtils {
    /**
     * latToY adds this and removeLatOffset removes it, so the equator lands at screen y 0, and y
     * grows northward.
     */
    public static final int ADDITION_Y = 30240971;
    /**
     * Reciprocal of CONVERT_ANGLE_HALF; yToLat multiplies by it to undo the factor latToY applied
     * inside tan.
     */
    public static final double CONVERT_ANGLE = 114.59155902616465;
    public static final double CONVERT_ANGLE_HALF = 0.008726646259971648;
    public static final double CONVERT_ANGLE_TWO = 0.017453292519943295;
    /**
     * lngToX adds this so longitude -180 maps near 0: -180 * PER_LON_DIS is -20037508.34, plus
     * this is -0.34, which truncates to 0.
     */
    public static final int FULL_LON_DIS = 20037508;
    /**
     * Equals FULL_LON_DIS / 180, the meters per degree that latToY, lngToX and pixelToLng scale
     * by.
     */
    public static final double PER_LON_DIS = 111319.49077777778;

    /**
     * Gives -1 for null, empty or unparseable text, so a caller cannot tell those from the input
     * "-1".
     */
    public static long parseLong(String str) {
        if (TextUtils.isEmpty(str)) {
            return -1;
        }
        try {
            return Long.parseLong(str);
        } catch (Exception unused) {
            return -1;
        }
    }

    /**
     * Returns the initial bearing in [0, 360) from distanceBetween, or 0 if either point is null.
     */
    public static float bearing(LatLng from, LatLng to) {
        if (from == null || to == null) {
            return 0.0f;
        }
        float[] results = new float[10];
        distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results);
        return results[1];
    }

    /**
     * Result is in the 2^28-unit plane of LatLng2Mercator, not meters.
     */
    public static double planarDistance(LatLng from, LatLng to) {
        DoublePoint p1 = LatLng2Mercator(from);
        DoublePoint p2 = LatLng2Mercator(to);
        return Math.sqrt(Math.pow(p1.x - p2.x, 2.0d) + Math.pow(p1.y - p2.y, 2.0d));
    }

    // Mercator projection onto a plane whose world size is 2^28 units.
    public static DoublePoint LatLng2Mercator(LatLng latLng) {
        // At latitude 0, tan(pi/4) = 1 and the log is 0, so y is 180 / 360 * 2^28 = 134217728.
        double yDegrees = Math.log(Math.tan((latLng.latitude + 90.0d) * CONVERT_ANGLE_HALF)) / CONVERT_ANGLE_TWO;
        DoublePoint doublePoint = new DoublePoint();
        // Longitude -180 gives x 0 and longitude 0 gives 2^27.
        doublePoint.x = (latLng.longitude + 180.0d) / 360.0d * 2.68435456E8d;
        doublePoint.y = (180.0d - yDegrees) / 360.0d * 2.68435456E8d;
        return doublePoint;
    }

    public static Point toScreenPoint(GeoPoint geoPoint) {
        if (geoPoint != null) {
            // E6 values become degrees first; int truncation in lngToX and latToY happens before
            // the offset is removed.
            return new Point(removeLngOffset(lngToX(((double) geoPoint.getLongitudeE6()) / 1000000.0d)), removeLatOffset(latToY(((double) geoPoint.getLatitudeE6()) / 1000000.0d)));
        }
        throw new IllegalArgumentException("point is null");
    }

    /**
     * results needs length 1 or more; Location writes the initial bearing only when there is room
     * at index 1.
     */
    public static void distanceBetween(double lat1, double lng1, double lat2, double lng2, float[] results) {
        if (results != null && results.length >= 1) {
            Location.distanceBetween(lat1, lng1, lat2, lng2, results);
            if (results.length > 1) {
                float bearing = results[1];
                // Moves the bearing from (-180, 180] into [0, 360), so -90 becomes 270.
                if (bearing < 0.0f) {
                    results[1] = bearing + 360.0f;
                }
            }
            // Replaces the ellipsoidal distance from Location with the spherical haversine, so
            // distance and bearing come from different models.
            results[0] = (float) haversine(lat1, lng1, lat2, lng2);
            return;
        }
        throw new IllegalArgumentException("results is null or has length < 1");
    }

    public static float distance(@NonNull LatLng from, @NonNull LatLng to) {
        return (float) haversine(from.latitude, from.longitude, to.latitude, to.longitude);
    }

    /**
     * Gives 30240971 at latitude 0, since tan(pi/4) = 1 and log 1 = 0. CONVERT_ANGLE_HALF is
     * pi/360 and CONVERT_ANGLE_TWO is pi/180, so the log term is Mercator y in degrees, scaled to
     * meters by PER_LON_DIS.
     */
    public static int latToY(double lat) {
        return (int) (((Math.log(Math.tan((lat + 90.0d) * CONVERT_ANGLE_HALF)) / CONVERT_ANGLE_TWO) * PER_LON_DIS) + ADDITION_Y);
    }

    /**
     * x and y are in offset-free units. Both are rebased before inversion, and the E6
     * values are truncated toward zero.
     */
    public static void fillGeoPoint(int x, int y, GeoPoint geoPoint) {
        geoPoint.setLatitudeE6((int) (yToLat(addLatOffset(y)) * 1000000.0d));
        // The offsets cancel: x 0 becomes 20037508, and pixelToLng subtracts it again to give
        // longitude 0.
        geoPoint.setLongitudeE6((int) (pixelToLng(addLngOffset(x)) * 1000000.0d));
    }

    public static GeoPoint geoPointFromPixel(int x, int y) {
        GeoPoint geoPoint = new GeoPoint();
        fillGeoPoint(x, y, geoPoint);
        return geoPoint;
    }

    public static double toRadians(double degrees) {
        return (degrees * Math.PI) / 180.0d;
    }

    /**
     * Inverts latToY: y 30240971 gives exp(0) = 1, atan gives pi/4, times CONVERT_ANGLE gives 90,
     * minus 90 gives latitude 0.
     */
    public static double yToLat(int y) {
        return (Math.atan(Math.exp((((double) (y - ADDITION_Y)) / PER_LON_DIS) * CONVERT_ANGLE_TWO)) * CONVERT_ANGLE) - 90.0d;
    }

    public static double haversineDistance(LatLng from, LatLng to) {
        return haversine(from.latitude, from.longitude, to.latitude, to.longitude);
    }

    public static Point toScreenPoint(LatLng latLng) {
        if (latLng != null) {
            return new Point(removeLngOffset(lngToX(latLng.longitude)), removeLatOffset(latToY(latLng.latitude)));
        }
        throw new IllegalArgumentException("point is null");
    }

    public static int addLatOffset(int y) {
        return y + ADDITION_Y;
    }

    public static int addLngOffset(int x) {
        return x + FULL_LON_DIS;
    }

    public static double pixelToLng(int x) {
        return ((double) (x - FULL_LON_DIS)) / PER_LON_DIS;
    }

    public static double haversine(double lat1, double lng1, double lat2, double lng2) {
        double deltaLat = toRadians(lat2 - lat1);
        double deltaLng = toRadians(lng2 - lng1);
        double lat1Radians = toRadians(lat1);
        double lat2Radians = toRadians(lat2);
        double haversineTerm = (Math.sin(deltaLat / 2.0d) * Math.sin(deltaLat / 2.0d)) + (Math.sin(deltaLng / 2.0d) * Math.sin(deltaLng / 2.0d) * Math.cos(lat1Radians) * Math.cos(lat2Radians));
        // atan2 of the two roots gives the central angle over 2; at a sphere radius of 6371 km,
        // one degree of latitude comes to about 111195 m.
        return Math.atan2(Math.sqrt(haversineTerm), Math.sqrt(1.0d - haversineTerm)) * 2.0d * 6371.0d * 1000.0d;
    }

    public static int removeLatOffset(int y) {
        return y - ADDITION_Y;
    }

    // Inverse of LatLng2Mercator.
    public static LatLng toLatLng(DoublePoint doublePoint) {
        // y 2^27 gives yDegrees 0, then atan(1) / CONVERT_ANGLE_HALF = 90, so latitude 0.
        double yDegrees = 180.0d - ((doublePoint.y * 360.0d) / 2.68435456E8d);
        return new LatLng((Math.atan(Math.exp(yDegrees * CONVERT_ANGLE_TWO)) / CONVERT_ANGLE_HALF) - 90.0d, ((doublePoint.x * 360.0d) / 2.68435456E8d) - 180.0d);
    }

    public static int lngToX(double lng) {
        // Truncates toward zero: longitude 1 gives 20148827.49, stored as 20148827.
        return (int) ((lng * PER_LON_DIS) + FULL_LON_DIS);
    }

    public static int removeLngOffset(int x) {
        return x - FULL_LON_DIS;
    }
}
