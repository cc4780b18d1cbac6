package com.renrolix.fishing;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.valueOf("false");
  public static final String APPLICATION_ID = "com.renrolix.fishing";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "fir";
  public static final int VERSION_CODE = 97;
  public static final String VERSION_NAME = "0.9.7";
  // Fields from the variant
  public static final boolean LOG_DEBUG = Boolean.parseBoolean("false");
}
