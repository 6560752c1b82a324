/*
 * Compile-time constants giving an API package name, channel, variant, a disabled debug flag and a
 * release build type.
 */
package selnonia.config;

public final class SelnoNiaConfig {
    public static final String apiPackage = "com.didi.sdk.foundation.selnonia.api";
    public static final String channel = "kf";
    public static final String variant = "hh";
    public static final boolean debugEnabled = false;
    public static final String buildType = "release";
}
