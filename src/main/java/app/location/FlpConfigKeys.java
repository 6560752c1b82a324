/*
 * Gathers the constants the location code shares: config key strings, short field names for
 * location records, model file names, punctuation strings, and small numbered codes for states,
 * modes, types, flags and kinds. All are static and all but four are final; sensorTraceInterval,
 * omegaBufferTime, maxTraceTime and tunnelUpdateTime are plain fields that any code can reassign
 * at runtime. Final primitives and strings here are compile-time constants, so the compiler copies
 * their values into each class that uses them, and changing one here takes effect only after those
 * classes are rebuilt too.
 */
package app.location;

public class FlpConfigKeys {

    /**
     * Config key strings: anything looking a setting up depends on the string value, not the
     * constant name, so editing a value changes which entry a lookup matches, while renaming the
     * constant changes nothing at runtime.
     */
    public static final String CONTINUOUS_TUNNEL_SAT_KEY = "continuous_tunnel_nSatNum";
    public static final String LOC_LINE_ANGLE_CHANGED_MAX = "LOC_LINE_ANGLE_CHANGED_MAX";
    public static final String NN_SAT_NUM_KEY = "nSatNum";
    public static final String SNR_KEY = "Snr";
    public static final String NEW_BAD_GPS = "flp_sdk_new_bad_gps";
    public static final String USE_BT_ABSOLUTE_LOC = "flpsdk_use_bluetooth_absolute_loc";
    public static final String USE_BT_LOC_RELATIVE_TIME = "flpsdk_use_bt_loc_relative_time";
    public static final String GNSS_RELATIVE_CHANGE_INTERVAL = "gnss_relative_change_interval";
    public static final String GNSS_ABSOLUTE_THRESHOLD = "gnss_absolute_threshold_value";
    public static final String GNSS_RELATIVE_THRESHOLD = "gnss_relative_threshold_value";
    public static final String FILTER_GPS_USING_BT_LOC = "flpsdk_filter_gps_using_bt_loc";
    public static final String FILTER_TUNNEL_GPS_KEY = "flpsdk_filter_tunnel_gps_without_satellites";
    public static final String READ_FISHBONE = "flpsdk_read_fishbone";
    public static final String USE_FUSION_LOC = "flpsdk_use_fusion_loc";
    public static final String REQUEST_APOLLO_AB = "flpsdk_request_apollo_ab";
    public static final String ESKF_ERROR_CODE_BT_KEY = "pub_eskf_error_code_bt";
    public static final String GNSS_IMU_NOT_ALIGNED_BT_KEY = "pub_loc_gnss_and_imu_timestamps_not_aligned_bt";
    public static final String LOC_LINE_COUNT = "LOC_LINE_COUNT";
    public static final String IS_NEED_SENSOR_TRACE = "is_need_sensor_trace";
    public static final String IS_INTERCEPT = "is_intercept";
    public static final String FILTER_HDOP_MAX = "FILTER_HDOP_MAX";
    public static final String FILTER_SPEED_MAX = "FILTER_SPEED_MAX";
    public static final String FILTER_COUNT_MAX = "FILTER_COUNT_MAX";
    public static final String FILTER_ANGLE_MAX = "FILTER_ANGLE_MAX";

    public static final String VDR_FILTER_BAD_GPS = "didi_vdr_filter_bad_gps";
    /**
     * Non-final, starting at 20 * 1000 = 20000; the int product is widened to long and is far from
     * overflowing.
     */
    public static long sensorTraceInterval = 20*1000;
    /**
     * Each name states its own value. BT_RELATIVE_TIME_60 and SIXTY_VALUE both hold 60 but are
     * separate constants, so changing one leaves the other as it is.
     */
    public static final long BT_RELATIVE_TIME_60 = 60;
    public static final long TEN_VALUE = 10;
    public static final long THIRTY_VALUE = 30;
    public static final long SIXTY_VALUE = 60;
    public static final long TWENTY_VALUE = 20;
    /**
     * Non-final like sensorTraceInterval: 10 * 1000 = 10000, 60 * 1000 = 60000 and 30 * 1000 =
     * 30000, each open to reassignment at runtime.
     */
    public static long omegaBufferTime = 10 * 1000;
    public static long maxTraceTime = 60 * 1000;
    public static long tunnelUpdateTime = 30 * 1000;

    /**
     * Final products: 10 * 1000 = 10000, 90 * 1000 = 90000 and 10 * 1000 = 10000.
     */
    public static final long MM_DIST_LIMIT_VALUE = 10*1000;
    public static final long NET_STATUS_CONFIG_VALUE = 90*1000;
    public static final long NET_STATUS_ENABLE_VALUE = 10*1000;


    public static final String GPS_OUT_TUNNEL = "flp_sdk_gps_out_tunnel";
    public static final String UPDATE_TUNNEL = "flpsdk_update_tunnel";
    public static final String PUSH_OMEGA_TIME_BUFFER = "push_omega_time_buffer";
    public static final String MAX_TRACE_TIME = "max_trace_time";
    public static final String V3_STRATEGY_DRIVER = "flp_sdk_v3_strategy_driver";
    /**
     * ENABLE_Y and ENABLE_U hold the same string "enable", as do TUNNEL_FILTER_ENABLE,
     * NET_STATUS_ENABLE, ENABLE_NK, ENABLE_PN, ENABLE_KL and ENABLE_H; a lookup with any of these
     * eight matches the same key.
     */
    public static final String ENABLE_Y = "enable";
    public static final String ENABLE_U = "enable";
    public static final String FUSION_MIN_INTERVAL = "fusion_min_interval";
    public static final String FUSION_MAX_INTERVAL = "fusion_max_interval";
    public static final String NORMAL_MIN_INTERVAL = "normal_min_interval";
    public static final String NORMAL_MAX_INTERVAL = "normal_max_interval";
    public static final String PHONE_TYPE_KEY = "phone_type";
    public static final String MIN_INTERVAL_KEY = "min_interval";
    public static final String APPLY_VDR_KEY = "apply_vdr";
    public static final String SAMPLE_TIME_KEY = "sample_time";
    public static final String ELEVATED_ROAD_DETECTION_KEY = "vdrsdk_elevated_road_detaction";
    public static final String GNSS_RELATIVE_LINE_ANGLE_KEY = "gnss_relative_line_angle";
    public static final String LOC_ENHANCE_EXPERIMENT = "map_loc_duid_locsdk_loc_enhance_experiment";
    public static final String SENSOR_TRACE_FOR_TEST = "flpsdk_sensor_trace_for_test";
    public static final String VDR_STATIC = "vdr_static";
    public static final String FUSED_KEY = "fused";

    /**
     * One-character strings matching JSON syntax: comma, colon, and the brace and bracket pairs
     * for objects and arrays.
     */
    public static final String COMMA = ",";
    public static final String COLON = ":";
    public static final String OPEN_BRACE= "{";
    public static final String CLOSE_BRACE = "}";
    public static final String OPEN_BRACKET = "[";
    public static final String CLOSE_BRACKET = "]";

    /**
     * Short field names for location record entries; GROUP_KEY and GROUP_O both hold "group", so
     * they name one field.
     */
    public static final String LAT_KEY = "lat";
    public static final String LON_KEY = "lon";
    public static final String TS_KEY = "ts";
    public static final String SPD_KEY = "spd";
    public static final String ACY_KEY = "acy";
    public static final String DIR_KEY = "dir";
    public static final String TIME_MS = "time_ms";
    public static final String STG_KEY = "stg";
    public static final String GPS_KEY = "gps";
    public static final String GROUP_KEY = "group";
    public static final String QUALITY_KEY = "quality";
    public static final String GROUP_O = "group";



    public static final String UPLOAD_BT_LOC_STATISTICS = "flpsdk_upload_bluetooth_location_4_statistics";
    public static final String BT_LOC_ELAPSED_REALTIME_KEY = "didi_bt_loc_elapsed_realtime";
    public static final String BT_LOC_SOURCE_KEY = "didi_bt_loc_source";
    public static final String SIGNAL_LEVEL_KEY = "didi_signal_level";
    public static final String FIX_SATELLITE_NUM_KEY = "didi_fix_satellite_num";
    public static final String NMEA_GGA_HDOP_KEY = "didi_nmea_gga_hdop";

    /**
     * State codes run 0 to 8 and then 11 to 16, with no constant for 9 or 10; the names carry only
     * the number, so code comparing against them gives each its meaning.
     */
    public static final int STATE_0 = 0;
    public static final int STATE_1 = 1;
    public static final int STATE_2 = 2;
    public static final int STATE_3 = 3;
    public static final int STATE_4 = 4;
    public static final int STATE_5 = 5;
    public static final int STATE_6 = 6;
    public static final int STATE_7 = 7;
    public static final int STATE_8 = 8;

    public static final int STATE_11 = 11;
    public static final int STATE_12 = 12;
    public static final int STATE_13 = 13;
    public static final int STATE_14 = 14;
    public static final int STATE_15 = 15;
    public static final int STATE_16 = 16;
    public static final String VDR_LOC_ERROR_KEY = "vdr_loc_error";
    public static final String VDR_LOC_INVALID_KEY = "vdr_loc_invalid";

    public static final String FAIL_TIME_INTERVAL = "fail_time_interval";
    public static final String SUCCESS_TIME_INTERVAL = "success_time_interval";
    public static final String GNSS_EXPERIMENT2 = "map_loc_duid_locsdk_gnss_experiment2";

    public static final String APPLY_FUSION = "apply_fusion";
    public static final String APPLY_LOC = "apply_loc";

    public static final String IDENTIFY_TIME = "identify_time";

    public static final String GNSS_INFO_VALID_TIME = "gnss_info_valid_time";

    public static final String USE_LOC_EXITING_TUNNEL = "flp_use_loc_exiting_tunnel";
    public static final String USE_LOC_IN_TUNNEL = "flp_use_loc_in_tunnel";

    public static final String LOC_LOST_ESKF_CONTROL_KEY = "loc_lost_eskf_output_control";

    /**
     * The l suffix makes these long literals: 15, 10 and 20.
     */
    public static final long FIFTEEN_LONG = 15l;
    public static final long TEN_LONG = 10l;
    public static final long TWENTY_LONG = 20l;

    public static final String TUNNEL_FILTER_ENABLE = "enable";
    /**
     * The trailing 60l makes the last step long arithmetic: 2 * 60 * 60 = 7200 and 14 * 60 * 60 =
     * 50400 seconds.
     */
    public static final long TWO_HOUR_SECONDS = 2 * 60 * 60l;
    public static final long FOURTEEN_HOUR_SECONDS = 14 * 60 * 60l; // 14小时

    public static final String FUSION_STRATEGY = "flpsdk_fusion_strategy";
    public static final String NO_FUSION_LINK_DIRECTION_KEY = "no_fusion_by_link_direction";
    public static final String NO_FUSION_VDR_ANGLE_KEY = "no_fusion_by_vdr_angle";
    public static final String NO_FUSION_GPS_BEARING_KEY = "no_fusion_by_gps_bearing";
    public static final String NLP_REQUEST_CONFIGURE = "flpsdk_nlp_request_configure";
    public static final String MM_DIST_LIMIT_KEY = "mm_dist_limit";

    /**
     * Model file names; the version is part of the string, so pointing at a new model file means
     * changing the string here.
     */
    public static final String OBS_MODEL = "obs_flp4.model";
    public static final String RECALL_LINK_MODEL = "recall_link_v4.model";
    public static final String RANK_LINK_MODEL = "rank_link_v5.model";
    public static final String GPS_QUALITY_MODEL = "gps_quality_flp4.model";
    public static final String NET_STATUS_CONFIG_KEY = "flp_sdk_net_work_status_config";
    public static final String NET_STATUS_ENABLE = "enable";
    public static final String ACC_LIMIT = "acc_limit";
    public static final String UPDATE_GPS_ERROR_KEY = "flp_update_gps_error";
    public static final String ENABLE_NK = "enable";
    public static final String ENABLE_PN = "enable";
    public static final String ENABLE_KL = "enable";
    public static final String VDR_B_KEY = "vdr_b";
    public static final String ENABLE_H = "enable";
    public static final String VDR_B_CONF_KEY = "vdr_b_conf";
    public static final String START_BLUETOOTH_TRANSFER = "locsdk_start_bluetooth_transfer";
    public static final String FIND_JAMMER_LOCATION_V2 = "locsdk_find_jammer_location_v2";

    /**
     * Byte codes 0 to 4 and -1, all inside the signed byte range -128 to 127.
     */
    public static final byte ZERO_BYTE = 0;
    public static final byte ONE_BYTE = 1;
    public static final byte TWO_BYTE = 2;
    public static final byte THREE_BYTE = 3;
    public static final byte FOUR_BYTE = 4;
    public static final byte NEG_ONE_BYTE = -1;

    /**
     * Two separate mode sets whose values overlap: LOC_MODE_ runs 0 to 3 and MODE_ runs 0 to 4, so
     * an int alone does not tell which set it came from.
     */
    public static final int LOC_MODE_0 = 0;
    public static final int LOC_MODE_1 = 1;
    public static final int LOC_MODE_2 = 2;
    public static final int LOC_MODE_3 = 3;

    public static final String GNSS_SHADE_IDENTIFY = "flpsdk_gnss_shade_identify";

    public static final int MODE_0 = 0;
    public static final int MODE_1 = 1;
    public static final int MODE_2 = 2;
    public static final int MODE_3 = 3;
    public static final int MODE_4 = 4;

    /**
     * Sit beside BT_RELATIVE_TIME_60 above, giving 60, 120 and 150 as long.
     */
    public static final long BT_RELATIVE_TIME_120 = 120;
    public static final long BT_RELATIVE_TIME_150 = 150;

    /**
     * TWO_VALUE and FIVE_VALUE are int, unlike the long TEN_VALUE, TWENTY_VALUE, THIRTY_VALUE and
     * SIXTY_VALUE above; TYPE_, FLAG_ and KIND_ are further code sets that each start at 0.
     */
    public static final int TWO_VALUE = 2;
    public static final int FIVE_VALUE = 5;
    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;
    public static final int FLAG_0 = 0;
    public static final int FLAG_1 = 1;
    public static final int KIND_0 = 0;
    public static final int KIND_1 = 1;
    public static final int KIND_2 = 2;
    public static final int KIND_3 = 3;
    public static final int KIND_4 = 4;
}
