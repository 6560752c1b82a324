/*
 * Resolves map zoom levels, a drag snap rate and several feature flags from remote Apollo toggles,
 * with fixed fallbacks of 14, 17, 18 and 0.05. Each getter looks its toggle up by name on every
 * call, so nothing is cached and a changed experiment applies on the next call. No setup or call
 * order is needed.
 */
package app.mapzoom;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;

import poi.sdk.PoiLog;

public class MapZoomConfig {
    public static final String minMapLevelWidgetKey = "min_maplevel_widget";
    public static final String normalMapLevelKey = "normal_maplevel";
    public static final String kfHomepageToggle = "kf_homepage_bestview_maplevel_AB";
    public static final String confirmStartToggle = "map_confirmstart_bestview_maplevel_android";
    public static final String removeFenceKey = "remove_fence_before_request";
    public static final String homepageToggle = "map_homepage_bestview_maplevel_android";
    public static final String normalMapLevelWidgetKey = "normal_maplevel_widget";
    public static final float confirmZoomDefault = 18.0f;
    public static final float homepageZoomDefault = 17.0f;
    public static final String resetControlToggle = "map_bug_fix_reset_control";
    public static final String disableFixStartbizToggle = "map_disable_fix_startbiz_move_map_to_rgeo";
    public static final float adsorbRateDefault = 0.05f;
    public static final String roamFoldStrategyToggle = "roam_mapPickUpTitle_foldStrategy";
    public static final float minZoomDefault = 14.0f;
    public static final String logTag;
    public static final String removeRegoReplaceKey = "remove_rego_replace";
    public static final String minMapLevelKey = "min_maplevel";

    static {
        logTag = "MapZoomConfig";
    }

    public MapZoomConfig() {
    }

    public static boolean isAlwaysOn() {
        return true;
    }

    /**
     * Only "homepage" and "pickupconfirm" read a toggle; any other page, including null because
     * equals is called on the literal, gets 14. For homepage, isWidget picks the widget or plain
     * min-level param.
     */
    public static float getMinMapLevel(String page, boolean isWidget) {
        if ("homepage".equals(page)) {
            IToggle toggle = Apollo.getToggle("map_homepage_bestview_maplevel_android");
            if (toggle.allow()) {
                return toggle.getExperiment()
                        .getParam(isWidget ? "min_maplevel_widget" : "min_maplevel", minZoomDefault).floatValue();
            }
        } else if ("pickupconfirm".equals(page)) {
            // The confirm page ignores isWidget and always reads the plain min-level param.
            IToggle toggle = Apollo.getToggle("map_confirmstart_bestview_maplevel_android");
            if (toggle.allow()) {
                return toggle.getExperiment().getParam("min_maplevel", minZoomDefault).floatValue();
            }
        }
        // Reached for unknown pages or a disallowed toggle, e.g. getMinMapLevel("search", true)
        // returns 14.0.
        return minZoomDefault;
    }

    /**
     * Reads the same min-level param as the homepage branch, but from a separate A/B toggle.
     */
    public static float getKfHomepageMinZoom() {
        IToggle toggle = Apollo.getToggle("kf_homepage_bestview_maplevel_AB");
        if (toggle.allow()) {
            return toggle.getExperiment().getParam("min_maplevel", minZoomDefault).floatValue();
        }
        return minZoomDefault;
    }

    /**
     * Starts at 17 and is overridden only when the homepage toggle allows. forceNormal reads the
     * plain normal param whatever isWidget is, so (true, true) and (false, true) give the same
     * level.
     */
    public static float getNormalMapLevel(boolean isWidget, boolean forceNormal) {
        IToggle toggle = Apollo.getToggle("map_homepage_bestview_maplevel_android");
        float level = homepageZoomDefault;
        if (toggle.allow()) {
            if (forceNormal) {
                level = toggle.getExperiment().getParam("normal_maplevel", homepageZoomDefault).floatValue();
            } else {
                level = toggle.getExperiment()
                        .getParam(isWidget ? "normal_maplevel_widget" : "normal_maplevel", homepageZoomDefault).floatValue();
            }
        }

        return level;
    }

    /**
     * Like getNormalMapLevel for the confirm page, but with a default of 18 and no widget variant.
     */
    public static float getConfirmNormalZoom() {
        IToggle toggle = Apollo.getToggle("map_confirmstart_bestview_maplevel_android");
        if (toggle.allow()) {
            return toggle.getExperiment().getParam("normal_maplevel", confirmZoomDefault).floatValue();
        }
        return confirmZoomDefault;
    }

    /**
     * Chooses the rate by drag count: 0 reads max_range, 1 reads middle_range and more than 1
     * reads min_range, each with a string default of "0.05". A negative count matches no branch
     * and keeps 0.05. Params come back as strings, so a non-numeric value makes parseFloat throw
     * NumberFormatException.
     */
    public static float getAdsorbRate(int dragTimes) {
        IToggle toggle = Apollo.getToggle("drag_map_5-1-0");
        float rate = adsorbRateDefault;
        if (toggle.allow()) {
            if (dragTimes == 0) {
                rate = Float.parseFloat(toggle.getExperiment().getParam("max_range", "0.05"));
            } else if (dragTimes == 1) {
                rate = Float.parseFloat(toggle.getExperiment().getParam("middle_range", "0.05"));
            } else if (dragTimes > 1) {
                rate = Float.parseFloat(toggle.getExperiment().getParam("min_range", "0.05"));
            }
        }

        // Logs even when the toggle is off, and queries allow() a second time.
        PoiLog.logMapInfo(logTag, "getAdosorbRate-toggle.allow()=" + toggle.allow() + "--nearestRate=" + rate + "--mapdragTimes=" + dragTimes);
        return rate;
    }

    public static boolean isMapDisableFixStartbiz() {
        IToggle toggle = Apollo.getToggle("map_disable_fix_startbiz_move_map_to_rgeo");
        return toggle.allow();
    }

    public static boolean isRemoveFenceBeforeRequest() {
        IToggle toggle = Apollo.getToggle("map_bug_fix_reset_control");
        // True only for exactly 1; a missing param defaults to 0 and any other value counts as
        // off. allow() is not consulted.
        return toggle.getExperiment().getParam("remove_fence_before_request", Integer.valueOf(0)).intValue() == 1;
    }

    public static boolean isRemoveRegoReplace() {
        IToggle toggle = Apollo.getToggle("map_bug_fix_reset_control");
        // Uses the same toggle and exactly-1 rule as isRemoveFenceBeforeRequest, with a different
        // param.
        return toggle.getExperiment().getParam("remove_rego_replace", Integer.valueOf(0)).intValue() == 1;
    }

    public static boolean isRoamFoldStrategyEnabled() {
        IToggle toggle = Apollo.getToggle("roam_mapPickUpTitle_foldStrategy");
        return toggle.allow();
    }

    public static boolean isAdsorbAfterPoiEnabled() {
        IToggle toggle = Apollo.getToggle("android_enable_distance_adsorb_after_poi");
        return toggle.allow();
    }
}
