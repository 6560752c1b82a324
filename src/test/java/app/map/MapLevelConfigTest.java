/*
 * Checks that map zoom levels and adsorb rates come from remote toggles: with a toggle on its
 * parameter is used, with it off a fixed default applies. Values may be stored as numbers or
 * strings and are read as floats. A string that is not a number makes getAdsorbRate throw
 * NumberFormatException. isRemoveFenceBeforeRequest is the exception here, being true even with
 * its toggle off.
 */
package app.map;

import static org.junit.Assert.*;
import com.didichuxing.apollo.sdk.Apollo;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import app.mapzoom.MapZoomConfig;

@RunWith(RobolectricTestRunner.class)
public class MapLevelConfigTest {

    /**
     * Each call replaces the named toggle with its on or off state and a parameter object holding
     * one key.
     */
    private static void toggle(String name, boolean allow, String key, Object value) throws Exception {
        Apollo.setToggle(name, allow, new JSONObject().put(key, value));
    }

    @Test
    public void levelsAndRatesFromApollo() throws Exception {
        toggle("map_dropoff_confirm_overlay_maplevel_Android", true, "show_poi_maplevel", 16.5f);
        assertEquals(16.5f, MapLevelConfig.getShowPoiLevel(), 0f);
        toggle("map_alter_pickup_point_510", true, "middle_range", "0.02");
        assertEquals(0.02f, MapLevelConfig.getSyncDepartureAdsorbRate(1), 0f);
        toggle("map_homepage_bestview_maplevel_android", true, "min_maplevel_widget", 12f);
        // With the widget flag the min_maplevel_widget value 12 is used; without it the default 14
        // applies, since no min_maplevel parameter was set.
        assertEquals(12f, MapZoomConfig.getMinMapLevel("homepage", true), 0f);
        assertEquals(14f, MapZoomConfig.getMinMapLevel("homepage", false), 0f);
        toggle("map_bug_fix_reset_control", false, "remove_fence_before_request", 1);
        assertTrue(MapZoomConfig.isRemoveFenceBeforeRequest());
        assertFalse(MapZoomConfig.isRemoveRegoReplace());
    }

    @Test
    public void toggleOffGivesTheDefaults() throws Exception {
        toggle("map_dropoff_confirm_overlay_maplevel_Android", false, "show_poi_maplevel", 16.5f);
        assertEquals(15f, MapLevelConfig.getShowPoiLevel(), 0f);
        toggle("map_dropoff_confirm_bestview_maplevel_Android", false, "min_maplevel", 9f);
        // With the best-view toggle off, NORMAL_MAPLEVEL gives 17 and min_maplevel gives 14,
        // ignoring the 9 in the parameters.
        assertEquals(17f, MapLevelConfig.getBestViewLevel("NORMAL_MAPLEVEL"), 0f);
        assertEquals(14f, MapLevelConfig.getBestViewLevel("min_maplevel"), 0f);
        toggle("drag_map_5-1-0", true, "max_range", "wide");
        // Index 0 reads max_range, so the non-numeric value fails; after the toggle is replaced,
        // index 2 reads min_range and -1 gives the default 0.05.
        assertThrows(NumberFormatException.class, () -> MapZoomConfig.getAdsorbRate(0));
        toggle("drag_map_5-1-0", true, "min_range", "0.001");
        assertEquals(0.001f, MapZoomConfig.getAdsorbRate(2), 0f);
        assertEquals(0.05f, MapZoomConfig.getAdsorbRate(-1), 0f);
    }
}
