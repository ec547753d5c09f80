/*
 * Constant build settings for a release, non-debug build under a fixed application identifier.
 */
package app.config;

public final class AppConfig {
    public static final String APPLICATION_ID = "com.yanzhenjie.recyclerview.x";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
