/*
 * Collects the user's settings in public fields: statistics mode, reminder time and sound, sync
 * and display switches, style color, tomato mode, grid width and dark mode. Its one piece of logic
 * turns the numeric darkMode into a localized label read from string resources through the
 * application context.
 */
package com.seltarel.timelogger.bean;

import com.common.framework.util.ResourceUtil;
import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.R;

public class SettingConfigBean {
    public String statType; // 统计方式
    public long noticeTime; // 提醒时间
    public String noticeSound; // 提醒音
    public boolean isAutoSync; // 是否自动同步
    public boolean isStatNoUsedTime; // 是否统计无用时间
    public boolean isDisplayRemark; // 是否显示备注
    public boolean isDisplayAllRemark; // 是否显示全部备注
    public String styleColor; // 风格颜色
    public boolean isTomatoMode; // 是否番茄模式
    public long tomatoTime; // 番茄模式时间
    public boolean isPieColorFollowIcon; // 饼图颜色是否跟随图标
    public boolean isConfirmActivityEnd; // 是否确认结束计时
    public boolean isSingleTaskMode; // 是否单任务模式
    public boolean isActivityTimeFormatterShowDay; // 是否是显示天模式（计时页面）
    public boolean isHistoryTimeFormatterShowSecond; // 是否是显示秒模式（历史页面）
    public boolean displayGridFiveNum; // 按钮网格（true：五列模式，false四列模式）
    public int darkMode; // 夜间模式，0：自动，1：普通，2：夜间

    /**
     * Maps darkMode 0, 1 and 2 to the auto, normal and dark mode strings. Any other value falls
     * through the switch and returns the empty string the variable starts with. Each label is read
     * at call time, so it follows the current app language.
     */
    public String getDarkModeString() {
        String darkMode = "";
        switch (this.darkMode) {
            case 0:
                MyApplication.getInstance();
                darkMode = ResourceUtil.getString(MyApplication.getAppContext(), R.string.auto_mode);
                break;
            case 1:
                MyApplication.getInstance();
                darkMode = ResourceUtil.getString(MyApplication.getAppContext(), R.string.normal_mode);
                break;
            case 2:
                MyApplication.getInstance();
                darkMode = ResourceUtil.getString(MyApplication.getAppContext(), R.string.dark_mode);
                break;
        }
        return darkMode;
    }
}
