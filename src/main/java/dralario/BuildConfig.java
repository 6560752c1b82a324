package dralario;

public final class BuildConfig {
  public static final String PACKAGE_NAME = "com.xiaoju.dralario";
  public static final String BUILD_TYPE = "release";
  public static final boolean IS_DEBUG = false;
  public static final boolean ENABLE_LOG = true;
  public static final boolean ENABLE_TRACE = false;
  public static final boolean IS_TEST = false;
  public static final String BUILD_FLAVOR = "word";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "0.4.1.6.3";
}
