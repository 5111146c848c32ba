package com.nortalia.module.base;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME = "com.nortalia.module.base";
  public static final String BUILD_TYPE = "debug";
  public static final long VERSION_CODE = 1128L;
  public static final String VERSION_NAME = "1.1.28";
}
