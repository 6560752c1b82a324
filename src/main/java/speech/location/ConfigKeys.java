/*
 * Shared constants for location and sensor settings: string keys for config lookups, endpoint
 * addresses, numeric codes, time spans and a few mutable global flags. Several names share one
 * value (the two eskf group keys, both sample-time and group pairs, NO_VALUE, INVALID_VALUE and
 * MINUS_ONE, the zero and one constants), so code comparing values cannot tell these names apart.
 * Time constants carry their unit in the name; mixing a _SECONDS constant with a _MS one without
 * converting is off by a factor of 1000.
 */
package speech.location;

public class ConfigKeys {

    /**
     * Holds the same string as LOC_ESKF_GROUP_KEY, so both names read the same config entry.
     */
    public static final String LOC_ESKF_GROUP_ALT_KEY = "loc_eskf_group";
    public static final String LOC_ESKF_GROUP_KEY = "loc_eskf_group";
    public static final String SFC_MAP_DRIVE2_KEY = "sfc_map_drive2";
    public static final String VDR_SENSOR_SAMPLE_KEY = "loc_sdk_vdr_sensor_sample";
    public static final String ESKF_EXPERIMENT_DUID_KEY = "map_loc_duid_sfc_locsdk_use_eskf_experiment";
    public static final String ESKF_EXPERIMENT_KEY = "map_loc_duid_locsdk_use_eskf_experiment";
    public static final String ESKF_OMEGA_UPLOAD_CONTROL_KEY = "eskf_omega_upload_control";
    public static final String ESKF_DEVICE_TYPE_VERSION_CONTROL_KEY = "eskf_device_type_version_control";
    public static final String ESKF_MINI_SYSTEM_EXPERIMENT_KEY = "locsdk_eskf_mini_system_experiment";
    public static final String CHANGE_GPS_BEARING_KEY = "vdr_change_gps_bearing";
    public static final String FILTER_INVALID_LOC_KEY = "vdrsdk_filter_invalid_loc";
    public static final String ORDER_TRACE_STRATEGY_KEY = "order_trace_strategy";
    public static final String SIGNAL_LEVEL_KEY = "didi_signal_level";
    public static final String FIX_SATELLITE_NUM_KEY = "didi_fix_satellite_num";
    public static final String NMEA_GGA_HDOP_KEY = "didi_nmea_gga_hdop";
    public static final String SENSOR_DELAY_KEY = "sensor_delay";
    public static final String TIME_DIFF_THRESHOLD_KEY = "time_diff_threshold";
    public static final String CONTINUOUS_FREQUENCY_THRESHOLD_KEY = "continuous_frequency_threshold";
    public static final String GNSS_BLOCK_CONTINUOUS_COUNT_THRESHOLD_KEY = "gnss_block_continuous_count_threshold";
    public static final String NAV_RG_MAX_SIZE_KEY = "nav_rg_max_size";
    public static final String NMEA_ENABLE_KEY = "nmea_enable";
    public static final String GNSS_ENABLE_KEY = "gnss_enable";
    public static final String LOST_GPS_ENABLE_KEY = "lost_gps_enable";
    public static final String GNSS_STATUS_ENABLE_KEY = "gnss_status_enable";
    public static final String GPS_SOURCE_KEY = "didi_gps_source";
    public static final String SAMPLE_KEY = "sample";
    public static final String GROUP_KEY = "group";
    /**
     * Collection endpoints take the full address; GNSS_DATA_URL ends in a slash, so a file name is
     * appended directly.
     */
    public static final String WIFI_CELL_URL_ALT = "https://locstorage-alt.example/map/loc/wificell/collection";
    public static final String WIFI_CELL_URL = "https://locstorage.example/map/loc/wificell/collection";
    public static final String GNSS_DATA_URL = "https://static-cdn.example/static/gnss_data/";
    public static final String SAMPLE_TIME_KEY = "sample_time";
    public static final String DELAY_TIME_KEY = "delay_time";
    public static final String DEVICE_TYPE_KEY = "device_type";
    public static final String SAMPLE_TIME_ALT_KEY = "sample_time";
    public static final String GROUP_ALT_KEY = "group";
    /**
     * -1 serves as the "unset" marker for numeric settings and cannot be told apart from a real
     * value of -1.
     */
    public static final int NO_VALUE = -1;
    public static final int TYPE_SECOND = 2;
    public static final int INVALID_VALUE = -1;
    /**
     * Type codes for GNSS fix and status records, kept separate from the general TYPE_SECOND code.
     */
    public static final int TYPE_GNSS_STATUS = 14;
    public static final int TYPE_GNSS_FIX = 13;
    /**
     * Source codes: 1 selects the app's own GPS source, 0 the system provider.
     */
    public static final int SOURCE_DIDI = 1;
    public static final int SOURCE_SYSTEM = 0;
    public static final int DISABLED = 0;
    public static final int ENABLED = 1;
    /**
     * Second-based spans: 3600 is 60 × 60, and 7200 is twice that.
     */
    public static final int ONE_HOUR_SECONDS = 3600;
    public static final int TWO_HOURS_SECONDS = 7200;
    /**
     * Millisecond spans: 600000 is 10 × 60 × 1000; the others follow the same rule, for example
     * 20000 for 20 seconds.
     */
    public static final int TEN_MINUTES_MS = 600000;
    public static final int TEN = 10;
    public static final int DELAY_10S_MS = 10000;
    public static final int FIVE = 5;
    public static final int FIFTEEN = 15;
    public static final int FIVE_SECONDS_MS = 5000;
    public static final int THREE_THOUSAND_MS = 3000;
    public static final int TWENTY_SECONDS_MS = 20000;
    public static final int ONE_S = 1;
    public static final int ONE = 1;
    public static final int TWO = 2;
    public static final int MINUS_ONE = -1;
    public static final int ZERO = 0;
    public static final int ZERO_ALT = 0;
    public static final int ZERO_I = 0;
    public static final int ZERO_R = 0;
    public static final int MODE_OFF = 0;
    public static final int MODE_ON = 1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_ACTIVE = 1;
    public static final int RESULT_OK = 0;
    public static final int FLAG_NONE = 0;
    public static final int LEVEL_NONE = 0;
    /**
     * Same value as LEVEL_NONE, so a level of 0 matches both.
     */
    public static final int LEVEL_LOW = 0;
    /**
     * Not final: these process-wide switches start false, and any code can flip them at run time.
     */
    public static boolean debugMode = false;
    public static boolean vdrEnabled = false;
    public static boolean eskfEnabled = false;
}
