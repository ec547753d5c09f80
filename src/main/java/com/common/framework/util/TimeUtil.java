/*
 * Formats, parses and compares dates and times with SimpleDateFormat and Calendar, always in the
 * default time zone and locale. Date parsing helpers return null, 0 or an empty string on failure
 * instead of throwing, so callers must treat those values as unparsed. The current week is built
 * Monday-first from getWeekStartOffset, while week-of-year numbering follows different rules per
 * method. Duration formatters take a count of seconds and zero-pad hours, minutes and seconds
 * below 10.
 */
package com.common.framework.util;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class TimeUtil {

    // ===== 常用格式常量 =====
    public static final String FORMAT_DATE              = "yyyy-MM-dd";           // 年-月-日
    public static final String FORMAT_DATE_TIME_SECONDS = "yyyy-MM-dd HH:mm:ss";  // 年-月-日 时:分:秒（固定24小时制）
    public static final String FORMAT_DATE_TIME_MINUTES = "yyyy-MM-dd HH:mm";     // 年-月-日 时:分（固定24小时制）

    /**
     * 获取下一天日期
     */
    public static String getNextDay(String date) {
        // Parses with FORMAT_DATE and adds one calendar day, so month and year roll over: the last
        // day of a month gives day 1 of the next. Returns null when the input can't be parsed.
        String newDate = null;
        String dateformat = FORMAT_DATE; // 自定义日期格式
        SimpleDateFormat sf = new SimpleDateFormat(dateformat);
        try {
            Date dateTime = sf.parse(date); // date 为传入的日期
            Calendar c = Calendar.getInstance();
            c.setTime(dateTime);
            c.add(Calendar.DATE, 1);
            Date tomorrowDay = c.getTime();
            newDate = sf.format(tomorrowDay);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newDate;
    }

    // 获取当前中文日期与时间
    public static String getChineseDateTimeNow() {
        // Hour and minute are not zero-padded, so five past nine prints as 9:5.
        Calendar c = Calendar.getInstance(); // 当前日期
        int year = c.get(Calendar.YEAR); // 获取当前年份
        int month = c.get(Calendar.MONTH) + 1; // 获取当前月份
        int day = c.get(Calendar.DAY_OF_MONTH); // 获取当前日数
        int hour = c.get(Calendar.HOUR_OF_DAY); // 获取当前小时
        int min = c.get(Calendar.MINUTE); // 获取当前分钟
        return year + "年" + month + "月" + day + "日" + " " + hour + ":" + min;
    }

    /**
     * 获取星期几（简称）
     */
    public static String getWeekdayShort(String dateTime, String format) {
        // Prints the weekday with pattern EEE in the default locale after a strict parse, and
        // returns null on parse failure; getWeekdayFull differs only by using EEEE.
        String week = null;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(format);
            formatter.setLenient(false);
            Date newDate = formatter.parse(dateTime);
            formatter = new SimpleDateFormat("EEE");
            String dateString = formatter.format(newDate);
            week = dateString;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return week;
    }

    /**
     * 获取星期几（完整字符串）
     */
    public static String getWeekdayFull(String dateTime, String format) {
        String week = null;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(format);
            formatter.setLenient(false);
            Date newDate = formatter.parse(dateTime);
            formatter = new SimpleDateFormat("EEEE");
            String dateString = formatter.format(newDate);
            week = dateString;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return week;
    }

    /**
     * 得到本周周一偏移 index 天后的时间戳
     */
    public static long getWeekDateMillis(int index) {
        // Starts from the current moment, so the result keeps today's time of day: index 0 gives
        // this Monday, 6 this Sunday and 7 next Monday.
        int mondayPlus = getWeekStartOffset();
        GregorianCalendar currentDate = new GregorianCalendar();
        currentDate.add(GregorianCalendar.DATE, mondayPlus + index);
        Date monday = currentDate.getTime();
        return monday.getTime();
    }

    /**
     * 返回一周中的第几天,从0开始到6（周日为0），解析失败返回0
     */
    private static int getWeekdayIndex(String dateTime, String format) {
        // SUNDAY = 1, MONDAY = 2, TUESDAY = 3, WEDNESDAY = 4, THURSDAY = 5,
        // FRIDAY = 6, SATURDAY = 7;
        int week = 0;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(format);
            formatter.setLenient(false);
            Date newDate = formatter.parse(dateTime);
            Calendar c = Calendar.getInstance();
            c.setTime(newDate);
            week = c.get(Calendar.DAY_OF_WEEK);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, and subtracting 1 gives the 0–6 index, so
        // a parse failure and a Sunday both yield 0.
        return week - 1;
    }

    /**
     * 返回日期在当年中的周数，第一周的最少天数由当年1月1日是星期几决定
     */
    public static int getWeekOfYear(Date date) {
        if (date == null)
            return 1;
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // minDays is 8 minus Jan 1's weekday index (Sunday 0). For Jan 1 on Monday to Saturday,
        // this equals the number of days of Jan 1's Monday-start week that lie inside the new
        // year, so that week is always week 1. For example, Jan 1 on Thursday (index 4) gives 4,
        // and Thursday to Sunday are exactly 4 days.
        int weeks = getWeekOfYearWithMinDays(date, 8 - getWeekdayIndex(c.get(Calendar.YEAR) + "-01-01 10:00:00", TimeUtil.FORMAT_DATE_TIME_SECONDS));
        return weeks;
    }

    /**
     * 以周一为每周第一天、第一周最少1天，计算日期在当年中的周数
     */
    public static int getIsoWeekOfYear(Date date) {
        // Because the first week needs only one day, the week containing Jan 1 is always week 1,
        // even if it holds a single day of the year.
        GregorianCalendar cGregorianCalendar = new GregorianCalendar();
        cGregorianCalendar.setFirstDayOfWeek(Calendar.MONDAY); // 设置以周一为第一天
        cGregorianCalendar.setMinimalDaysInFirstWeek(1); // 设置第一周最少为1天
        cGregorianCalendar.setTime(date);
        int iWeekNum = cGregorianCalendar.get(Calendar.WEEK_OF_YEAR); // 获取week of year
        return iWeekNum;
    }

    /**
     * 以周一为每周第一天，按指定的第一周最少天数计算日期在当年中的周数
     */
    public static int getWeekOfYearWithMinDays(Date date, int minDays) {
        // 算出一周的标准
        Calendar c = Calendar.getInstance();
        // The first day of week and the minimal days are set on the default-locale Calendar before
        // setTime, so WEEK_OF_YEAR is computed under these rules rather than the locale's.
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        c.setMinimalDaysInFirstWeek(minDays);
        c.setTime(date);
        int weeks = c.get(Calendar.WEEK_OF_YEAR);
        return weeks;
    }

    /**
     * Uses Dec 31 23:59:59 of the given year, so the count follows getWeekOfYear's year-specific
     * first-week rule.
     */
    public static int getLastWeekOfYear(int year) {
        Calendar c = new GregorianCalendar();
        c.set(year, Calendar.DECEMBER, 31, 23, 59, 59);
        return getWeekOfYear(c.getTime());
    }

    /**
     * 获得指定周的第一天 周一 M月d
     */
    public static String formatWeekStartMonthDay(int year, int week) {
        // Fields are set lazily and resolved together on the first get. WEEK_OF_YEAR plus
        // DAY_OF_WEEK picks the Monday of that week, numbered by the default locale's
        // first-day-of-week and minimal-days settings rather than the Monday-first rules above.
        // The same resolution applies to the other formatWeekStart and formatWeekEnd methods.
        Calendar myCalendar = Calendar.getInstance();
        myCalendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.WEEK_OF_YEAR, week);
        // Calendar months are 0-based, hence the +1; the day is not padded, e.g. 3月5.
        return (myCalendar.get(Calendar.MONTH) + 1) + "月" + myCalendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 获得指定周的第一天 周一
     */
    public static String formatWeekStart(int year, int week, String format) {
        Calendar myCalendar = Calendar.getInstance();
        myCalendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.WEEK_OF_YEAR, week);
        // The time of day in the output is the current time, since only date fields were set.
        return new SimpleDateFormat(format).format(myCalendar.getTime());
    }

    /**
     * 获得指定周的第一天 周一 M月d 或 M.d
     */
    public static String formatWeekStartDate(int year, int week, boolean isZh) {
        Calendar myCalendar = Calendar.getInstance();
        myCalendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.WEEK_OF_YEAR, week);
        // isZh picks M月d and otherwise M.d, e.g. 3月5 versus 3.5.
        if (isZh) {
            return (myCalendar.get(Calendar.MONTH) + 1) + "月" + myCalendar.get(Calendar.DAY_OF_MONTH);
        } else {
            return (myCalendar.get(Calendar.MONTH) + 1) + "." + myCalendar.get(Calendar.DAY_OF_MONTH);
        }
    }

    /**
     * Chinese locales get the M月d form, all others M.d.
     */
    public static String formatWeekStartDate(int year, int week, Locale locale) {
        return formatWeekStartDate(year, week, "zh".equals(locale.getLanguage()));
    }

    /**
     * 按指定格式获取本周周一偏移 weekNum 天后的日期
     */
    public static String formatWeekDate(int weekNum, String format) {
        // Gives the same date as getWeekDateMillis(weekNum), formatted with the given pattern.
        int mondayPlus = getWeekStartOffset();
        GregorianCalendar currentDate = new GregorianCalendar();
        currentDate.add(GregorianCalendar.DATE, mondayPlus + weekNum);
        Date monday = currentDate.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(monday);
    }

    /**
     * 今天是一周中的第几天，周日为0
     */
    public static int getWeekdayIndexToday() {
        // Returns Sunday 0 to Saturday 6, the index getChineseWeekdayChar expects.
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.DAY_OF_WEEK) - 1;
    }

    // 指定时间范围，按天获得时间集合
    public static List<String> getDatesBetween(String startTime, String endTime) {
        List<String> result = new ArrayList<>();
        // Both ends use FORMAT_DATE_TIME_SECONDS, and an unparseable value counts as 0 ms because
        // parseMillis returns 0 on failure.
        long startTimeInMillis = TimeUtil.parseDateTimeMillis(startTime);
        long endTimeInMillis = TimeUtil.parseDateTimeMillis(endTime);
        long oneDayInMillis = 24 * 60 * 60 * 1000;
        // Steps a fixed 24 hours from the start's time of day and includes the end only when
        // reached. For example, 10:00 to 09:00 two days later gives two dates, because the third
        // step lands an hour past the end.
        while (startTimeInMillis <= endTimeInMillis) {
            String date = TimeUtil.formatMillis(startTimeInMillis, FORMAT_DATE); // yyyy-MM-dd
            startTimeInMillis += oneDayInMillis;
            result.add(date);
        }
        return result;
    }

    public static int getDefaultWeekCount(int year, int month) {
        return 1;
    }

    /**
     * 今天到本周周一的天数偏移（以周一为每周第一天）
     */
    private static int getWeekStartOffset() {
        int dayOfWeek = 1;
        Calendar c = Calendar.getInstance();
        dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
        int mondayPlus;
        if (dayOfWeek == 1) {
            // 日历中星期天是每个礼拜的第一天，而这里以星期一为第一天，所以此处需要减6
            mondayPlus = -6;
        } else {
            // Moves back to Monday using DAY_OF_WEEK Sunday=1..Saturday=7: Wednesday (4) gives 2 −
            // 4 = −2, and Monday gives 0.
            mondayPlus = 2 - dayOfWeek;
        }
        return mondayPlus;
    }

    public static boolean isToday(long timestampMs) {
        try {
            // Compares calendar dates in the default time zone, so any two instants on the same
            // local day match, whatever their time.
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            String dateNow = df.format(new Date());
            String dateCustom = df.format(new Date(timestampMs));
            return dateNow.equals(dateCustom);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isYesterday(long timestampMs) {
        try {
            long oneDayMs = 24 * 3600 * 1000;
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            // Yesterday is taken as exactly 24 hours before now, and then both instants are
            // reduced to yyyy-MM-dd strings.
            long yesterdayCalendarMs = System.currentTimeMillis() - oneDayMs;
            String dateYesterday = df.format(new Date(yesterdayCalendarMs));
            String dateCustom = df.format(new Date(timestampMs));
            return dateYesterday.equals(dateCustom);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static Date parseDateTime(String dateTime) {
        return parseDate(dateTime, FORMAT_DATE_TIME_SECONDS);
    }

    public static long parseDateTimeMillis(String dateTime) {
        return parseMillis(dateTime, FORMAT_DATE_TIME_SECONDS);
    }

    /**
     * Parses strictly: out-of-range fields such as month 13 fail and return null instead of
     * rolling over.
     */
    public static Date parseDate(String dateTime, String format) {
        Date date = null;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(format);
            formatter.setLenient(false);
            date = formatter.parse(dateTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Unlike parseDate, this parser stays lenient, so month 13 rolls into the next year; it
     * returns null on failure.
     */
    public static Calendar parseDateTime(String dateTime, String format) {
        Calendar calendar = null;
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        try {
            Date date = formatter.parse(dateTime);
            calendar = Calendar.getInstance();
            calendar.setTime(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return calendar;
    }

    public static long parseDefaultMillis(String dateTime) {
        return parseMillis(dateTime, FORMAT_DATE_TIME_SECONDS);
    }

    /**
     * Also lenient. Any failure returns 0, which callers can't tell apart from the epoch itself.
     */
    public static long parseMillis(String dateTime, String format) {
        Date resultDate = null;
        long resultDateMills = 0;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(format);
            resultDate = formatter.parse(dateTime);
            resultDateMills = resultDate.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultDateMills;
    }

    /**
     * With min true the result is the absolute gap. Otherwise it is time1 minus time2, negative
     * when time1 is earlier: 10:00 and 10:05 give -300000. A parse failure of either string gives
     * 0.
     */
    public static long getTimeDiffMillisWithFormat(String time1, String time2, String format, boolean min) {
        long diff = 0;
        SimpleDateFormat sdfStart = new SimpleDateFormat(format);
        try {
            Date startDate = sdfStart.parse(time1);
            Date endDate = sdfStart.parse(time2);
            if (min) {
                diff = Math.abs(startDate.getTime() - endDate.getTime());
            } else {
                diff = startDate.getTime() - endDate.getTime();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return diff;
    }

    /**
     * Same as getTimeDiffMillisWithFormat with FORMAT_DATE_TIME_SECONDS.
     */
    public static long getTimeDiffMillis(String time1, String time2, boolean min) {
        long diff = 0;
        SimpleDateFormat sdfStart = new SimpleDateFormat(FORMAT_DATE_TIME_SECONDS);
        try {
            Date startDate = sdfStart.parse(time1);
            Date endDate = sdfStart.parse(time2);
            if (min) {
                diff = Math.abs(startDate.getTime() - endDate.getTime());
            } else {
                diff = startDate.getTime() - endDate.getTime();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return diff;
    }

    public static String getNowDateTimeWithMillis() {
        // A single S prints milliseconds without padding, so 5 ms shows as .5 and 50 ms as .50.
        return formatNow("yyyy-MM-dd HH:mm:ss.S");
    }

    public static String getNowDateTime() {
        return formatNow(FORMAT_DATE_TIME_SECONDS);
    }

    /**
     * An invalid pattern makes the SimpleDateFormat constructor throw, which is caught and yields
     * an empty string.
     */
    public static String formatNow(String format) {
        String dateString = "";
        try {
            Date date = new Date();
            SimpleDateFormat formatter = new SimpleDateFormat(format);
            dateString = formatter.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateString;
    }

    public static boolean isDateInRange(String date, String start, String end, String format) {
        long dateMillis = TimeUtil.parseMillis(date, format);
        long startMillis = TimeUtil.parseMillis(start, format);
        long endMillis = TimeUtil.parseMillis(end, format);
        // Both bounds are inclusive, and each value that fails to parse counts as 0 ms.
        return dateMillis >= startMillis && dateMillis <= endMillis;
    }

    /**
     * month is 1-based (1 = January) and getMinimum gives day 1. The time part 00:00:00 is literal
     * text in the pattern, not the calendar's time.
     */
    public static String getMonthStart(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        cal.set(Calendar.DAY_OF_MONTH, cal.getMinimum(Calendar.DAY_OF_MONTH));
        return new SimpleDateFormat("yyyy-MM-dd 00:00:00").format(cal.getTime());
    }

    public static String getMonthStartCompact(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        cal.set(Calendar.DAY_OF_MONTH, cal.getMinimum(Calendar.DAY_OF_MONTH));
        // Gives the same month start with yyyyMMdd digits and the same literal time suffix.
        return new SimpleDateFormat("yyyyMMdd 00:00:00").format(cal.getTime());
    }

    public static String getYearStart(int year) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, 0);
        cal.set(Calendar.DAY_OF_MONTH, cal.getMinimum(Calendar.DAY_OF_MONTH));
        return new SimpleDateFormat("yyyy-MM-dd 00:00:00").format(cal.getTime());
    }

    /**
     * Formats epoch milliseconds in the default time zone; an invalid pattern yields an empty
     * string.
     */
    public static String formatMillis(long dateTime, String format) {
        String dateString = "";
        try {
            Date date = new Date(dateTime);
            SimpleDateFormat formatter = new SimpleDateFormat(format);
            dateString = formatter.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateString;
    }

    /**
     * 获取指定月份的天数
     */
    public static int getDaysInMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        // Pinning day 1 before the maximum is computed keeps a current day such as 31 from
        // overflowing; month 2 would otherwise resolve to March.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 获得指定周的最后一天 周日 M月d
     */
    public static String formatWeekEndMonthDay(int year, int week) {
        Calendar myCalendar = Calendar.getInstance();
        myCalendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.WEEK_OF_YEAR, week);
        // add carries into month and year, so the Monday of a year's last week can end on a Sunday
        // in January of the next year.
        myCalendar.add(Calendar.DAY_OF_WEEK, 6); // 偏移量为周日 6
        return (myCalendar.get(Calendar.MONTH) + 1) + "月" + myCalendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 获得指定周的最后一天 周日
     */
    public static String formatWeekEnd(int year, int week, String format) {
        Calendar myCalendar = Calendar.getInstance();
        myCalendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.WEEK_OF_YEAR, week);
        myCalendar.add(Calendar.DAY_OF_WEEK, 6); // 偏移量为周日 6
        return new SimpleDateFormat(format).format(myCalendar.getTime());
    }

    /**
     * 获得指定周的最后一天 周日 M月d 或 M.d
     */
    public static String formatWeekEndDate(int year, int week, boolean isZh) {
        Calendar myCalendar = Calendar.getInstance();
        myCalendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        myCalendar.set(Calendar.YEAR, year);
        myCalendar.set(Calendar.WEEK_OF_YEAR, week);
        myCalendar.add(Calendar.DAY_OF_WEEK, 6); // 偏移量为周日 6
        if (isZh) {
            return (myCalendar.get(Calendar.MONTH) + 1) + "月" + myCalendar.get(Calendar.DAY_OF_MONTH);
        } else {
            return (myCalendar.get(Calendar.MONTH) + 1) + "." + myCalendar.get(Calendar.DAY_OF_MONTH);
        }
    }

    public static String formatWeekEndDate(int year, int week, Locale locale) {
        return formatWeekEndDate(year, week, "zh".equals(locale.getLanguage()));
    }

    /**
     * 获得该月最后一天
     */
    public static String getMonthEnd(int year, int month) {
        Calendar cal = Calendar.getInstance();
        // Uses the same day-1 pinning as getDaysInMonth before taking the actual maximum; 23:59:59
        // is literal pattern text.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        return new SimpleDateFormat("yyyy-MM-dd 23:59:59").format(cal.getTime());
    }

    public static String getMonthEndCompact(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        return new SimpleDateFormat("yyyyMMdd 23:59:59").format(cal.getTime());
    }

    public static String getYearEnd(int year) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        // December always has 31 days, so no day-1 pinning is needed before getActualMaximum.
        cal.set(Calendar.MONTH, 11);
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        return new SimpleDateFormat("yyyy-MM-dd 23:59:59").format(cal.getTime());
    }

    public static String formatDateTime(long dateTime) {
        return formatMillis(dateTime, FORMAT_DATE_TIME_SECONDS);
    }

    /**
     * Keeps the first 10 characters (the yyyy-MM-dd part) and swaps its '-' separators; with '/' a
     * yyyy-MM-dd HH:mm:ss value becomes yyyy/MM/dd. Shorter or empty input gives an empty string.
     */
    public static String formatDateSeparator(String dateTimeSeparatedByMinus, String newDateSeparator) {
        if (TextUtils.isEmpty(dateTimeSeparatedByMinus) || dateTimeSeparatedByMinus.length() < 10) {
            return "";
        }
        return dateTimeSeparatedByMinus.substring(0, 10).replace("-", newDateSeparator);
    }

    public static String formatDurationHm(long time) {
        // time is a count of seconds, and leftover seconds are dropped without rounding. For
        // example, 90061 is 1 day, 1 hour, 1 minute and 1 second, and prints 1天 01时01分.
        long day = time / (24 * 3600);
        long hour = time % (24 * 3600) / 3600;
        long min = time % 3600 / 60;
        long sec = time % 60;
        String h = "";
        if (hour > 9) {
            h += "";
        } else {
            h += "0";
        }
        h += hour;
        String m = "";
        if (min > 9) {
            m += "";
        } else {
            m += "0";
        }
        m += min;
        String s;
        if (day > 0) {
            s = String.format("%d天 %s时%s分", day, h, m);
        } else {
            s = String.format("%s时%s分", h, m);
        }
        LogUtils.log("jsonjson", "time:" + time + " r:" + s);
        return s;
    }

    /**
     * Uses the same split as formatDurationHm with seconds shown, so 90061 prints 1天 01:01:01;
     * under a day the output is only HH:mm:ss.
     */
    public static String formatDurationHms(long time) {
        long day = time / (24 * 3600);
        long hour = time % (24 * 3600) / 3600;
        long min = time % 3600 / 60;
        long sec = time % 60;
        String h = "";
        if (hour > 9) {
            h += "";
        } else {
            h += "0";
        }
        h += hour;
        String m = "";
        if (min > 9) {
            m += "";
        } else {
            m += "0";
        }
        m += min;
        String s = "";
        if (sec > 9) {
            s += "";
        } else {
            s += "0";
        }
        s += sec;
        if (day > 0) {
            s = String.format("%d天 %s:%s:%s", day, h, m, s);
        } else {
            s = String.format("%s:%s:%s", h, m, s);
        }
        return s;
    }

    // 不显示秒，超过30秒按一分钟计
    public static String formatHoursMinutesRounded(long time) {
        // Hours are not capped at 24. More than 30 leftover seconds round the minute up (exactly
        // 30 does not), and a carry to 60 minutes moves into the hour: 3599 gives 59 + 1 = 60
        // minutes, hence 01时00分.
        long hour = time / 3600;
        long min = time % 3600 / 60;
        int sec = (int) (time % 60);
        if (sec > 30) {
            min++;
        }
        if (min >= 60) {
            hour++;
            min -= 60;
        }
        String h = "";
        if (hour > 9) {
            h += "";
        } else {
            h += "0";
        }
        h += hour;
        String m = "";
        if (min > 9) {
            m += "";
        } else {
            m += "0";
        }
        m += min;
        String s = String.format("%s时%s分", h, m);
        return s;
    }

    /**
     * There is no day split, so hours keep growing: 90061 prints 25:01:01.
     */
    public static String formatDurationClock(long time) {
        long hour = time / 3600;
        long min = time % 3600 / 60;
        long sec = time % 60;
        String h = "";
        if (hour > 9) {
            h += "";
        } else {
            h += "0";
        }
        h += hour;
        String m = "";
        if (min > 9) {
            m += "";
        } else {
            m += "0";
        }
        m += min;
        String s = "";
        if (sec > 9) {
            s += "";
        } else {
            s += "0";
        }
        s += sec;
        s = String.format("%s:%s:%s", h, m, s);
        return s;
    }

    /**
     * Expects the 0–6 index with Sunday 0, as returned by getWeekdayIndexToday; any other value
     * gives an empty string.
     */
    public static String getChineseWeekdayChar(int week) {
        String weekName = "";
        switch (week) {
        case 0:// 周天
            weekName = "日";
            break;
        case 1:
            weekName = "一";
            break;
        case 2:
            weekName = "二";
            break;
        case 3:
            weekName = "三";
            break;
        case 4:
            weekName = "四";
            break;
        case 5:
            weekName = "五";
            break;
        case 6:
            weekName = "六";
            break;
        default:
            break;
        }
        return weekName;
    }

    /**
     * 时间字符串转换为秒如18:34:23
     */
    public static long parseTimeToSeconds(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        long seconds = 0;
        // Parts are read as hours, minutes and seconds from the left, so 18:34:23 gives 66863 and
        // 1:30 gives 5400. Parts beyond the third are ignored, and a non-numeric part throws
        // NumberFormatException.
        String values[] = time.split(":");
        if (values != null && values.length > 0) {
            if (values.length >= 1) {
                seconds += (3600 * Integer.parseInt(values[0]));
            }
            if (values.length >= 2) {
                seconds += (60 * Integer.parseInt(values[1]));
            }
            if (values.length >= 3) {
                seconds += Integer.parseInt(values[2]);
            }
        }
        return seconds;
    }

    /**
     * Drops the last three characters, e.g. 18:34:23 becomes 18:34; strings that are shorter than
     * 3, empty or null come back unchanged.
     */
    public static String trimSeconds(String originTime) {
        String s = "";
        if (!TextUtils.isEmpty(originTime) && originTime.length() >= 3) {
            s = originTime.substring(0, originTime.length() - 3);
        } else {
            s = originTime;
        }
        return s;
    }

}
