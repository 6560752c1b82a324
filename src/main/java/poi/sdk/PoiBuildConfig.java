/*
 * Build-time constants for the package name, build type, version, base URLs and debug and mock
 * flags; every field is static final, so each value is fixed when the code is compiled.
 */
package poi.sdk;

public final class PoiBuildConfig {
  public static final String packageName = "com.sdk.poibase";
  public static final String buildType = "release";
  public static final String versionName = "5.0.0";
  public static final String defaultSuffix = "";
  public static final String baseUrl = "https://poi.map.example";
  public static final int versionCode = 1;
  public static final boolean isDebug = false;
  public static final boolean mockEnabled = false;
  public static final String testBaseUrl = "http://203.0.113.40:8095";

}
