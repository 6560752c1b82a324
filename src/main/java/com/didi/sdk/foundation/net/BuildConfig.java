package com.didi.sdk.foundation.net;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.didi.sdk.foundation.net";
  public static final String FLAVOR = "kf";
  public static final String FLAVOR_TAG = "hh";
  public static final String BUILD_TYPE = "release";
}
