/*
 * Checks GeoDistance's metre distances for DoubleGeo and LatLng points, including a null point,
 * and LatLngConverter's list conversion between LatLng models.
 */
package wu;

import static org.junit.Assert.*;
import com.didi.common.map.model.LatLng;
import com.didi.sdk.walknavigationline.model.DoubleGeo;
import org.junit.Test;
import java.util.Arrays;
import java.util.List;

public class GeoDistanceTest {

    @Test
    public void walkDistance() {
        // One degree of latitude on a 6,371 km sphere is 6,371,000 × π / 180 ≈ 111,195 m.
        assertEquals(111195, GeoDistance.INSTANCE.distance(new DoubleGeo(39, 116.3975), new DoubleGeo(40, 116.3975)), 1);
        assertEquals(1068138.9, GeoDistance.INSTANCE.distance(new LatLng(39.9087, 116.3975), new LatLng(31.2304, 121.4737)), 0.5);
        // The cast picks the DoubleGeo overload; a null point must give exactly 0.
        assertEquals(0, GeoDistance.INSTANCE.distance((DoubleGeo) null, new DoubleGeo(40, 116)), 0);
    }

    @Test
    public void latLngConversion() {
        List<LatLng> converted = LatLngConverter.Companion.convertList(Arrays.asList(
                new com.didi.map.outer.model.LatLng(39.9087, 116.3975),
                new com.didi.map.outer.model.LatLng(31.2304, 121.4737)));
        // List equality needs the same order and exact doubles, since LatLng.equals uses
        // Double.compare.
        assertEquals(Arrays.asList(new LatLng(39.9087, 116.3975), new LatLng(31.2304, 121.4737)), converted);
    }
}
