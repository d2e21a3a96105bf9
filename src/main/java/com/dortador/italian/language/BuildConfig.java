package com.dortador.italian.language;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dortador.italian.language";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 3144;
  public static final String VERSION_NAME = "1.1.6";
}
