package com.obnetra.shemarootv;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.obnetra.shemarootv";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 31;
  public static final String VERSION_NAME = "1.0.1 (31)";
  public static final String ANALYTICS_URL = "https://analytics.vendor.example/matomo/matomo.php";
  public static final String BASE_URL = "https://api.vendor.example";
}
