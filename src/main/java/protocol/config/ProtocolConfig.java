package protocol.config;

/**
 * Generated project configuration constants.
 */
public final class ProtocolConfig {

    /** Package name of generated module. */
    public static final String PACKAGE_NAME = "com.didi.safety.god.module_protocol";

    /** Default configuration id. */
    public static final String DEFAULT_ID = "";

    /** Version code of invalid value. */
    public static final int INVALID_VALUE = -1;

    /** Default configuration name. */
    public static final String DEFAULT_NAME = "";

    /** Internal version name. */
    public static final String VERSION_NAME = "0.1.8";

    /** Internal build type. */
    public static final String BUILD_TYPE = "release";

    /** Whether is debug module or not. */
    public static final boolean DEBUG_ENABLED = false;

    /**
     * Holds the same string as PACKAGE_NAME and is deprecated, so new code should read
     * PACKAGE_NAME; editing only one makes them disagree.
     */
    @Deprecated
    public static final String MODULE_PACKAGE_LEGACY = "com.didi.safety.god.module_protocol";
}
