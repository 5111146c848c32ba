package com.nortalia.module.feed;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME = "com.nortalia.module.feed";
  public static final String BUILD_TYPE = "debug";
}
