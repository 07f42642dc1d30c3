package com.quatavel.wxbuser;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quatavel.wxbuser";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 110;
  public static final String VERSION_NAME = "2.7.0";
  // Fields from build type: release
  public static final String baseUrl = "http://api.watchapp.example/";
  public static final boolean isDebug = false;
  public static final String uploadUrl = "http://files.watchapp.example/upload/";
}
