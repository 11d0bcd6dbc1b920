package com.dorderex.TinyHappyRotate;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dorderex.TinyHappyRotate";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "GooglePlay";
  public static final int VERSION_CODE = 4;
  public static final String VERSION_NAME = "";
  public static final String CHANNEL_ID = "000001";
  public static final String CHANNEL_NAME = "GooglePlay";
}
