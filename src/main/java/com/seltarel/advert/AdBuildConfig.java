/*
 * Compile-time constants for the advert module: debug flag, package id, build type, flavor name
 * and ad network app ids.
 */
package com.seltarel.advert;

public final class AdBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.seltarel.advert";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "yingyongbao";
  public static final String ADMOB_APP_ID = "YOUR_ADMOB_APP_ID";
  public static final String MI_APP_ID = "YOUR_MI_APP_ID";
}
