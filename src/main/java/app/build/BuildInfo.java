package app.build;

/**
 * Compile-time constants are inlined into callers, so changing a value means recompiling code that
 * reads it.
 */
public final class BuildInfo {
    public static final String PACKAGE_ID = "com.didichuxing.security.packeid";
    /**
     * The release version name
     */
    public static final String VERSION_NAME = "1.2.0" ;
    /**
     * The release version code
     */
    public static final int VERSION_CODE = 1;
    /**
     * The release channel
     */
    public static final String CHANNEL = "acme";
    /**
     * The release debug
     */
    public static final boolean DEBUG = false;
    /**
     * The release build type
     */
    public static final String BUILD_TYPE = "release";
    /**
     * Holds the same value as PACKAGE_ID and is kept only as a deprecated alias for it.
     */
    @Deprecated
    public static final String PACKAGE_ID_DEPRECATED = "com.didichuxing.security.packeid";

}
