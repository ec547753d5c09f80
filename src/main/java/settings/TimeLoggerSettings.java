/*
 * Stores the app's settings in a private SharedPreferences file through one lazily created
 * instance, whose constructor fills the static prefs field that the other instance methods use.
 * Each saver writes one key, either with commit() or through SharedPreferencesUtil.putValue, and
 * each reader passes a default for an absent key. getSettingConfig gathers the readers' results
 * into a single SettingConfigBean. Callers reach the methods through getInstance, which is what
 * assigns prefs.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.common.app.base.BaseApplication;
import com.common.framework.util.SharedPreferencesUtil;
import com.seltarel.timelogger.bean.SettingConfigBean;

import app.constants.PrefKeys;

public class TimeLoggerSettings {
    /**
     * File name passed to getSharedPreferences; changing it points every method at a different,
     * empty store.
     */
    private static final String PREF_NAME = "TimeLoggerSetting";
    private static TimeLoggerSettings instance;
    /**
     * Static yet assigned only in the constructor, so it stays null until getInstance first runs.
     */
    private static SharedPreferences prefs;

    // 创建
    private TimeLoggerSettings(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so two threads calling at once cannot both see instance as null and build two
     * objects; the application context from BaseApplication is used, not any caller's context.
     */
    public static synchronized TimeLoggerSettings getInstance() {
        if (instance == null) {
            instance = new TimeLoggerSettings(BaseApplication.getInstance());
        }
        return instance;
    }

    public void savePopupEnabled(boolean enabled) {
        // commit() writes synchronously and returns whether it succeeded; that result is dropped
        // here, as in the other void savers.
        prefs.edit().putBoolean(PrefKeys.displayNotification, enabled).commit();
    }

    public void saveDisplayRemark(boolean enabled) {
        prefs.edit().putBoolean(PrefKeys.displayRemark, enabled).commit();
    }

    public boolean saveHistoryShowSecond(boolean isHistoryShowSecond) {
        // Writes the historyTimeFormatter key that isHistoryTimeFormatterShowSecond reads with
        // default false.
        return SharedPreferencesUtil.putValue(prefs, PrefKeys.historyTimeFormatter, isHistoryShowSecond);
    }

    public boolean saveBackupName(String name) {
        // The backup name is stored under the PrefKeys.lastSyncTime key, the same key
        // getBackupName reads, so both must change together.
        return SharedPreferencesUtil.putValue(prefs, PrefKeys.lastSyncTime, name);
    }

    public boolean saveNoticeSound(String uri) {
        return SharedPreferencesUtil.putValue(prefs, PrefKeys.noticeSound, uri);
    }

    public void saveNoticeTime(long value) {
        // Any exception from the write is printed and swallowed, so callers cannot tell whether
        // the time was saved.
        try {
            prefs.edit().putLong(PrefKeys.noticeTime, value).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否饼图颜色跟随图标
     */
    public boolean savePieColorFollowIcon(boolean isPieColorSwitch) {
        return SharedPreferencesUtil.putValue(prefs, PrefKeys.pieColorSwitch, isPieColorSwitch);
    }

    public boolean saveSingleTaskMode(boolean singleTaskMode) {
        return SharedPreferencesUtil.putValue(prefs, PrefKeys.singleTaskMode, singleTaskMode);
    }

    public void saveStatNoUsedTime(boolean fix) {
        prefs.edit().putBoolean(PrefKeys.statNoUsedTime, fix).commit();
    }

    public void saveStatType(String type) {
        // Null or empty types are ignored and the previous value kept, so an empty string cannot
        // be stored through this method.
        if (!TextUtils.isEmpty(type)) {
            prefs.edit().putString(PrefKeys.statType, type).commit();
        }
    }

    public boolean saveStyleColor(String period) {
        return SharedPreferencesUtil.putValue(prefs, PrefKeys.styleColor, period);
    }

    public boolean saveTomatoMode(boolean isAutoSelect) {
        // Saving true here alone does not make isTomatoMode return true; a positive tomato time
        // must also be saved.
        return SharedPreferencesUtil.putValue(prefs, PrefKeys.tomatoMode, isAutoSelect);
    }

    public boolean saveTomatoTime(long period) {
        return SharedPreferencesUtil.putValue(prefs, PrefKeys.tomatoTime, period);
    }

    public String getBackupName() {
        return SharedPreferencesUtil.getString(prefs, PrefKeys.lastSyncTime, "");
    }

    public String getNoticeSound() {
        return SharedPreferencesUtil.getString(prefs, PrefKeys.noticeSound, "");
    }

    public long getNoticeTime() {
        // Returns 0 both when prefs is null and when no time was saved.
        if (null != prefs) {
            return prefs.getLong(PrefKeys.noticeTime, 0);
        }
        return 0;
    }

    public long getLongValue(String key) {
        return SharedPreferencesUtil.getLong(prefs, key, 0);
    }

    public SettingConfigBean getSettingConfig() {
        // When prefs is null, the bean is returned with only the values its own constructor sets.
        SettingConfigBean settingConfigBean = new SettingConfigBean();
        if (null != prefs) {
            settingConfigBean.isConfirmActivityEnd = isConfirmActivityEnd();
            settingConfigBean.noticeTime = getNoticeTime();
            settingConfigBean.isTomatoMode = isTomatoMode();
            settingConfigBean.tomatoTime = getTomatoTime();
            settingConfigBean.isStatNoUsedTime = isStatNoUsedTime();
            settingConfigBean.isDisplayRemark = isDisplayRemark();
            settingConfigBean.isDisplayAllRemark = isDisplayAllRemark();

            settingConfigBean.statType = getStatType();
            settingConfigBean.isSingleTaskMode = isSingleTaskMode();
            settingConfigBean.isActivityTimeFormatterShowDay = isActivityTimeFormatterShowDay();
            settingConfigBean.isHistoryTimeFormatterShowSecond = isHistoryTimeFormatterShowSecond();
            settingConfigBean.isPieColorFollowIcon = isPieColorFollowIcon();
            settingConfigBean.styleColor = getStyleColor();
            settingConfigBean.noticeSound = getNoticeSound();
            // Auto sync is reported as on regardless of anything stored.
            settingConfigBean.isAutoSync = true;
            // Dark mode has no getter of its own; it is read here with default 1, the value
            // saveDarkMode overwrites.
            settingConfigBean.darkMode = SharedPreferencesUtil.getInt(prefs, PrefKeys.darkMode, 1);
            settingConfigBean.displayGridFiveNum = isDisplayGridFiveNum();
        }
        return settingConfigBean;
    }

    public String getStatType() {
        if (null != prefs) {
            // "m" is the result both for a missing key and for a null prefs.
            return prefs.getString(PrefKeys.statType, "m");
        }
        return "m";
    }

    public String getStyleColor() {
        return SharedPreferencesUtil.getString(prefs, PrefKeys.styleColor, "");
    }

    public long getTomatoTime() {
        return SharedPreferencesUtil.getLong(prefs, PrefKeys.tomatoTime, 0);
    }

    public boolean isActivityTimeFormatterShowDay() {
        if (null != prefs) {
            return SharedPreferencesUtil.getBoolean(prefs, PrefKeys.activityTimeFormatter, false);
        }
        return true;
    }

    public boolean isConfirmActivityEnd() {
        if (null != prefs) {
            return prefs.getBoolean(PrefKeys.isConfirmActivityEnd, false);
        }
        return false;
    }

    public boolean isDisplayAllRemark() {
        return SharedPreferencesUtil.getBoolean(prefs, PrefKeys.displayAllRemark, false);
    }

    public boolean isDisplayGridFiveNum() {
        return SharedPreferencesUtil.getBoolean(prefs, PrefKeys.displayGridFiveNum, false);
    }

    public boolean isPopupEnabled() {
        if (null != prefs) {
            // With no saved value, the popup counts as enabled.
            return prefs.getBoolean(PrefKeys.displayNotification, true);
        }
        return true;
    }

    public boolean isDisplayRemark() {
        if (null != prefs) {
            return prefs.getBoolean(PrefKeys.displayRemark, false);
        }
        return true;
    }

    public boolean isHistoryTimeFormatterShowSecond() {
        if (null != prefs) {
            return SharedPreferencesUtil.getBoolean(prefs, PrefKeys.historyTimeFormatter, false);
        }
        return true;
    }

    /**
     * 是否饼图颜色跟随图标
     */
    public boolean isPieColorFollowIcon() {
        if (null != prefs) {
            return SharedPreferencesUtil.getBoolean(prefs, PrefKeys.pieColorSwitch, false);
        }
        return true;
    }

    public boolean isSingleTaskMode() {
        if (null != prefs) {
            return prefs.getBoolean(PrefKeys.singleTaskMode, false);
        }
        return false;
    }

    /**
     * 是否统计未使用时间
     *
     * @return true :统计
     */
    public boolean isStatNoUsedTime() {
        if (null != prefs) {
            return prefs.getBoolean(PrefKeys.statNoUsedTime, false);
        }
        return true;
    }

    public boolean isTomatoMode() {
        // Needs both the stored flag and a positive tomato time: flag true with time 0 gives
        // false, while flag true with time 1500 gives true.
        return SharedPreferencesUtil.getBoolean(prefs, PrefKeys.tomatoMode, false) && getTomatoTime() > 0;
    }

    public boolean saveLongValue(String key, long value) {
        return SharedPreferencesUtil.putValue(prefs, key, value);
    }

    public boolean saveActivityTimeFormatterShowDay(boolean isModeDate) {
        // isModeDate is stored under activityTimeFormatter, which isActivityTimeFormatterShowDay
        // reads with default false.
        return SharedPreferencesUtil.putValue(prefs, PrefKeys.activityTimeFormatter, isModeDate);
    }

    public void saveConfirmActivityEnd(boolean isConfirmActivityEnd) {
        prefs.edit().putBoolean(PrefKeys.isConfirmActivityEnd, isConfirmActivityEnd).commit();
    }

    public boolean saveDarkMode(int darkMode) {
        return SharedPreferencesUtil.putValue(prefs, PrefKeys.darkMode, darkMode);
    }

    public boolean saveDisplayAllRemark(boolean displayAllRemark) {
        return SharedPreferencesUtil.putValue(prefs, PrefKeys.displayAllRemark, displayAllRemark);
    }

    public boolean saveDisplayGridFiveNum(boolean value) {
        return SharedPreferencesUtil.putValue(prefs, PrefKeys.displayGridFiveNum, value);
    }
}
