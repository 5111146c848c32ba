package com.nortalia.module.wallet;

/** A class to store build configs. */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.nortalia.module.wallet";
  public static final String BUILD_TYPE = "debug";
}
