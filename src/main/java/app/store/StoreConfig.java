/*
 * Holds store constants: a debug flag set to false, a release build type, empty-string
 * placeholders and a -1 sentinel index.
 */
package app.store;

public final class StoreConfig {

    public static final boolean debugEnabled = false;

    public static final String PACKAGE_NAME = "com.didi.sdk.store";

    public static final String emptyValue = "";

    public static final String emptyText = "";

    public static final int INVALID_INDEX = -1;

    public static final String buildType = "release";

}
