/*
 * Fixed constants for this build: DEBUG is false and BUILD_TYPE is "release", beside the
 * application id and flavor strings.
 */
package com.seltarel.timelogger.channel;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildInfo {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.seltarel.timelogger.channel";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "yingyongbao";
}
