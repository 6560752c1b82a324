/*
 * Shared names and numbers for the tracker: database, MMKV and preference key names, file names,
 * retry limits, and groups of small integer codes and config keys in nested interfaces. The driver
 * preference keys are suffixes, not full keys. DriverContext appends them to the driver id before
 * PrefKeys.toKey, so each driver gets separate entries.
 */
package tracker2;

public class TrackerConstants {

    public static final String trackerDirPath = "/security_tracker/";

    public static final String unknownId = "-1";

    // database
    public interface DbNames {
        String databaseName = "security_tracker_database";
        String requestsDbName = "security_tracker_requests";
    }

    // mmkv
    public interface MmkvNames {
        String mmkvStoreName = "security_tracker_mmkv";
    }

    // sp
    public static final String deviceIdKey = "device_id";
    public static final String spCallRecordKey = "SP_CALL_RECORD";
    public static final String spWarnDataKey = "SP_KEY_WARN_DATA";
    public static final String spWarnDataVersionKey = "SP_KEY_WARN_DATA_VERSION";

    public static final String columnDeviceId = "COLUMN_DEVICE_ID";
    public static final String spDriverInfoKey = "SP_DRIVER_INFO";
    /**
     * Example: driverId "42" gives "42SP_KEY_DRIVER_COORDINATE", which is then passed to
     * PrefKeys.toKey; the country key is built the same way.
     */
    public static final String spDriverCoordinateKey = "SP_KEY_DRIVER_COORDINATE";
    public static final String spDriverCountryKey = "SP_KEY_DRIVER_COUNTRY";
    public static final String spDriverNameKey = "SP_DRIVER_NAME";

    public static final String spEventPhoneKey = "SP_EVENT_PHONE";
    public static final String spEventBackgroundKey = "SP_EVENT_BACKGROUND";

    public static final String spLastWarnCityKey = "SP_KEY_LAST_WARN_WARNING_CITY";

    public static final String charsetUtf8 = "UTF-8";
    public static final String sdkVersionTag = "CJ-1.0.0";
    public static final String deviceIdProviderSuffix = ".provider.securitytracker.deviceid";
    public static final String deviceIdFileName = "device_id.txt";

    public interface BizTypeIds {
        /**
         * DriverContext sets its prefix to "C" only when the biz type equals this value and the
         * app source is hitchhiking.
         */
        int hitchhikingBizId = 259;
    }

    public interface RetryPolicy {
        int defaultTimeoutMs = 5000;
        int defaultRetryCount = 3;
        int maxQueueSize = 10;
    }

    /**
     * 通用的code值
     */
    public interface CodeValues {
        /**
         * The codes skip from 4 to 9; no constants exist for 5 to 8.
         */
        int code0 = 0;
        int code1 = 1;
        int code2 = 2;
        int code3 = 3;
        int code4 = 4;
        int code9 = 9;
    }

    /**
     * 通用的result值
     */
    public interface ResultValues {
        int resultMinus2 = -2;
        int resultMinus1 = -1;
        int result0 = 0;
        int result1 = 1;
        int result2 = 2;
        int result3 = 3;
        int result4 = 4;
    }

    /**
     * 通用的source值
     */
    public interface SourceValues {
        /**
         * Unlike the other source values, sourceNone is negative, so it never matches one of the
         * positive sources.
         */
        int sourceNone = -1;
        int source1 = 1;
        int source2 = 2;
        int source3 = 3;
        int source4 = 4;
    }

    /**
     * 通用的state值
     */
    public interface StateValues {
        int state1 = 1;
        int state2 = 2;
        int state3 = 3;
    }

    /**
     * 通用的phase值
     */
    public interface PhaseValues {
        int phase0 = 0;
        int phase1 = 1;
        int phase2 = 2;
        int phase3 = 3;
        int phase4 = 4;
        int phase5 = 5;
    }

    /**
     * 通用的flag值
     */
    public interface FlagValues {
        /**
         * Off is 1 and on is 2, so 0 means neither; ToggleValues uses the same pairing.
         */
        int flagOff = 1;
        int flagOn = 2;
    }

    /**
     * 通用的开关值
     */
    public interface ToggleValues {
        int toggleOff = 1;
        int toggleOn = 2;
    }

    /**
     * 阈值：其他数值
     */
    public interface ThresholdValues {
        /**
         * The negative limits mirror the positive ones: -100 pairs with limitHigh (100) and -200
         * with limitLarge (200).
         */
        int limitZero = 0;
        int limitLarge = 200;
        int limitNegativeSmall = -100;
        int limitNegativeLarge = -200;
        int limitHigh = 100;
    }

    /**
     * 通用配置Keys
     */
    public interface TrackConfigKeys {
        String tracksBizConfigKey = "tracks_biz_config_android";
        String omegaLimitCommonKey = "omega_limit_common";
        /**
         * configBitsA equals 32, the same value as configSize32. configFlagOne, configFlagThree,
         * configFlagFour and configFlagNine are all 1. These constants therefore cannot be told
         * apart by value alone.
         */
        int configBitsA = 1 << 5;
        int configFlagOne = 1;
        int configFlagTwo  = 1 << 1;
        int configFlagThree = 1;
        int configFlagFour = 1;
        int configFlagFive = 1 << 2;
        String enableNetworkCacheKey = "enable_network_cache";
        /**
         * The size constants are powers of two, from configSize16 (1 << 4) up to configSize1024 (1
         * << 10).
         */
        int configSize1024 = 1 << 10;
        String configLimitMapKey = "tracks_config_limit_map";
        int configSize512 = 1 << 9;
        int configSize256 = 1 << 8;
        String omegaLimitHeartBeatKey = "omega_limit_heart_beat";
        String tracksOpenExemptDistractionKey = "tracks_open_exempt_distraction";
        String enableLogKey = "enable_log";
        String tracksOpenConfigGulfKey = "tracks_open_config_gulf_android";
        String tracksOpenConfigMapKey = "tracks_open_config_map_android";
        int configFlagNine = 1;
        int configFlagEight = 1 << 3;
        String tracksSensorModelConfigKey = "tracks_sensor_model_config";
        int configSize128 = 1 << 7;
        int configSize64 = 1 << 6;
        int configSize32 = 1 << 5;
        int configSize16 = 1 << 4;
    }
}
