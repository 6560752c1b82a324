/*
 * Picks the map vendor for the running app process and exposes a few remote switches.
 * selectMapVendor gets the process name from the application context and routes it. The GSUI
 * process is decided by one toggle alone. The passenger process keeps GOOGLE and otherwise gets
 * DIDI. Every other process goes through a fixed table of package names, which falls back to the
 * requested vendor, or DIDI when that is null. Toggles are read through Apollo on each call, and
 * the class holds no state of its own.
 */
package mapconfig;

import android.content.Context;

import com.didi.common.map.MapVendor;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;

import apputil.AppUtils;

/**
 * 地图相关开关及地图厂商选择
 */
public class MapConfig {
    /**
     * 地图厂商toggle
     */
    public static final String MAP_TYPE_TOGGLE = "didimap_android_map_type_toggle";

    /**
     * 地图厂商toggle（新）
     */
    public static final String NEW_MAP_TYPE_TOGGLE = "didimap_android_new_map_type_toggle";

    /**
     * Consulted only for the provider process: when on, that process gets DIDI, and when off it
     * gets the requested vendor.
     */
    public static final String SOFA_DRIVER_MAP_TOGGLE = "sofa_driver_didi_map";

    /**
     * Map类型Key
     */
    public static final String MAP_TYPE_KEY = "map_type";

    public static final String TENCENT_NAME = "tencent";

    public static final String GOOGLE_TILE_TOGGLE = "hawaii_show_google_tile_toggle";

    public static final String DIDIGLOBAL_NAME = "didiglobal";

    public static final String DIDI_NAME = "didi";

    public static final String HWI_NAVI_FEATURE_TOGGLE = "didimap_android_hwi_navi_feature_toggle";
    public static final String NAVI_FEATURE_KEY = "NAVI_FEATURE";

    public static final String HWI_NAVI_BOBAO_TOGGLE = "didimap_android_hwi_navi_bobao_toggle";

    public static final String PASSENGER_MAPTYPE_TOGGLE = "didimap_android_passenger_maptype_toggle";

    public static final String PSGER_NEW_MAPTYPE_TOGGLE = "didimap_android_psger_new_maptype_toggle";

    public static final String PSNGER_PACKAGE = "com.sdu.didi.psnger";
    public static final String GSUI_PACKAGE = "com.sdu.didi.gsui";
    public static final String PROVIDER_PACKAGE = "com.didichuxing.provider";
    public static final String SHARETRACK_PACKAGE = "com.didi.sharetrack";

    public static final String PAX_PACKAGE = "com.app99.pax";
    public static final String DRIVER_APP_PACKAGE = "com.app99.driver";
    public static final String GSUI_TW_PACKAGE = "com.sdu.didi.gsui.tw";
    public static final String GSUI_JP_PACKAGE = "com.sdu.didi.gsui.jp";
    public static final String DEMO_PACKAGE = "com.didichuxing.map.maprouter.demo";
    public static final String DEMO_HK_PACKAGE = "com.didichuxing.map.maprouter.demo.hk";
    public static final String DEMO_TW_PACKAGE = "com.didichuxing.map.maprouter.demo.tw";
    public static final String DEMO_JP_PACKAGE = "com.didichuxing.map.maprouter.demo.jp";
    public static final String GSUI_HK_PACKAGE = "com.sdu.didi.gsui.hk";

    public static final String DRIVER_PACKAGE = "com.didiglobal.driver";

    public static final String DEMO_GLOBAL_PACKAGE = "com.didichuxing.map.maprouter.demo.global";

    public static final String DRIVER_AU_PACKAGE = "com.didiglobal.driver.au";

    /**
     * Returns true unconditionally; it reads no toggle and takes no input.
     */
    public static boolean isMapEnabled() {
        return true;
    }


    /**
     * A null context, a null application context or any process other than the passenger package
     * gives false. Only the passenger process asks GOOGLE_TILE_TOGGLE, passing true as the default
     * to getToggle.
     */
    public static boolean isGoogleTileAllowed(Context context) {
        if (context == null) return false;
        String processName = context.getApplicationContext() != null ?
                AppUtils.getProcessName(context.getApplicationContext()) : "";
        if (processName.equals(PSNGER_PACKAGE))
            return Apollo.getToggle(GOOGLE_TILE_TOGGLE, true).allow();
        else
            return false;
    }
    /**
     * selectMapVendor does not consult this toggle; it is only read here.
     */
    public static boolean isMapTypeToggleOn() {
        return Apollo.getToggle(MAP_TYPE_TOGGLE).allow();
    }

    /**
     * With a null context the process name is "", which matches no package and does not contain
     * DIDIGLOBAL_NAME. So the result is mapVendor, or DIDI when it is null.
     */
    public static MapVendor selectMapVendor(MapVendor mapVendor, Context context) {
        String processName = context != null && context.getApplicationContext() != null ?
                AppUtils.getProcessName(context.getApplicationContext()) : "";
        if (processName.equals(GSUI_PACKAGE))
        {
            return getGSUICenterMapType(mapVendor);
        } else if (processName.equals(PSNGER_PACKAGE))// 乘客端
        {
            return getPassengerCenterMapType(mapVendor);
        } else if (PROVIDER_PACKAGE.equals(processName)) {
            return getAllAppCenterMapType(mapVendor, processName);
        } else {
            return getAllAppCenterMapType(mapVendor, processName);
        }
    }

    /**
     * The mapType argument is ignored: only NEW_MAP_TYPE_TOGGLE decides between TENCENT and DIDI.
     */
    private static MapVendor getGSUICenterMapType(MapVendor mapType) {
        if (Apollo.getToggle(NEW_MAP_TYPE_TOGGLE).allow()) {
            return MapVendor.TENCENT;
        } else {
            return MapVendor.DIDI;
        }
    }

    /**
     * Only GOOGLE passes through; every other value, including DMAP_ONLY and null, becomes DIDI.
     */
    private static MapVendor getPassengerCenterMapType(MapVendor mapType) {
        if (mapType == MapVendor.GOOGLE) {
            return MapVendor.GOOGLE;
        } else if (mapType == MapVendor.DMAP_ONLY) {
            return MapVendor.DIDI;
        } else {
            return MapVendor.DIDI;
        }
    }

    private static MapVendor getAllAppCenterMapType(MapVendor mapType, String processName) {
        return getSMapTypeDependOnApollo(mapType, processName);
    }

    private static MapVendor getSMapTypeDependOnApollo(MapVendor mapType, String processName) {
        // Because this is an else-if chain, a provider process with the toggle off skips the table
        // below and reaches the null check on mapType.
        if (PROVIDER_PACKAGE.equals(processName)) {
            // 开关关闭时使用传入的厂商
            if (Apollo.getToggle(SOFA_DRIVER_MAP_TOGGLE).allow()) {
                return MapVendor.DIDI;
            }
        } else if (PAX_PACKAGE.equals(processName)) {
            return MapVendor.GOOGLE;
        } else if (DRIVER_APP_PACKAGE.equals(processName)) {
            return MapVendor.GOOGLE;
        } else if (GSUI_TW_PACKAGE.equals(processName)) {
            return MapVendor.GOOGLE;
        } else if (DEMO_PACKAGE.equals(processName)) {
            return MapVendor.DIDI;
        } else if (GSUI_JP_PACKAGE.equals(processName)) {
            return MapVendor.GOOGLE;
        } else if (GSUI_HK_PACKAGE.equals(processName)) {
            return MapVendor.DIDI;
        } else if (DEMO_PACKAGE.equals(processName)) {
            return MapVendor.DIDI;
        } else if (DEMO_TW_PACKAGE.equals(processName)) {
            return MapVendor.GOOGLE;
        } else if (DEMO_JP_PACKAGE.equals(processName)) {
            return MapVendor.GOOGLE;
        } else if (DEMO_HK_PACKAGE.equals(processName)) {
            return MapVendor.DIDI;
        } else if (DRIVER_PACKAGE.equals(processName)) {
            return MapVendor.GOOGLE;
        } else if (DEMO_GLOBAL_PACKAGE.equals(processName)) {
            return MapVendor.GOOGLE;
        } else if (DRIVER_AU_PACKAGE.equals(processName)) {
            return MapVendor.GOOGLE;
        } else if (processName.contains(DIDIGLOBAL_NAME)) {
            return MapVendor.GOOGLE;
        } else if (SHARETRACK_PACKAGE.equals(processName)) {
            return MapVendor.DIDI;
        }
        // Reached by unlisted processes and by the provider process with its toggle off.
        if (mapType == null) {
            return MapVendor.DIDI;
        } else {
            return mapType;
        }
    }

    /**
     * Returns the experiment's NAVI_FEATURE_KEY parameter when the toggle allows, with "" as its
     * default, and "" when the toggle is off.
     */
    public static String getNaviFeature() {
        IToggle toggle = Apollo.getToggle(HWI_NAVI_FEATURE_TOGGLE);
        if (toggle.allow()) {
            return toggle.getExperiment().getParam(NAVI_FEATURE_KEY, "");
        }

        return "";

    }

}
