/*
 * Shared constants for the report module: package names, service base URLs and paths, action and
 * key strings, status codes, limits and display labels. Most are static final compile-time
 * constants, but several ints, booleans and strings are plain static fields, so any code can
 * reassign them at run time and every reader then sees the new value. Some constants share one
 * value, so comparing by value cannot tell them apart.
 */
package keyreport.common;

import java.util.Arrays;
import java.util.List;

public class ReportConstants {

    public static final String MINI_PASSENGER_PACKAGE = "com.didi.mini.passenger";
    public static final String SUPERVISE_PACKAGE = "com.didichuxing.supervise";
    public static final String ONE_KEY_REPORT_PACKAGE = "com.didi.sdk.onekey_report";
    public static final String PSNGER_PACKAGE = "com.sdu.didi.psnger";
    public static final String GSUI_PACKAGE = "com.sdu.didi.gsui";
    /**
     * Holds the same string as GSUI_PACKAGE, so either one gives identical results in lookups or
     * comparisons.
     */
    public static final String GSUI_PACKAGE_ALT = "com.sdu.didi.gsui";

    /**
     * These three hold the same base URL, and the POI service, traffic event, report history and
     * sug report URLs below are that base followed by one path segment each.
     */
    public static final String POI_ROOT_URL = "https://poi.map.example";
    public static final String POI_HOST_URL = "https://poi.map.example";
    public static final String POI_BASE_URL = "https://poi.map.example";
    public static final String LAMBDA_URL = "https://lambda.example/";
    public static final String ECO_MAP_URL = "https://eco-map.example/";
    public static final String DOLPHIN_MAP_URL = "https://dolphin-map.example";
    public static final String API_MAP_URL = "https://api.map.example";
    public static final String ERC_URL = "https://erc.map.example";
    public static final String POI_SERVICE_URL = "https://poi.map.example/poiservice";
    public static final String TRAFFIC_EVENT_URL = "https://poi.map.example/trafficevent";
    public static final String REPORT_HISTORY_URL = "https://poi.map.example/reporthistory";
    public static final String SUG_REPORT_URL = "https://poi.map.example/sugreport";
    /**
     * These path suffixes begin with a slash; of the URLs above only LAMBDA_URL and ECO_MAP_URL
     * end with one.
     */
    public static final String PATH_NEW = "/new";
    public static final String PATH_MODIFY = "/modify";

    /**
     * Each of these identifiers has a distinct value, so no two of them match one another when
     * used as keys or actions.
     */
    public static final String ONE_KEY_CLOSE_ACTION = "one_key_report_close_action";
    public static final String ONE_KEY_CLICK_ACTION = "one_key_report_click_action";
    public static final String ONE_KEY_NOTIFY_ACTION = "one_key_report_notify_action";
    public static final String ONE_KEY_CLICK_DIALOG_DATA = "one_key_report_click_dialog_data";
    public static final String ONE_KEY_ITEM_DATA = "one_key_report_item_data";
    public static final String ONE_KEY_NOTIFY_RESULT = "one_key_report_notify_result";
    public static final String MORE_MESSAGE_ITEM_KEY = "report_more_message_item_key";
    public static final String MORE_MESSAGE_REPORTED_ID_KEY = "report_more_message_reported_id_key";
    public static final String MORE_MAP_PARAMETER_KEY = "report_more_map_parameter_key";
    public static final String LIVE_VIEW_TOAST_EVENT = "live_view_broadcast_toast_event";
    public static final String LIVE_VIEW_TOAST_CONTENT = "live_view_broadcast_toast_content";
    public static final String LIVE_VIEW_CLOSE_EVENT = "live_view_broadcast_close_event";
    public static final String EVENT_DETAIL_CLOSE_ACTION = "event_detail_dialog_close_action";
    public static final String BAMAI_REPORT_FLAG = "ONE_KEY_REPORT_BAMAI";

    /**
     * Mode values 0 to 2 are not final, so a switch statement cannot use them as case labels,
     * since those need constant expressions.
     */
    public static int MODE_NONE = 0;
    public static int MODE_ONE = 1;
    public static int MODE_TWO = 2;

    /**
     * Non-final key strings; reassigning one changes the key for every later read and write made
     * through it.
     */
    public static String ORDER_ID_KEY = "report_order_id_key";
    public static String USER_TYPE_KEY = "report_user_type_key";

    /**
     * Codes are held as strings, so equals against an Integer with the same digits is false;
     * several names share a digit, for example CODE_1 and CODE_1_B through CODE_1_G all hold "1".
     */
    public final static String CODE_51001 = "51001";
    public final static String CODE_51002 = "51002";
    public final static String CODE_51003 = "51003";
    public final static String CODE_50001 = "50001";
    public final static String CODE_19000 = "19000";
    public final static String CODE_30000 = "30000";
    public static final String CODE_20 = "20";
    public static final String CODE_6 = "6";
    public static final String CODE_3 = "3";
    public static final String CODE_2 = "2";
    public static final String CODE_1 = "1";
    public static final String CODE_1_B = "1";
    public static final String CODE_3_B = "3";
    public static final String CODE_2_B = "2";
    public static final String CODE_0 = "0";
    public static final String CODE_9 = "9";
    public static final String CODE_0_B = "0";
    public static final String CODE_2_C = "2";
    public static final String CODE_2_D = "2";
    public static final String CODE_3_C = "3";
    public static final String CODE_1_C = "1";
    public static final String CODE_2_E = "2";
    public static final String CODE_1_D = "1";
    public static final String CODE_1_E = "1";
    public static final String CODE_2_F = "2";
    public static final String CODE_8 = "8";
    public static final String CODE_4_B = "4";
    public static final String CODE_4 = "4";

    public static final int REQUEST_LIMIT = 1000;

    /**
     * Negative status values, kept as non-final ints, unlike the string codes above.
     */
    public static int STATUS_CODE_MINUS_9 = -9;
    public static int STATUS_CODE_MINUS_10 = -10;
    public static int STATUS_CODE_MINUS_11 = -11;

    public static final String CODE_5 = "5";
    public static final String CODE_7 = "7";
    public static final String CODE_1_F = "1";

    public static final String CODE_2_G = "2";
    public static final String CODE_1_G = "1";
    /**
     * Display labels in full-width parentheses, reading "(required)" and "(optional)".
     */
    public static final String REQUIRED_LABEL = "（必填）";
    public static final String OPTIONAL_LABEL = "（选填）";

    public static boolean FLAG_FALSE_I = false;

    /**
     * The inner class is not static, yet its String fields are compile-time constants, so they are
     * read without any ReportConstants instance.
     */
    public class ExcludedCityCodes {
        public static final String CODE_310 = "310";
        public static final String CODE_362 = "362";
    }

    /**
     * Arrays.asList gives a fixed-size list holding 362 then 310: contains and set work, but add
     * or remove throw UnsupportedOperationException, and a set call would change the list for
     * every user of this final field.
     */
    public static final List<String> EXCLUDED_CODES = Arrays.asList(ExcludedCityCodes.CODE_362, ExcludedCityCodes.CODE_310);

    public static String IMEI_KEY = "report_imei_key";

    /**
     * Numeric limits as non-final ints, open to reassignment like the other non-final fields here.
     */
    public static int LIMIT_10000 = 10000;
    public static int LIMIT_21000 = 21000;

    public static String POPUP_MORE_INFO_KILL_ACTION = "popup_dialog_more_info_kill_self_broadcast";
    public static String POPUP_MORE_INFO_FINISH_ACTION = "popup_dialog_more_info_finish_broadcast";
    public static String ONE_KEY_RESPONSE_FINISH_ACTION = "one_key_report_response_finish_broadcast";
    public static String ORDER_BUSINESS_NAME_KEY = "report_order_bussiness_name_key";
    public static String ORDER_BUSINESS_ID_KEY = "report_order_bussiness_id_key";
    public static final String MORE_INFO_SHOW_INFO_KEY = "more_info_show_info_key";
    public static final String SHUNFENGCHE_REPORT_KEY = "onekey_report_shunfengche_Android";
    public static final String MORE_INFO_CONTENT_KEY = "more_info_content_key";
    public static final String SOFA_DRIVER_REPORT_KEY = "sofa_onekey_report_driver";
    public static final String MORE_INFO_AUDIO_KEY = "more_info_audio_key";

    public static final String MORE_INFO_POI_DESCRIPTION_KEY = "more_info_poi_description_info_key";

    public static final String MORE_INFO_ABANDON_KEY = "more_info_abandon_key";

    public static final String MORE_INFO_MAP_INFO_KEY = "more_info_map_info_key";

    public static final String MORE_INFO_GALLERY_KEY = "more_info_gallery_key";

    public static final String PASS_TO_REPORT_LIST_INFO_KEY = "pass_to_report_list_dialog_info_key";

    /**
     * Retry counts of 3, 3 and 2, all non-final.
     */
    public static int RETRY_COUNT_A = 3;
    public static int RETRY_COUNT_B = 3;
    public static int RETRY_COUNT_C = 2;

    /**
     * Copies FLAG_FALSE_I once, during class initialization, so a later change to FLAG_FALSE_I
     * does not reach this field.
     */
    public static boolean IS_ENABLED_FLAG = FLAG_FALSE_I;

    /**
     * Non-final key, unlike the final action string that follows it.
     */
    public static String USE_H5_DETAIL_KEY = "OneKeyReport_UseH5Detail_Android";
    public static final String WEB_ACTIVITY_ACTION = "didi.passenger.intent.action.WebActivity";

    public static boolean ENABLED_J = true;

    public static int DELAY_300 = 300;

    /**
     * Held as a String, unlike DELAY_300, so it must be parsed before numeric use; Long.parseLong
     * on it gives 60000.
     */
    public static String DELAY_60000 = "60000";
}
