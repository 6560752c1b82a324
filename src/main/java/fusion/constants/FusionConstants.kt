/*
 * Shared compile-time constants for the hybrid web layer: header keys and values, string error
 * codes, event and broadcast names, cache directory and size settings, and a script template. They
 * are top-level `const val`s, so callers use them by name without any instance, and Java sees them
 * as static fields.
 */
package fusion.constants

const val FUSION_HEADER_SOURCE_NET = "net"

/**
 * Format template with eight %s slots filled in order; the first, webviewLoadTime, is not quoted,
 * so it must be a numeric literal, and the other seven sit inside single quotes, so their values
 * must not contain a single quote.
 */
const val UPLOAD_JS = "javascript:(function () { \n" +
        "                             window.FKMetrics={}; \n" +
        "                              window.FKMetrics.webviewLoadTime = %s;\n" +
        "                               window.FKMetrics.behavior_id='%s'; \n" +
        "                               window.FKMetrics.launch_state='%s'; \n" +
        "                               window.FKMetrics.net_state='%s'; \n" +
        "                               window.FKMetrics.brand='%s'; \n" +
        "                               window.FKMetrics.async_load='%s'; \n" +
        "                               window.FKMetrics.login_state='%s'; \n" +
        "                               window.FKMetrics.prior_start_web='%s'; \n" +
        "                              })();"
/**
 * Error codes are strings, not ints, and run from 400 to 403 across this file.
 */
const val ERROR_CODE_NO_INTERFACE = "400"
const val PRELOAD_TAG: String = "[PreLoadBackground]"
const val VERSION = 202206
const val FUSION_UA = "FusionKit/2.0.0"
const val ATTRS_SENSITIVE_PARAM_MONITOR_FROM = "from"
const val ATTRS_SENSITIVE_PARAM_MONITOR_PATH = "path"
const val ATTRS_SENSITIVE_PARAM_MONITOR_FROM_VALUE = 1
const val ATTRS_SENSITIVE_PARAM_MONITOR_PARAM = "param"
const val MAX_DIR_LEN_M = 150
const val FUSION_OFFLINE_DOWNLOAD_EVENT_MSG = 10023
const val FUSION_WEB_PERFORMANCE_EVENT = "tech_fusion_web_performace"
const val OMEGA_EVENT_SENSITIVE_PARAM_MONITOR = "tech_sensitive_param_monitor"
const val DEBUG_MONITOR_ENABLE = "webview_debug_monitor_enable"
const val ERROR_CODE_INVALID_ARGUMENTS = "401"
const val FUSION_URL_SENSITIVE_PARAM = "fusion_url_sensitive_param"
const val LOW_MEMORY_MAX_SIZE_MULTIPLIER = 0f
const val FUSION_HEADER_KEY = "fusion_source"
const val MAX_SIZE_MULTIPLIER = 0.1f
const val FUSION_URL_SENSITIVE_KRY = "param_key"
/**
 * OFFLINE, DISK, HTTP, SYSTEM and ACTIVE have the distinct values 1 to 5, so one int can hold any
 * of them unambiguously.
 */
const val HTTP = 3
const val HYBRID_DIR = "fusioncache"
const val FUSION_HEADER_SOURCE_CACHE = "cache"
/**
 * ENTRY_METADATA (0) and ENTRY_BODY (1) are consecutive indices, and ENTRY_COUNT (2) equals how
 * many there are, so an array of size ENTRY_COUNT holds both.
 */
const val ENTRY_BODY = 1
const val DISK = 2
const val OFFLINE = 1
const val FUSION_URL_SENSITIVE_VALUE = "param_value"
const val SYSTEM = 4
const val ENTRY_METADATA = 0
const val ERROR_CODE_CALLBACK = "402"
const val ACTIVE = 5
const val WEB_ASSEMBLER = "webAssembler"
const val FUSION_HEADER_SOURCE_OFFLINE = "offline"
const val TRACE_ID_LENGTH = 11
const val FUSION_OFFLINE_DEF_EVENT = "0"
const val FUSION_HEADER_ACCESS_ORIGIN = "Access-Control-Allow-Origin"
const val ENTRY_COUNT = 2
const val WHITE_CHECKER = "whiteChecker"
const val FUSION_OFFLINE_EVENT_BROADCAST_RECEIVER = "fusion_offline_event"
const val ERROR_CODE_NO_MODULE = "403"
const val FUSION_OFFLINE_EVENT_TYPE = "fusion_offline_event_type"
const val FUSION_OFFLINE_DOWNLOAD_EVENT = "1"
const val WEB_DELEGATE = "webDelegate"
