package com.ixvovo.socialscienceclass9_ncertsolutions;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixvovo.socialscienceclass9_ncertsolutions";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 8;
  public static final String VERSION_NAME = "0.8";

  // Fields from default config.
  public static final String FCM_SERVER_KEY = "YOUR_FCM_SERVER_KEY";
}
