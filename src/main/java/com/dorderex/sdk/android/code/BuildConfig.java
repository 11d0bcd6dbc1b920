package com.dorderex.sdk.android.code;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dorderex.sdk.android.code";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 43;
  public static final String VERSION_NAME = "1.6.4";
  public static final String DOMAIN_HOST = "gateway.example";
  public static final int DOMAIN_PORT = 11111;
  public static final String DOMAIN_URL = "links.example";
}
