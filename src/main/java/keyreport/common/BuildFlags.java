/*
 * Compile-time constants for feature switches, package identity and build type, inlined wherever
 * they are read.
 */
package keyreport.common;

public final class BuildFlags {

    public static final boolean FEATURE_A_ENABLED = false;

    public static final boolean FEATURE_B_ENABLED = true;

    public static final boolean FEATURE_C_ENABLED = false;

    public static final String PACKAGE_NAME = "com.didi.sdk.keyreport";

    public static final String BUILD_TYPE = "release";
}
