/*
 * Holds shared string keys, state values, name prefixes and numeric defaults as public static
 * final constants, with no methods or instance state. Every member is a compile-time constant, and
 * Java copies such constants into each class that references them. A changed value therefore takes
 * effect in another class only after that class is recompiled too.
 */
package app.config;

public class ReportKeys {
    /**
     * Keys are matched by their exact literal text. Renaming a constant changes nothing at run
     * time, but editing its literal changes every key written or looked up through it.
     */
    public static final String KEY_CCC = "ccc";
    public static final String KEY_CARRIER = "carrier";
    public static final String KEY_ISI = "isi";
    public static final String KEY_ERR_TRACE = "errTrace";
    public static final String KEY_UO = "uo";
    public static final String KEY_LOCAL_ERROR = "localError";
    public static final String KEY_COI = "coi";
    public static final String KEY_STATE = "state";
    public static final String KEY_LE = "le";
    public static final String KEY_NT_APP_STATE = "nt_appState";
    public static final String KEY_DCC = "dcc";
    public static final String KEY_CLASS = "class";
    public static final String KEY_FILE_TYPE = "file_type";
    public static final String KEY_INFO = "info";
    public static final String KEY_GPSI = "gpsi";
    /**
     * These two are values rather than key names. Any code that compares a stored state against
     * them matches on the exact literal, so each literal must stay as written.
     */
    public static final String STATE_BACKGROUND = "background";
    public static final String KEY_MAS_FLUTTER_SDK_VERSION = "masFlutterSDKVersion";
    public static final String STATE_FOREGROUND = "forground";
    public static final String KEY_PLATFORM_VERSION = "platformVersion";
    public static final String UNKNOWN = "UNKNOWN";
    public static final String KEY_IS_EMBED = "isEmbed";
    public static final String KEY_TAGS = "tags";
    public static final String KEY_IS_RELEASE = "isRelease";
    public static final String KEY_TYPE = "type";
    public static final String OMG_SNIPER = "OMGSniper";
    public static final String TECH_PUB_FLUTTER_PAGE_EN = "tech_pub_flutter_page_en";
    public static final String MSG_ID = "msgid";
    public static final String MSG_OID = "oid";
    public static final String MSG_SEQ = "seq";
    /**
     * "UTF-8" is a standard charset name that Charset.forName and String.getBytes(String) accept
     * on every Java platform, so it can be passed to them without a lookup failure.
     */
    public static final String CHARSET_UTF8 = "UTF-8";
    public static final String KEY_C_SEQ = "c_seq";
    public static final String KEY_A_SEQ = "a_seq";
    public static final String KEY_L_SEQ = "l_seq";
    public static final String KEY_CE_SEQ = "ce_seq";
    /**
     * Each UPPER_LIMIT_ value is its constant's name in lowercase. Being long, these values stay
     * distinct from the short keys mixed in between them.
     */
    public static final String UPPER_LIMIT_CRASH = "upper_limit_crash";
    public static final String UPPER_LIMIT_ANR = "upper_limit_anr";
    public static final String UPPER_LIMIT_NATIVE_CRASH = "upper_limit_native_crash";

    public static final String KEY_DP = "dp";
    public static final String UPPER_LIMIT_LAG = "upper_limit_lag";
    public static final String KEY_B = "b";
    public static final String UPPER_LIMIT_CPU_OVERLOAD = "upper_limit_cpu_overload";
    public static final String KEY_BP = "bp";
    public static final String UPPER_LIMIT_MEM_OVERLOAD = "upper_limit_mem_overload";
    public static final String KEY_SS = "ss";
    public static final String UPPER_LIMIT_SOCKET_KEY = "upper_limit_socket_key";
    public static final String KEY_LOC = "loc";
    public static final String UPPER_LIMIT_TRAFFIC_KEY = "upper_limit_traffic_key";
    public static final String KEY_SCREENSHOTS = "screenshots";
    public static final String UPPER_LIMIT_CDN_DETECT_OVERLOAD = "upper_limit_cdn_detect_overload";
    public static final String KEY_LOGCAT = "logcat";
    public static final String UPPER_LIMIT_CDN_DETECT_ODAY = "upper_limit_cdn_detect_oday";
    public static final String KEY_RID = "rid";
    public static final String UPPER_LIMIT_THREAD_COUNT_EVENT_KEY = "upper_limit_thread_count_event_key";
    /**
     * KEY_SEQ holds the same text as MSG_SEQ, and KEY_OID the same as MSG_OID. Either name
     * therefore yields an equal key, and as interned literals they are even the same String
     * object.
     */
    public static final String KEY_SEQ = "seq";
    public static final String UPPER_LIMIT_DISK_DETECT_COUNT_EVENT_KEY = "upper_limit_disk_detect_count_event_key";
    public static final String KEY_OID = "oid";
    public static final String KEY_PATCH_VERSION = "patch_version";
    public static final String KEY_UID = "uid";
    /**
     * The suffix starts with a hyphen, so appending it to "abc" gives "abc-IMPROVE" with no
     * separator needed.
     */
    public static final String IMPROVE_SUFFIX = "-IMPROVE";
    public static final String KEY_URL = "url";
    public static final String KEY_UTK = "utk";
    public static final String KEY_CITY_ID = "cityid";
    public static final String KEY_UP = "up";
    public static final String KEY_MSV = "msv";
    public static final String KEY_DOWN = "down";
    public static final String KEY_SV = "sv";
    public static final String KEY_TIME = "time";
    public static final String KEY_DM = "dm";
    public static final String KEY_STATE_CODE = "stateCode";
    public static final String KEY_UDID = "udid";
    public static final String KEY_METHOD = "method";
    public static final String KEY_ADID = "adid";
    public static final String KEY_ERROR_CODE = "errorCode";
    public static final String KEY_AKEY = "akey";
    public static final String KEY_HTTPDNS = "httpdns";
    public static final String KEY_USID = "usid";
    public static final String KEY_TRACE_ID = "traceid";
    public static final String KEY_UCID = "ucid";
    public static final String KEY_REUSE_CON = "reuseCon";
    public static final String KEY_CPU_ABI = "cpuabi";
    public static final String KEY_CON_STATE = "conState";
    public static final String KEY_CH = "ch";
    public static final String KEY_PROTOCOL_NAME = "protocolName";
    public static final String KEY_MID = "mid";
    public static final String KEY_SCHEME = "scheme";
    public static final String KEY_TC = "tc";
    public static final String KEY_IP = "ip";
    public static final String KEY_GLB = "glb";
    public static final String KEY_WAN_TYPE = "wanType";


    /**
     * 30000 milliseconds is 30 seconds. The _MS suffix marks the unit, so a method that takes
     * seconds would need 30 instead of this value.
     */
    public static final int DEFAULT_DELAY_MS = 30000;
    public static final String KEY_NT = "nt";
    public static final String KEY_TIME_ZONE = "timeZone";
    public static final String KEY_AL = "al";
    public static final String KEY_IF = "if";
    public static final String KEY_PT = "pt";
    public static final String KEY_PPH = "pph";
    public static final String KEY_AN = "an";
    public static final String KEY_AV = "av";
    public static final String KEY_M = "m";
    public static final String KEY_FH = "fh";
    /**
     * Each prefix ends with an underscore, so "mas_c_" plus "x" gives "mas_c_x". The text after
     * the prefix keeps its own separator without further concatenation.
     */
    public static final String PREFIX_CE = "mas_ce_";
    public static final String PREFIX_C = "mas_c_";
    public static final String PREFIX_DE = "mas_de_";
    public static final String KEY_PH = "ph";
    public static final String PREFIX_L = "mas_l_";
    public static final String PREFIX_NC = "mas_nc_";
    public static final String PREFIX_OOM = "mas_oom_";
    public static final String PREFIX_A = "mas_a_";
    public static final String KEY_OC = "oc";
    public static final String KEY_A = "a";
    public static final String KEY_ISSUE = "issue";
    public static final String KEY_CP = "cp";
    public static final String KEY_OAN = "oan";
    public static final String KEY_C = "c";
    public static final String KEY_L = "l";
    public static final String KEY_OV = "ov";
    public static final String KEY_OVN = "ovn";
    public static final String KEY_ASI = "asi";
    public static final String KEY_MI = "mi";
    /**
     * This timeout has the same 30-second value as DEFAULT_DELAY_MS but is a separate constant.
     * Changing one leaves the other untouched.
     */
    public static final int DEFAULT_TIMEOUT_MS = 30000;
    public static final String KEY_DE = "de";
    /**
     * 1048576 is 1024 × 1024, that is one mebibyte in bytes. Multiplying it by a count gives a
     * size in bytes, for example 5 × 1048576 = 5242880.
     */
    public static final int ONE_MB = 1048576;
    public static final String KEY_OMEGA = "omega";
    public static final String KEY_AST = "ast";
    public static final String KEY_CSS = "css";
    public static final String KEY_NAV = "nav";
    public static final String KEY_SMI = "smi";
    public static final String KEY_DYC_PLUGIN = "dycplugin";
    /**
     * The file name has no directory part, so whatever uses it must combine it with a directory of
     * its own.
     */
    public static final String REMOTE_CONF_FILE = "remote.conf";
    public static final String KEY_AVN = "avn";
    public static final String KEY_CVN = "cvn";
    /**
     * 8192 bytes is 8 KiB. BUFFER_SIZE and READ_BUFFER_SIZE are equal but separate constants, so
     * either can be resized without affecting the other.
     */
    public static final int BUFFER_SIZE = 8192;
    public static final int READ_BUFFER_SIZE = 8192;
    /**
     * Like the other keys, these are short lowercase literals. Two constants sharing a literal
     * would make their keys indistinguishable, so a new key needs text that is not already in use.
     */
    public static final String KEY_MAS_SDK = "massdk";
    public static final String KEY_CE = "ce";
    public static final String KEY_NC = "nc";
    public static final String KEY_OT = "ot";
    public static final String KEY_NI = "ni";
    public static final String KEY_SST = "sst";
}
