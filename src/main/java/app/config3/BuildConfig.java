package app.config3;

public final class BuildConfig {
  public static final String applicationId = "com.example.app";
  public static final boolean debug = false;
  public static final String flavor = "";
  public static final String buildType = "release";
  public static final int versionCode = -1;
  public static final String commitId = "";
}
