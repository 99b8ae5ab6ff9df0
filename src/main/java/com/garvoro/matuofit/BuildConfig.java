package com.garvoro.matuofit;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.garvoro.matuofit";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 52;
  public static final String VERSION_NAME = "1.1.4";
  public static final String BUILD_TIME = "20240826 1714";
  public static final int AGREEMENT_VERSION = 1;
}
