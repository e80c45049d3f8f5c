package com.norledex.mycash;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.swmoney.agent";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "stagSmallWorld";
  public static final int VERSION_CODE = 11;
  public static final String VERSION_NAME = "1.0.11";
}
