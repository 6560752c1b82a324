package app.ui.core;

/**
 * Compile-time constants are inlined into callers, so changing one means recompiling the code that
 * reads it.
 */
public final class UiCoreInfo {

    /**
     * The application package name
     */
    public static final String PACKAGE_NAME = "com.didichuxing.ui.core";

    /**
     * The release version name
     */
    public static final String VERSION_NAME = "1.0";

    /**
     * The release version code
     */
    public static final int VERSION_CODE = 1;

    /**
     * The release channel
     */
    public static final String CHANNEL = "";

    /**
     * The release debug
     */
    public static final boolean DEBUG = false;

    /**
     * The release build type
     */
    public static final String BUILD_TYPE = "release";
}
