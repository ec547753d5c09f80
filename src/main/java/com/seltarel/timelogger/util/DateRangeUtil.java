/*
 * Builds lists of begin and end time strings, as TimeRecordBean ranges, for the recent days,
 * months, weeks or years that end at a given date. The day, month and week methods walk backwards
 * one unit per pass and pass each step to their private build method. When the counter drops to
 * zero or below, they take a unit from the previous month or year. These lists are gathered newest
 * first and then reversed, and month lengths and week or year edges come from TimeUtil.
 */
package com.seltarel.timelogger.util;

import android.text.TextUtils;

import com.common.framework.util.TimeUtil;
import com.common.framework.util.LogUtils;
import com.seltarel.timelogger.bean.TimeRecordBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DateRangeUtil {

    /**
     * Month and day are padded to two digits, so (2024, 3, 5) gives "2024-03-05 00:00:00" to
     * "2024-03-05 23:59:59".
     */
    private static TimeRecordBean buildDayRange(int year, int month, int day) {
        String date = String.format("%d-%s-%s", year, String.format("%02d", month), String.format("%02d", day));
        String beginTime = date + " 00:00:00";
        String endTime = date + " 23:59:59";
        return new TimeRecordBean(beginTime, endTime);
    }

    // 从给定日期往前取 days + 1 天，按时间正序返回
    public static List<TimeRecordBean> getRecentDayRanges(int year, int month, int day, int days) {
        List<TimeRecordBean> prevDayRanges = new ArrayList<>();
        for (int i = 0; i <= days; i++) {

            // The first pass keeps the given day so it is in the list; each later pass steps back
            // one day.
            if (i == 0) {
                day += 0;
            } else {
                day--;
            }

            // For (2024, 1, 1) the second pass has day 0, so month becomes 12 of 2023 and day
            // becomes 0 plus the count TimeUtil.getDaysInMonth returns for it; a valid start drops
            // one day per pass, so one borrow per pass is enough.
            if (day <= 0) {
                month--;
                if (month <= 0) {
                    year--;
                    month += 12;
                }
                day += TimeUtil.getDaysInMonth(year, month);
            }

            prevDayRanges.add(buildDayRange(year, month, day));
        }
        Collections.reverse(prevDayRanges);
        return prevDayRanges;
    }

    private static TimeRecordBean buildMonthRange(int year, int month) {
        String beginTime = TimeUtil.getMonthStart(year, month);
        String endTime = TimeUtil.getMonthEnd(year, month);
        return new TimeRecordBean(beginTime, endTime);
    }

    public static List<TimeRecordBean> getRecentMonthRanges(int year, int month, int months) {
        List<TimeRecordBean> prevMonthRanges = new ArrayList<>();
        // Example: (2024, 1, 2) yields January 2024, December 2023 and November 2023, returned
        // reversed as November, December, January.
        for (int i = 0; i <= months; i++) {
            if (i == 0) {
                month += 0;
            } else {
                month--;
            }

            if (month <= 0) {
                month += 12;
                year--;
            }

            prevMonthRanges.add(buildMonthRange(year, month));
        }
        Collections.reverse(prevMonthRanges);
        return prevMonthRanges;
    }

    private static TimeRecordBean buildWeekRange(int year, int week) {
        String beginTime = TimeUtil.formatWeekStart(year, week, "yyyy-MM-dd 00:00:00");
        String endTime = TimeUtil.formatWeekEnd(year, week, "yyyy-MM-dd 23:59:59");

        TimeRecordBean range = new TimeRecordBean(beginTime, endTime);

        LogUtils.log("DateMenuUtil", String.format("year:%d, week:%d, begin: %s, end:%s", year, week, beginTime, endTime));

        return range;
    }

    public static List<TimeRecordBean> getRecentWeekRanges(int year, int week, int weeks) {
        List<TimeRecordBean> prevWeekRanges = new ArrayList<>();
        // 已经出现过跨年的周时，退到上一年要多减一周
        boolean crossYear = false;
        for (int i = 0; i <= weeks; i++) {

            if (i == 0) {
                week += 0;
            } else {
                week--;
            }

            // Below week 1 the year drops and week becomes that year's last week from
            // TimeUtil.getLastWeekOfYear, one less if any earlier range in this call spanned two
            // years; the flag is never reset.
            if (week <= 0) {
                year--;
                week += TimeUtil.getLastWeekOfYear(year);
                if (crossYear) {
                    week -= 1;
                }
            }

            TimeRecordBean tr = buildWeekRange(year, week);
            // Compares the first four characters of begin and end, so it relies on TimeUtil's
            // strings starting with the year.
            if (!TextUtils.equals(tr.getBeginTime().substring(0, 4), tr.getEndTime().substring(0, 4))) {
                crossYear = true;
            }

            prevWeekRanges.add(tr);
        }
        Collections.reverse(prevWeekRanges);
        return prevWeekRanges;
    }

    private static TimeRecordBean buildYearRange(int year) {
        String beginTime = TimeUtil.getYearStart(year);
        String endTime = TimeUtil.getYearEnd(year);
        return new TimeRecordBean(beginTime, endTime);
    }

    public static List<TimeRecordBean> getRecentYearRanges(int year) {
        List<TimeRecordBean> prevMonthRanges = new ArrayList<>();
        // Gives eight ranges, from year - 7 up to year, already oldest first.
        for (int i = -7; i <= 0; i++) {
            prevMonthRanges.add(buildYearRange(year + i));
        }
        return prevMonthRanges;
    }

}
