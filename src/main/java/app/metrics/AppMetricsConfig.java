/*
 * Constant build settings for a release, non-debug build under its own fixed application
 * identifier.
 */
package app.metrics;

public final class AppMetricsConfig {
    public static final String APPLICATION_ID = "com.bytedance.android.livemetrics";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
}
