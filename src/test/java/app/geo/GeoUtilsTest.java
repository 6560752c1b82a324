/*
 * Checks the geo helpers against fixed points. It covers great-circle distance and bearing, a
 * Mercator round trip, and a screen-pixel round trip back to microdegree coordinates. It then
 * checks the westward bearing range and the refusal of bad arguments. The second test relies on
 * distanceBetween writing the bearing into the second slot of the results array.
 */
package app.geo;

import static org.junit.Assert.*;
import android.graphics.Point;
import com.didi.map.core.point.DoublePoint;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GeoUtilsTest {

    private static final LatLng BEIJING = new LatLng(39.9087, 116.3975);
    private static final LatLng SHANGHAI = new LatLng(31.2304, 121.4737);

    @Test
    public void projectionsAndDistances() {
        // Beijing to Shanghai is expected at about 1068.1 km, to within half a meter.
        assertEquals(1068138.9, GeoUtils.haversineDistance(BEIJING, SHANGHAI), 0.5);
        // Due east along the equator gives a bearing of 90 degrees.
        assertEquals(90f, GeoUtils.bearing(new LatLng(0, 0), new LatLng(0, 1)), 0.01f);

        DoublePoint mercator = GeoUtils.LatLng2Mercator(BEIJING);
        LatLng back = GeoUtils.toLatLng(mercator);
        assertEquals(BEIJING.latitude, back.latitude, 1e-9);
        assertEquals(BEIJING.longitude, back.longitude, 1e-9);

        Point screen = GeoUtils.toScreenPoint(BEIJING);
        GeoPoint geoPoint = GeoUtils.geoPointFromPixel(screen.x, screen.y);
        // E6 values are degrees times one million, so 39.9087 becomes 39908700; the tolerance of
        // 20 allows for rounding to whole pixels on the way through the screen point.
        assertEquals(39908700, geoPoint.getLatitudeE6(), 20);
        assertEquals(116397500, geoPoint.getLongitudeE6(), 20);
    }

    @Test
    public void westwardBearingIsShiftedAndBadInputRefused() {
        float[] results = new float[2];
        GeoUtils.distanceBetween(0, 0, 0, -1, results);
        // A point one degree west gives 270 rather than -90, so bearings come out in the range 0
        // to 360.
        assertEquals(270f, results[1], 0.01f);
        assertEquals(0f, GeoUtils.bearing(null, SHANGHAI), 0f);
        // A results array of length zero has no room for the distance and is refused with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> GeoUtils.distanceBetween(0, 0, 1, 1, new float[0]));
        assertThrows(IllegalArgumentException.class, () -> GeoUtils.toScreenPoint((GeoPoint) null));
    }
}
