package com.netease.onmyoji;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.netease.onmyoji";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 231101;
  public static final String VERSION_NAME = "1.8.0";
}
