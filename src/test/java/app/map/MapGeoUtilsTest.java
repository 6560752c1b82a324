/*
 * Checks the map geo helpers and the zoom level table. distanceMeters takes longitude before
 * latitude for each point. isNearlyEqual accepts a gap of 0.000009 degrees but not 0.00002.
 * isSamePoiLocation demands exact coordinates, and a POI without base info never matches.
 * coordSystemName maps each map vendor to its coordinate system.
 */
package app.map;

import static org.junit.Assert.*;
import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import org.junit.Test;

public class MapGeoUtilsTest {

    /**
     * Builds a POI with only its base_info coordinates set; MapCameraHelperTest uses it too.
     */
    static RpcPoi poi(double lat, double lng) {
        RpcPoi poi = new RpcPoi();
        poi.base_info = new RpcPoiBaseInfo();
        poi.base_info.lat = lat;
        poi.base_info.lng = lng;
        return poi;
    }

    @Test
    public void mapGeoChecks() {
        // The result is close to, but not the same as, the haversine figure asserted for the other
        // GeoUtils class.
        assertEquals(1068087.5, GeoUtils.distanceMeters(116.3975, 39.9087, 121.4737, 31.2304), 0.5);
        assertTrue(GeoUtils.isNearlyEqual(new LatLng(39.9087, 116.3975), new LatLng(39.908709, 116.3975)));
        assertFalse(GeoUtils.isNearlyEqual(new LatLng(39.9087, 116.3975), new LatLng(39.90872, 116.3975)));
        assertTrue(GeoUtils.isSamePoiLocation(poi(39.9087, 116.3975), poi(39.9087, 116.3975)));
        assertFalse(GeoUtils.isSamePoiLocation(poi(39.9087, 116.3975), poi(39.908709, 116.3975)));
        assertEquals("wgs84", GeoUtils.coordSystemName(MapVendor.GOOGLE));
        assertEquals("gcj02", GeoUtils.coordSystemName(MapVendor.DIDI));
        assertFalse(GeoUtils.isSamePoiLocation(new RpcPoi(), poi(39.9087, 116.3975)));
        assertFalse(GeoUtils.isNearlyEqual(null, new LatLng(0, 0)));
    }

    @Test
    public void zoomLevelTable() {
        assertEquals(95, ZoomLevels.toZoomValue(ZoomLevels.level5));
        assertEquals(68, ZoomLevels.toZoomValue(ZoomLevels.level16));
        // A level not in the table gives 0.
        assertEquals(0, ZoomLevels.toZoomValue(11));
        assertEquals(30, ZoomLevels.getDefaultLevel());
        assertEquals(120, ZoomLevels.getMaxLevel());
    }
}
