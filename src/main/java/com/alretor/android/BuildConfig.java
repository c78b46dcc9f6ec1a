package com.alretor.android;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "org.racine.busapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "racine";
  public static final int VERSION_CODE = 24;
  public static final String VERSION_NAME = "6.1";
}
