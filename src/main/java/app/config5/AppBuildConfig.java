/*
 * Holds fixed build-time values, with logging and mocking switched off in this build.
 */
package app.config5;

public final class AppBuildConfig {
    public static final String buildType = "release";
    public static final boolean logEnabled = false;
    public static final boolean mockEnabled = false;
    public static final String packageName = "com.didi.map.sug";
}
