package com.ixtaro.stickyitemdecoration;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixtaro.stickyitemdecoration";
  public static final String BUILD_TYPE = "release";
}
