package config;

/**
 * Build facts of the verify SDK: package, version, flavor and build type.
 */
public final class SdkInfo {

    public static final String packageName = "com.didichuxing.security.hmverify";
    public static final String versionName = "1.0.6";
    public static final int versionCode = 1;
    public static final String flavor = "";
    public static final String buildType = "release";
    public static final boolean debug = false;

    /**
     * Same value as packageName.
     */
    @Deprecated
    public static final String legacyPackageName = "com.didichuxing.security.hmverify";

}
