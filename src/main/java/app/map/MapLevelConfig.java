/*
 * Picks the adsorb rate used when dragging the map and several map zoom levels, each either a
 * fixed default or a value from an Apollo toggle's experiment when that toggle is allowed. Each
 * call queries its toggle afresh; nothing is cached here.
 */
package app.map;

import android.text.TextUtils;

import poi.sdk.PoiLog;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;

/**
 * map adsorb to the drag or not
 */
public class MapLevelConfig {

    public static final String logTag = "MapZoomConfig";
    // get show poi level
    public static final String showPoiLevelKey = "show_poi_maplevel";
    public static final float showPoiLevelDefault = 15f;
    // near zoom
    public static final float adsorbRateNear = 0.05f;

    /**
     * Zero drags give 0.05; any other count, negative included, gives 0.01.
     */
    public static float getAdsorbRate(int mapDragTimes) {
        // default adsorb max
        float nearestRate = adsorbRateNear;
        if (mapDragTimes == 0) {
            nearestRate = adsorbRateNear;
        } else {
            // min rate
            nearestRate = 0.01f;
        }

        PoiLog.logMapInfo(logTag, "getAdosorbRate =--"
                + "nearestRate=" + nearestRate
                + "--mapdragTimes=" + mapDragTimes);

        return nearestRate;
    }

    public static float getSyncDepartureAdsorbRate(int mapDragTimes) {
        String apollKey = "map_alter_pickup_point_510";
        IToggle pickupToggle = Apollo.getToggle(apollKey);
        float nearestRate = adsorbRateNear;
        // With the toggle off the rate stays 0.05 whatever the drag count; with it on, a negative
        // count also keeps 0.05.
        if (pickupToggle.allow()) {
            if (mapDragTimes == 0) {
                String value = pickupToggle.getExperiment().getStringParam("max_range", "0.05");
                nearestRate = Float.parseFloat(value);
            } else if (mapDragTimes == 1) {
                // Float.parseFloat throws NumberFormatException if the experiment returns text
                // that is not a number. Example: toggle on, one drag, no middle_range set gives
                // "0.01", so 0.01.
                String value = pickupToggle.getExperiment().getStringParam("middle_range", "0.01");
                nearestRate = Float.parseFloat(value);
            } else if (mapDragTimes > 1) {
                // min rate
                String value = pickupToggle.getExperiment().getStringParam("min_range", "0.00");
                nearestRate = Float.parseFloat(value);
            }
        }
        PoiLog.logMapInfo(logTag, "getSyncDepartureAdosorbRate-"
                + "toggle.allow()=" + pickupToggle.allow()
                + "--nearestRate=" + nearestRate
                + "--mapdragTimes=" + mapDragTimes);

        return nearestRate;
    }


    // show poi line level
    public static float getShowPoiLevel() {
        String apolloKey = "map_dropoff_confirm_overlay_maplevel_Android";
        IToggle toggle = Apollo.getToggle(apolloKey);
        float showPoiLevel = showPoiLevelDefault;
        // When the toggle is not allowed the default 15 is returned.
        if (toggle.allow()) {
            showPoiLevel = toggle.getExperiment().getFloatParam(showPoiLevelKey, showPoiLevelDefault).floatValue();
        }
        return showPoiLevel;
    }


    // normal poi line
    public static final String normalLevelKey = "normal_maplevel";
    public static final float normalLevelDefault = 14f;
    // best view line
    public static final float bestViewLevelDefault = 17f;

    // min line
    public static final String minLevelKey = "min_maplevel";

    public static float getBestViewLevel(String key) {
        if (TextUtils.isEmpty(key))
            return bestViewLevelDefault;
        String apolloKey = "map_dropoff_confirm_bestview_maplevel_Android";
        IToggle toggle = Apollo.getToggle(apolloKey);
        // A key equal to normal_maplevel, ignoring case, starts from 17; any other non-empty key
        // starts from 14. If the toggle allows, the experiment parameter named by the key
        // overrides that start, so with the toggle off, "min_maplevel" gives 14.
        float bestViewLevel = normalLevelKey.equalsIgnoreCase(key)? bestViewLevelDefault : normalLevelDefault;
        if (toggle.allow()) {
            bestViewLevel = toggle.getExperiment().getFloatParam(key, bestViewLevel).floatValue();
        }
        return bestViewLevel;
    }


    /** 上车点标题折叠策略 **/
    public static boolean isFoldStrategyEnabled() {
        return Apollo.getToggle("roam_mapPickUpTitle_foldStrategy").allow();
    }
}
