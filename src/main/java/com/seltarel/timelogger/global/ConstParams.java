/*
 * Collects the app's shared codes for sync state, reminder type, activity status and statistic
 * period, and turns intervals and status codes into display text. Reminder intervals live in one
 * list of seconds. getIntervalLabels formats each entry through formatRemindInterval, which picks
 * the Chinese or English formatter by locale, and getIntervalSeconds maps an index back to
 * seconds. Labels read resources through the application context held by MyApplication.
 */
package com.seltarel.timelogger.global;

import android.content.Context;

import app.constants.LoginAction;

import com.common.framework.util.LocaleUtil;
import com.common.framework.util.ResourceUtil;
import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.R;

import java.util.ArrayList;
import java.util.List;

public class ConstParams extends LoginAction {
    public static final int SYNC_SYNCED = 1;                        // 已经同步
    public static final int SYNC_PENDING = 2;                       // 待同步
    public static final int SYNC_UNSYNCED = 0;                      // 未同步

    /**
     * REMIND_TYPE_DEFAULT has the same value, 1, as REMIND_TYPE_SINGLE, so a switch can list only
     * one of them.
     */
    public static final int REMIND_TYPE_DEFAULT = 1;
    public static final int REMIND_TYPE_SINGLE = 1;
    public static final int REMIND_TYPE_DOUBLE = 2;
    public static final int REMIND_TYPE_TRIPLE = 3;
    public static final int REMIND_TYPE_QUAD = 4;

    /**
     * NO_REMIND is -1, so it cannot clash with any entry in REMIND_INTERVALS, since all of those
     * are zero or more.
     */
    public static final long NO_REMIND = -1;                        // 用于时间选项

    public static final int MIN_YEAR = 2015;
    public static final int MAX_YEAR = 2045;

    public static final int NO_VALUE = -1;

    public static final int INDEX_0 = 0;
    public static final int INDEX_1 = 1;
    public static final int INDEX_2 = 2;
    public static final int INDEX_3 = 3;
    public static final int INDEX_4 = 4;


    public static final String STAT_YEAR = "y";
    public static final String STAT_QUARTER = "q";
    public static final String STAT_MONTH = "m";
    public static final String STAT_WEEK = "w";
    public static final String STAT_DAY = "d";
    public static final String STAT_CUSTOM = "c";
    public static final String STAT_NONE = "none";

    /**
     * STATUS_DEFAULT and STATUS_PRE_ING are both 0, so a default status shows as pre-ing in
     * getStatusLabel.
     */
    public static final int STATUS_PRE_ING = 0;
    public static final int STATUS_ING = 1;
    public static final int STATUS_PAUSE = 2;
    public static final int STATUS_FINISH = 3;
    public static final int STATUS_DEFAULT = 0;

    // 提醒间隔，单位秒
    private static final List<Long> REMIND_INTERVALS = new ArrayList<Long>() {
        {
            // Twelve entries in ascending order: 0, 1, 5, 10, 15, 20, 25, 30, 45 and 60 minutes,
            // then 3 hours and 1 day. getIntervalSeconds works by position, so inserting an entry
            // changes what every later index means.
            add(0L);
            add(60L);
            add(60 * 5L);
            add(60 * 10L);
            add(60 * 15L);
            add(60 * 20L);
            add(60 * 25L);
            add(60 * 30L);
            add(60 * 45L);
            add(60 * 60L);
            add(60 * 180L);
            add(60 * 60 * 24L);
        }
    };


    public static String[] getIntervalLabels() {
        String[] ret = new String[REMIND_INTERVALS.size()];
        for (int i = 0; i < REMIND_INTERVALS.size(); i++) {
            // Labels line up with REMIND_INTERVALS by index, so entry 0 gets the no-notice label
            // and entry 1 (60) gets one minute.
            ret[i] = formatRemindInterval(REMIND_INTERVALS.get(i));
        }
        return ret;
    }

    public static List<Long> getIntervalList() {
        // Returns the list itself rather than a copy, so any change made through it also changes
        // the labels and getIntervalSeconds.
        return REMIND_INTERVALS;
    }

    public static int[] getStateValues() {
        return new int[]{ConstParams.STATUS_ING, ConstParams.STATUS_PAUSE, ConstParams.STATUS_FINISH, ConstParams.STATUS_PRE_ING};
    }

    public static String[] getStateNames(Context context) {
        return new String[]{
                context.getResources().getString(R.string.ing),
                context.getResources().getString(R.string.pause),
                context.getResources().getString(R.string.finish)
        };
    }

    public static String formatRemindInterval(long remindInterval) {
        Context context = MyApplication.getAppContext();
        // NO_REMIND gives the follow-global label, and any other value under 60, including 0,
        // gives no-notice, because the formatters show nothing below a whole minute. For example,
        // 300 becomes 每5分钟 in Chinese or 5min otherwise.
        if (remindInterval == NO_REMIND) {
            return ResourceUtil.getString(context, R.string.follow_global);
        } else {
            String noNotice = ResourceUtil.getString(context, R.string.no_notice);
            return remindInterval >= 60 ? formatRepeatIntervalLocalized(remindInterval) : noNotice;
        }
    }

    public static long getIntervalSeconds(int index) {
        long ret = 0;
        // An index outside the list, such as NO_VALUE, gives 0 instead of throwing.
        if (index >= INDEX_0 && index < REMIND_INTERVALS.size()) {
            ret = REMIND_INTERVALS.get(index);
        }
        return ret;
    }

    /**
     * 任务频率，中文，只显示小时和分钟
     */
    public static String formatRepeatInterval(long interval) {
        // Integer division splits the seconds: 5400 gives hour 1 and min 30, producing 每1小时30分钟,
        // while 86400 gives 每24小时 because days are not split out. Leftover seconds are dropped.
        long hour = interval / 3600;
        long min = (interval % 3600) / 60;
        long sec = interval % 60;

        StringBuilder text = new StringBuilder();
        text.append("每");
        if (hour > 0) {
            text.append(hour + "小时");
        }
        if (min > 0) {
            text.append(min + "分钟");
        }
        return text.toString();
    }

    /**
     * 任务频率，英文，只显示小时和分钟
     */
    private static String formatRepeatIntervalEnglish(long interval) {
        long hour = interval / 3600;
        long min = (interval % 3600) / 60;
        long sec = interval % 60;

        StringBuilder text = new StringBuilder();
        // Uses the same split with no leading word or spaces: 5400 gives 1hour30min, and anything
        // under 60 gives an empty string.
        text.append("");
        if (hour > 0) {
            text.append(hour + "hour");
        }
        if (min > 0) {
            text.append(min + "min");
        }
        return text.toString();
    }

    private static String formatRepeatIntervalLocalized(long interval) {
        // The language is checked on every call, so labels follow a locale change.
        boolean isZhLanguage = LocaleUtil.isZhLanguage(MyApplication.getInstance2().getApplicationContext());

        if (isZhLanguage) {
            return formatRepeatInterval(interval);
        } else {
            return formatRepeatIntervalEnglish(interval);
        }
    }

    public static String getStatusLabel(int status) {
        Context context = MyApplication.getInstance2().getApplicationContext();
        String ret;
        switch (status) {
            case STATUS_PRE_ING:
                ret = context.getResources().getString(R.string.pre_ing);
                break;
            case STATUS_ING:
                ret = context.getResources().getString(R.string.ing);
                break;
            case STATUS_PAUSE:
                ret = context.getResources().getString(R.string.pause);
                break;
            case STATUS_FINISH:
                ret = context.getResources().getString(R.string.finish);
                break;
            default:
                // Unknown codes get a fixed literal instead of a string resource.
                ret = "未知";
        }
        return ret;
    }

    /**
     * 同步标志：未同步、已同步
     */
    public static String getSyncLabel(int sync) {
        Context context = MyApplication.getInstance2().getApplicationContext();
        String ret;
        switch (sync) {
            case SYNC_SYNCED:
                ret = context.getResources().getString(R.string.sync_synced);
                break;
            case SYNC_PENDING:
            // Pending, unsynced and 3 all share the unsynced label, and any other value gives an
            // empty string.
            case 3:
            case SYNC_UNSYNCED:
                ret = context.getResources().getString(R.string.sync_unsync);
                break;
            default:
                ret = "";
                break;
        }
        return ret;
    }

    public static int parseStatusCode(String statusName){
        int ret;
        // Matches the Chinese names exactly, and any other string, including the 预约 case, maps to
        // STATUS_DEFAULT. A null name throws NullPointerException from the string switch.
        switch (statusName){
            case "进行中":
                ret = STATUS_ING;
                break;
            case "暂停":
                ret = STATUS_PAUSE;
                break;
            case "结束":
                ret = STATUS_FINISH;
                break;
            case "预约":
            default:
                ret = STATUS_DEFAULT;
        }
        return ret;
    }

}
