/*
 * Static helpers for coordinates: a great-circle distance in meters, tolerance and exact equality
 * checks on LatLng points, a POI comparison built on the exact check, and a coordinate-system name
 * picked by map vendor. The two public static doubles are not final, so assigning either one
 * changes every later distance result.
 */
package app.map;

import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;
import com.sdk.poibase.model.RpcPoi;

public class GeoUtils {

    public static double earthRadius = 6370693.5d;
    public static double degreeToRadian = 0.01745329252;

    /**
     * Longitude comes before latitude, both in degrees; the result uses the spherical law of
     * cosines.
     */
    public static double distanceMeters(double long1, double lat1, double long2, double lat2) {
        lat1 *= degreeToRadian;
        lat2 *= degreeToRadian;
        long1 *= degreeToRadian;
        long2 *= degreeToRadian;
        double angle = Math.sin(lat1) * Math.sin(lat2)
                + (Math.cos(lat1) * Math.cos(lat2) * Math.cos(long1 - long2));
        // Rounding can push the cosine just past ±1, where Math.acos gives NaN; clamping lets two
        // identical points yield acos(1) = 0 meters.
        if (angle > 1d) {
            angle = 1d;
        } else if (angle < -1d) {
            angle = -1d;
        }
        return earthRadius * Math.acos(angle);
    }

    public static boolean isNearlyEqualValue(double v1, double v2) {
        double value = 1.0E-5f;
        return Math.abs(v1 - v2) <= value;
    }

    /*
     * compare two locations within a tolerance of 1e-5 degrees
     */
    public static boolean isNearlyEqual(LatLng src, LatLng dst) {
        if (src == null || dst == null)
            return false;
        return isNearlyEqualValue(src.latitude, dst.latitude) && isNearlyEqualValue(src.longitude, dst.longitude);
    }


    /**
     * Both POIs must be non-null and valid; their base_info coordinates are then compared exactly,
     * with no tolerance.
     */
    public static boolean isSamePoiLocation(RpcPoi poi1, RpcPoi poi2) {
        if (poi1 == null || !poi1.isValid()
                || poi2 == null || !poi2.isValid()) {
            return false;

        }
        LatLng latLng1 = new LatLng(poi1.base_info.lat, poi1.base_info.lng);
        LatLng latLng2 = new LatLng(poi2.base_info.lat, poi2.base_info.lng);
        return isExactlyEqual(latLng1, latLng2);
    }

    public static String coordSystemName(MapVendor mapVendor) {
        String coordName = "gcj02";
        if (mapVendor == MapVendor.GOOGLE) {
            coordName = "wgs84";
        }
        return coordName;
    }

    public static boolean isExactlyEqual(LatLng src, LatLng dst) {
        if (src == null || dst == null)
            return false;
        return src.latitude == dst.latitude && src.longitude == dst.longitude;
    }

}
