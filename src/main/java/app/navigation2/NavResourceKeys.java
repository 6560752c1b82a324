/*
 * Names the skin resource keys that subclasses turn into integer resource ids. A caller passes one
 * of the String constants to getResourceId. That method forwards the key to the abstract
 * resolveResourceId with a default of 0, so every key-to-id mapping lives in a concrete subclass.
 * The class is abstract and declares no constructor, so a subclass must implement
 * resolveResourceId and gets the implicit no-argument constructor. The enabled flag is stored next
 * to the lookup, but neither lookup method here reads it.
 */
package app.navigation2;

/**
 * 换肤资源的key，以及根据key获取资源id的抽象
 */
public abstract class NavResourceKeys {

    /**
     * Each constant's value is the exact text of its own name; for example, btnBg holds "btnBg".
     * Field names in one class must be unique, so no two keys here share a value. These are
     * compile-time constant Strings, so Java copies their text into each using class when that
     * class is compiled. Changing a value therefore takes effect in a user only after the user is
     * recompiled.
     */
    public static final String NEW_SPEED_BLUE_TEXT_COLOR = "NEW_SPEED_BLUE_TEXT_COLOR";
    public static final String NEW_SPEED_BLUE_IMAGE_DRAWABLE = "NEW_SPEED_BLUE_IMAGE_DRAWABLE";
    public static final String NEW_AVERAGE_SPEED_BG_RED = "NEW_AVERAGE_SPEED_BG_RED";
    public static final String NEW_AVERAGE_SPEED_BG_BLUE = "NEW_AVERAGE_SPEED_BG_BLUE";
    /**
     * These lowercase keys differ from NEW_AVERAGE_SPEED_BG_RED and NEW_AVERAGE_SPEED_BG_BLUE in
     * case and prefix. String.equals and HashMap lookups are case-sensitive, so
     * "average_speed_bg_red" never matches "NEW_AVERAGE_SPEED_BG_RED". A subclass that resolves
     * both must list them as separate keys.
     */
    public static final String average_speed_bg_red = "average_speed_bg_red";
    public static final String average_speed_bg_blue = "average_speed_bg_blue";
    /**
     * Many button keys come as a plain and a V2 form, for example btnBg and btnBgV2. They are
     * different strings, and nothing in this class links one to the other. Choosing between them
     * is up to the caller, and each form needs its own entry in a subclass mapping.
     */
    public static final String btnWidgetBg = "btnWidgetBg";
    public static final String btnCenterFastWidgetBg = "btnCenterFastWidgetBg";
    public static final String btnBg = "btnBg";
    public static final String btnBgV2 = "btnBgV2";
    public static final String btnReportIcon = "btnReportIcon";
    public static final String btnReportIconV2 = "btnReportIconV2";
    public static final String btnReportIcon_traffic_cause = "btnReportIcon_traffic_cause";
    public static final String btnReportIcon_traffic_cause_v2 = "btnReportIcon_traffic_cause_v2";
    public static final String btnReportIcon_traffic_cause_mask = "btnReportIcon_traffic_cause_mask";
    public static final String btnReportIcon_traffic_cause_mask_v2 = "btnReportIcon_traffic_cause_mask_v2";
    public static final String btnDivoiceIcon = "btnDivoiceIcon";
    public static final String btnDivoiceIconNoMicP = "btnDivoiceIconNoMicP";
    public static final String btnPlayIcon = "btnPlayIcon";
    public static final String btnQuickSettingIcon = "btnQuickSettingIcon";
    public static final String btnQuickSettingIconV2 = "btnQuickSettingIconV2";
    public static final String btnModeNormalIcon = "btnModeNormalIcon";
    public static final String btnModeFastIcon = "btnModeFastIcon";
    public static final String btnBridgeUpIcon = "btnBridgeUpIcon";
    public static final String btnBridgeUpIconV2 = "btnBridgeUpIconV2";
    public static final String btnBridgeDownIcon = "btnBridgeDownIcon";
    public static final String btnBridgeDownIconV2 = "btnBridgeDownIconV2";
    public static final String btnMainIcon = "btnMainIcon";
    public static final String btnMainIconV2 = "btnMainIconV2";
    public static final String btnSideIcon = "btnSideIcon";
    public static final String btnSideIconV2 = "btnSideIconV2";
    public static final String btnLoadIcon = "btnLoadIcon";
    public static final String btnLoadIconV2 = "btnLoadIconV2";
    public static final String btnLoadIconImg = "btnLoadIconImg";
    public static final String btnZoomAllIcon = "btnZoomAllIcon";
    public static final String btnZoomAllIconV2 = "btnZoomAllIconV2";
    public static final String btnZoomBackIcon = "btnZoomBackIcon";
    public static final String btnZoomBackIconV2 = "btnZoomBackIconV2";
    public static final String btnNavQuitIcon = "btnNavQuitIcon";
    public static final String btnNavQuitZoomAllIcon = "btnNavQuitZoomAllIcon";
    public static final String btnNavContinueBg = "btnNavContinueBg";
    /**
     * The status bar keys pair a charge variant with a plain one (statusBarBatteryChargeIcon and
     * statusBarBatteryIcon) and a strong variant with a weak one (statusBarGpsStrongIcon and
     * statusBarGpsWeakIcon). Each variant is a separate key, so switching between states means
     * asking for a different key, not passing a state to the lookup.
     */
    public static final String statusBarBgIcon = "statusBarBgIcon";
    public static final String statusBarVoiceIcon = "statusBarVoiceIcon";
    public static final String statusBarBatteryChargeBgIcon = "statusBarBatteryChargeBgIcon";
    public static final String statusBarBatteryBgIcon = "statusBarBatteryBgIcon";
    public static final String statusBarBatteryChargeIcon = "statusBarBatteryChargeIcon";
    public static final String statusBarGpsStrongIcon = "statusBarGpsStrongIcon";
    public static final String statusBarGpsWeakIcon = "statusBarGpsWeakIcon";
    public static final String statusBarBatteryIcon = "statusBarBatteryIcon";
    public static final String statusBarTextColor = "statusBarTextColor";
    public static final String statusBarGpsWeakTextColor = "statusBarGpsWeakTextColor";
    public static final String etaEdaTextColor = "etaEdaTextColor";
    public static final String etaEdaNumberTextColor = "etaEdaNumberTextColor";
    public static final String navNormalInfoTextColor = "navNormalInfoTextColor";
    public static final String navNormalEntranceTextColor = "navNormalEntranceTextColor";
    public static final String navCardBgIcon = "navCardBgIcon";
    public static final String navBigCardBgIcon = "navBigCardBgIcon";
    public static final String navBigCardBgColor = "navBigCardBgColor";
    public static final String nav_illegal_parking_text_sub_color = "nav_illegal_parking_text_sub_color";
    public static final String nav_illegal_parking_divide_color = "nav_illegal_parking_divide_color";
    public static final String road_contitions_passed = "road_contitions_passed";
    public static final String road_contitions_color_edge = "road_contitions_color_edge";
    public static final String road_contitions_color_shadow = "road_contitions_color_shadow";
    public static final String road_contitions_drawable_edge_bg = "road_contitions_drawable_edge_bg";
    public static final String STATUS_BAR_BG_COLOR_V2 = "STATUS_BAR_BG_COLOR_V2";
    public static final String FULL_NAV_CARD_BG_V2 = "FULL_NAV_CARD_BG_V2";
    public static final String FUL_NAV_BIG_BG_UP_IMG = "FUL_NAV_BIG_BG_UP_IMG";
    public static final String FUL_NAV_BIG_BG_LEFT_IMG = "FUL_NAV_BIG_BG_LEFT_IMG";
    public static final String FUL_NAV_BIG_BG_RIGHT_IMG = "FUL_NAV_BIG_BG_RIGHT_IMG";
    public static final String FUL_NAV_ILLEGAL_PARKING_LEFT_IMG = "FUL_NAV_ILLEGAL_PARKING_LEFT_IMG";
    public static final String FUL_NAV_ILLEGAL_PARKING_RIGHT_IMG = "FUL_NAV_ILLEGAL_PARKING_RIGHT_IMG";
    public static final String ful_nav_multi_route_notice_view_bg = "ful_nav_multi_route_notice_view_bg";
    public static final String ful_nav_multi_route_content_view_bg = "ful_nav_multi_route_content_view_bg";
    public static final String ful_nav_multi_route_notice_img = "ful_nav_multi_route_notice_img";
    public static final String ful_nav_multi_route_notice_txt_color = "ful_nav_multi_route_notice_txt_color";
    public static final String ful_nav_multi_route_tag_drawable = "ful_nav_multi_route_tag_drawable";
    public static final String ful_nav_multi_route_text = "ful_nav_multi_route_text";
    public static final String ful_nav_multi_route_text_selected = "ful_nav_multi_route_text_selected";
    public static final String ful_nav_multi_route_traffic_light_color = "ful_nav_multi_route_traffic_light_color";
    public static final String ful_nav_multi_route_traffic_light_color_selected = "ful_nav_multi_route_traffic_light_color_selected";
    public static final String nav_avoid_jam_text_color_selected = "nav_avoid_jam_text_color_selected";
    public static final String nav_avoid_jam_notice_layout_bg = "nav_avoid_jam_notice_layout_bg";
    public static final String nav_avoid_jam_container_bg = "nav_avoid_jam_container_bg";
    public static final String nav_avoid_jam_notice_img = "nav_avoid_jam_notice_img";
    public static final String nav_avoid_jam_text_color_unselected = "nav_avoid_jam_text_color_unselected";
    /**
     * The _v9 keys, like the V2 ones, stand beside a key of the same stem without the suffix. Here
     * nav_avoid_jam_text_color_unselected_v9 stands beside nav_avoid_jam_text_color_unselected.
     * The suffix is only part of the string, and no code here picks the suffixed key
     * automatically.
     */
    public static final String nav_avoid_jam_text_color_unselected_v9 = "nav_avoid_jam_text_color_unselected_v9";
    public static final String nav_avoid_jam_head_background_selected = "nav_avoid_jam_head_background_selected";
    public static final String nav_avoid_jam_head_background_selected_v9 = "nav_avoid_jam_head_background_selected_v9";
    public static final String nav_avoid_jam_notice_text_color = "nav_avoid_jam_notice_text_color";
    public static final String navAvoidJamSureTextIcon = "navAvoidJamSureTextIcon";
    public static final String navAvoidJamCancelTextIcon = "navAvoidJamCancelTextIcon";
    public static final String navAvoidJamTextColor = "navAvoidJamTextColor";
    public static final String navAvoidJamCancelTextColor = "navAvoidJamCancelTextColor";
    public static final String speedRedTextColor = "speedRedTextColor";
    public static final String speedRedSubTextColor = "speedRedSubTextColor";
    public static final String speedRedImageIcon = "speedRedImageIcon";
    public static final String speedBlueTextColor = "speedBlueTextColor";
    public static final String speedBlueSubTextColor = "speedBlueSubTextColor";
    public static final String speedBlueImageIcon = "speedBlueImageIcon";
    public static final String speedMaskviewColor = "speedMaskviewColor";
    public static final String dynamicImageIcon = "dynamicImageIcon";
    public static final String dynamicJamTextColor = "dynamicJamTextColor";
    public static final String dynamicEtaTextColor = "dynamicEtaTextColor";
    public static final String dynamicCloseImageIcon = "dynamicCloseImageIcon";
    public static final String dynamicViewBg = "dynamicViewBg";
    public static final String dynamicSureTextIcon = "dynamicSureTextIcon";
    public static final String dynamicCancelTextIcon = "dynamicCancelTextIcon";
    public static final String dynamicFasterImageIcon = "dynamicFasterImageIcon";
    public static final String dynamicSureTextColor = "dynamicSureTextColor";
    public static final String dynamicCancelTextColor = "dynamicCancelTextColor";
    public static final String dynamicSureTextIconV9 = "dynamicSureTextIconV9";
    public static final String dynamicCancelTextIconV9 = "dynamicCancelTextIconV9";
    /**
     * The red NEW_SPEED keys are declared apart from their blue counterparts near the top of the
     * class. Declaration order has no effect on a constant's value or on lookup.
     */
    public static final String NEW_SPEED_RED_TEXT_COLOR = "NEW_SPEED_RED_TEXT_COLOR";
    public static final String NEW_SPEED_RED_IMAGE_DRAWABLE = "NEW_SPEED_RED_IMAGE_DRAWABLE";
    public static final String NAV_SPEED_TEXT_LAYOUT_BG_VIEW = "NAV_SPEED_TEXT_LAYOUT_BG_VIEW";
    public static final String NAV_FAST_ROAD_CONFIRM_TEXT_BG = "NAV_FAST_ROAD_CONFIRM_TEXT_BG";
    public static final String NAV_FAST_ROAD_CONFIRM_TEXT_COLOR = "NAV_FAST_ROAD_CONFIRM_TEXT_COLOR";
    public static final String NAV_FAST_ROAD_HIGH_WAY_COST = "NAV_FAST_ROAD_HIGH_WAY_COST";
    public static final String NAV_FAST_ROAD_DESC_COLOR = "NAV_FAST_ROAD_DESC_COLOR";
    public static final String NAV_FAST_ROAD_CANCEL_TEXT_BG = "NAV_FAST_ROAD_CANCEL_TEXT_BG";
    public static final String NAV_FAST_ROAD_CANCEL_TEXT_COLOR = "NAV_FAST_ROAD_CANCEL_TEXT_COLOR";
    public static final String NAV_FAST_ROAD_TITLE_COLOR = "NAV_FAST_ROAD_TITLE_COLOR";
    public static final String NAV_YAW_REASON_TITLE_COLOR = "NAV_YAW_REASON_TITLE_COLOR";
    public static final String NAV_YAW_REASON_BTN_TEXT_COLOR = "NAV_YAW_REASON_BTN_TEXT_COLOR";
    public static final String NAV_YAW_REASON_CANCEL_BTN_BG = "NAV_YAW_REASON_CANCEL_BTN_BG";
    public static final String NAV_YAW_REASON_SURE_BTN_BG = "NAV_YAW_REASON_SURE_BTN_BG";
    public static final String NAV_YAW_REASON_COUNDOWN_TEXT_BG = "NAV_YAW_REASON_COUNDOWN_TEXT_BG";
    public static final String NAV_YAW_REASON_COUNDOWN_TEXT_COLOR = "NAV_YAW_REASON_COUNDOWN_TEXT_COLOR";
    public static final String NAV_YAW_REASON_TIMER_COLOR = "NAV_YAW_REASON_TIMER_COLOR";
    public static final String NAV_YAW_REASON_SURE_LAYOUT_BG = "NAV_YAW_REASON_SURE_LAYOUT_BG";
    public static final String NAV_YAW_REASON_CANCEL_LAYOUT_BG = "NAV_YAW_REASON_CANCEL_LAYOUT_BG";
    public static final String NAV_YAW_REASON_SURE_BTN_BG_V9 = "NAV_YAW_REASON_SURE_BTN_BG_V9";
    public static final String NAV_YAW_REASON_CANCEL_BTN_BG_V9 = "NAV_YAW_REASON_CANCEL_BTN_BG_V9";
    public static final String NAV_YAW_REASON_CLOSE_DRAWABLE = "NAV_YAW_REASON_CLOSE_DRAWABLE";
    public static final String NAV_YAW_REASON_CLOSE_DRAWABLE_V9 = "NAV_YAW_REASON_CLOSE_DRAWABLE_V9";
    public static final String NAV_BOTTOM_WINDOW_BG = "NAV_BOTTOM_WINDOW_BG";
    public static final String NAV_BOTTOM_WINDOW_VIEW_SHADOW_BG = "NAV_BOTTOM_WINDOW_VIEW_SHADOW_BG";
    public static final String DIDI_NAV_WITH_TOP_CORNER_SHADOW_BG = "DIDI_NAV_WITH_TOP_CORNER_SHADOW_BG";
    public static final String NAV_BOTTOM_DIALOG_WITH_LEFT_RIGHT_TOP_BG = "NAV_BOTTOM_DIALOG_WITH_LEFT_RIGHT_TOP_BG";
    public static final String NAV_BOTTOM_DIALOG_WITH_LEFT_RIGHT_TOP_SHADOW_BG = "NAV_BOTTOM_DIALOG_WITH_LEFT_RIGHT_TOP_SHADOW_BG";
    /**
     * This flag is public, and it can also be read and written through isEnabled and setEnabled.
     * As a boolean field it starts as false until setEnabled or a direct assignment changes it. No
     * method of this class checks it, so it does not alter what getResourceId returns.
     */
    public boolean enabled;
    /**
     * Subclasses map a key to an int id here. defId is the value the caller supplies alongside the
     * key; getResourceId always supplies 0. What is returned for a key the subclass does not know
     * is decided entirely by the implementation.
     */
    public abstract int resolveResourceId(String key, int defId);
    /**
     * Delegates to resolveResourceId with 0 as the default id. For example, getResourceId(btnBg)
     * becomes resolveResourceId("btnBg", 0), and the result is whatever the subclass returns for
     * that pair. A caller that needs a fallback other than 0 must call resolveResourceId directly.
     */
    public int getResourceId(String key) {
        return resolveResourceId(key, 0);
    }

    /**
     * Returns the same field that direct assignment to enabled changes, so both routes see one
     * shared value.
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Sets the shared flag only; it triggers no re-resolution of ids and no other side effect in
     * this class.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
