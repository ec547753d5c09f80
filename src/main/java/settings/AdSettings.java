package settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.common.app.base.BaseApplication;

import app.constants.PrefKeys;

/**
 * Singleton over the ad module's preferences: the privacy agreement (nothing that needs consent
 * loads before it is set), the one-time activation report and the running APK download.
 */
public class AdSettings {
    private static final String PREF_NAME = "AdSettings";
    private static final String KEY_PRIVACY_AGREED = "privacyAgreed";
    private static final String KEY_FIRST_ACTIVATION = "firstActivation";
    private static AdSettings instance;
    private final SharedPreferences prefs;

    private AdSettings(Context context) {
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized AdSettings getInstance() {
        if (instance == null) {
            instance = new AdSettings(BaseApplication.getInstance());
        }
        return instance;
    }

    /**
     * True once the user has agreed to the privacy policy.
     */
    public boolean isEnabled() {
        return prefs.getBoolean(KEY_PRIVACY_AGREED, false);
    }

    public void setPrivacyAgreed(boolean agreed) {
        prefs.edit().putBoolean(KEY_PRIVACY_AGREED, agreed).commit();
    }

    public boolean isFirstActivation() {
        return prefs.getBoolean(KEY_FIRST_ACTIVATION, true);
    }

    public void setFirstActivation(boolean first) {
        prefs.edit().putBoolean(KEY_FIRST_ACTIVATION, first).commit();
    }

    public long getDownloadId() {
        return prefs.getLong(PrefKeys.downloadId, 0L);
    }

    public void setDownloadId(long downloadId) {
        prefs.edit().putLong(PrefKeys.downloadId, downloadId).commit();
    }
}
