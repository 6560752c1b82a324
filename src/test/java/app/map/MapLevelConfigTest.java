package app.map;

import org.json.JSONObject;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.didichuxing.apollo.sdk.Apollo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.mapzoom.MapZoomConfig;

@RunWith(RobolectricTestRunner.class)
public class MapLevelConfigTest {

    private static Map<String, Object> params(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @Test
    public void nav5_levelsAndRatesFromApollo() {
        Apollo.setToggle("map_dropoff_confirm_overlay_maplevel_Android", true, new JSONObject(params("show_poi_maplevel", 16.5f)));
        assertEquals(16.5f, MapLevelConfig.getShowPoiLevel(), 0f);
        Apollo.setToggle("map_alter_pickup_point_510", true, new JSONObject(params("middle_range", "0.02")));
        assertEquals(0.02f, MapLevelConfig.getSyncDepartureAdsorbRate(1), 0f);
        assertEquals(0.01f, MapLevelConfig.getAdsorbRate(3), 0f);

        Apollo.setToggle("map_homepage_bestview_maplevel_android", true, new JSONObject(params("min_maplevel_widget", 12f)));
        assertEquals(12f, MapZoomConfig.getMinMapLevel("homepage", true), 0f);
        assertEquals(14f, MapZoomConfig.getMinMapLevel("homepage", false), 0f);
        Apollo.setToggle("map_bug_fix_reset_control", false, new JSONObject(params("remove_fence_before_request", 1)));
        assertTrue(MapZoomConfig.isRemoveFenceBeforeRequest());
        assertFalse(MapZoomConfig.isRemoveRegoReplace());
    }

    @Test
    public void toggleOffGivesTheDefaults() {
        Apollo.setToggle("map_dropoff_confirm_overlay_maplevel_Android", false, new JSONObject(params("show_poi_maplevel", 16.5f)));
        assertEquals(15f, MapLevelConfig.getShowPoiLevel(), 0f);
        Apollo.setToggle("map_dropoff_confirm_bestview_maplevel_Android", false, new JSONObject(Collections.emptyMap()));
        assertEquals(17f, MapLevelConfig.getBestViewLevel("NORMAL_MAPLEVEL"), 0f);
        assertEquals(14f, MapLevelConfig.getBestViewLevel("min_maplevel"), 0f);
        assertEquals(17f, MapLevelConfig.getBestViewLevel(""), 0f);
        Apollo.setToggle("map_confirmstart_bestview_maplevel_android", false, new JSONObject(Collections.emptyMap()));
        assertEquals(18f, MapZoomConfig.getConfirmNormalZoom(), 0f);
        assertEquals(14f, MapZoomConfig.getMinMapLevel("other_page", true), 0f);
    }

    @Test
    public void nonNumericRateThrows() {
        Apollo.setToggle("drag_map_5-1-0", true, new JSONObject(params("max_range", "wide")));
        assertThrows(NumberFormatException.class, () -> MapZoomConfig.getAdsorbRate(0));
        Apollo.setToggle("drag_map_5-1-0", true, new JSONObject(params("min_range", "0.001")));
        assertEquals(0.001f, MapZoomConfig.getAdsorbRate(2), 0f);
        assertEquals(0.05f, MapZoomConfig.getAdsorbRate(-1), 0f);
    }
}
