package com.pelrovio.miaoshua;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.blue.liner";
  public static final String BUILD_TYPE = "release";
  public static final String application_Id = "com.blue.liner";
  public static final int VERSION_CODE = 101;
  public static final String VERSION_NAME = "1.0.0";
  public static final String APP_NAME = "抖乐短视频";
  public static final String TTAD_APPID = "0000000";
  public static final String SetsJsonFullName = "SDK_Setting_0000000.json";
  public static final String USER_AGREEMENT = "http://api.app.example/user_agreement";
  public static final String PRIVACY_POLICY = "http://api.app.example/privacy_policy";
}
