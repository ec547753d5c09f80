/*
 * Maps the app's three-way theme setting (follow system, light, dark) onto AppCompat's
 * process-wide default night mode. It also sets a WebView's forced dark rendering to match whether
 * that view's configuration is currently in night mode, reading the configuration only at the
 * moment of the call.
 */
package com.common.framework.util;

import android.content.res.Configuration;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * 深色模式切换工具
 */
public class DarkModeUtils {
    /**
     * App-level codes read by toAppCompatNightMode; any other value is treated as light.
     */
    public static final int MODE_SYSTEM = 0;
    public static final int MODE_LIGHT = 1;
    public static final int MODE_DARK = 2;

    // 将应用内的模式值转换为 AppCompatDelegate 的夜间模式值，未知值按亮色处理
    public static int toAppCompatNightMode(int mode) {
        int m = AppCompatDelegate.MODE_NIGHT_UNSPECIFIED;
        switch (mode) {
            case MODE_SYSTEM:
                m = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
                break;
            case MODE_DARK:
                m = AppCompatDelegate.MODE_NIGHT_YES;
                break;
            case MODE_LIGHT:
            default:
                m = AppCompatDelegate.MODE_NIGHT_NO;
                break;
        }
        return m;
    }

    public static void applyNightMode(int mode) {
        setNightMode(toAppCompatNightMode(mode));
    }

    /**
     * Takes AppCompatDelegate MODE_NIGHT_* constants, not the MODE_* codes above; app codes go
     * through applyNightMode.
     */
    public static void setNightMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }

    // 按当前配置是否为夜间模式，设置 WebView 的强制深色
    public static void setWebViewForceDark(WebView webView) {
        // setForceDark exists from API 29, so on older devices the WebView is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if ((webView.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
                // 设置暗色效果
                webView.getSettings().setForceDark(WebSettings.FORCE_DARK_ON);
            else
                // 关闭暗色效果
                webView.getSettings().setForceDark(WebSettings.FORCE_DARK_OFF);
        }
    }

}
