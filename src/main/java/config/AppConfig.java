/*
 * Reads and writes app-wide flags in the private "AppConfig" preferences file through a lazily
 * created singleton. The first-launch flag reads true until setFirstLaunch(false) is stored, and
 * the usage-statement flag reads false until something stores it; this class only reads that flag.
 * The device id does not come from this file: it is passed through from BaseApi.
 */
package config;

import android.content.Context;
import android.content.SharedPreferences;

import com.common.app.base.BaseApplication;
import com.seltarel.timelogger.data.network.BaseApi;

import app.constants.PrefKeys;

/**
 * App-level flags: first launch (cleared when the guide is left) and the privacy agreement stored
 * by earlier versions, which ConsentGate still accepts.
 */
public class AppConfig {
    private static final String PREF_NAME = "AppConfig";
    private static AppConfig instance;
    private final SharedPreferences prefs;

    public AppConfig() {
        prefs = BaseApplication.getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    public String getDeviceId() {
        return BaseApi.getDeviceId();
    }

    public void setFirstLaunch(boolean firstLaunch) {
        // commit writes synchronously, so the next isFirstLaunch call sees the new value.
        prefs.edit().putBoolean(PrefKeys.isFirstIn, firstLaunch).commit();
    }

    public boolean isFirstLaunch() {
        return prefs.getBoolean(PrefKeys.isFirstIn, true);
    }

    public boolean isUsageStatementAgreed() {
        return prefs.getBoolean(PrefKeys.agreeUsageStatement, false);
    }
}
