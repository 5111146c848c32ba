package com.nortalia.module.auth;

/**
 * Build properties of this library module.
 */
public final class BuildConfig {
  /** The name of the library package. */
  public static final String LIBRARY_PACKAGE_NAME = "com.nortalia.module.auth";
  /** Whether or not the library is a debug build. */
  public static final boolean DEBUG = true;
  public static final String BUILD_TYPE = "debug";
}
