/*
 * Builds the string lists that date pickers show: zero-padded month numbers, one labelled
 * date-range entry for each week of a given year, and a window of years around a given year. The
 * three methods are independent and keep no state between calls.
 */
package com.seltarel.timelogger.util;

import android.content.Context;

import com.common.framework.util.TimeUtil;
import com.common.framework.util.LocaleUtil;
import com.common.framework.util.ResourceUtil;
import com.seltarel.timelogger.R;

import java.util.ArrayList;
import java.util.List;

public class DateOptionUtil {
    public static List<String> getMonthList() {
        List<String> monthList = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            String months = String.valueOf(i);
            // Pads 1 to 9 to two digits, so the list runs 01, 02 … 12.
            if (i < 10) {
                months = "0" + i;
            }
            monthList.add(months);
        }

        return monthList;
    }

    public static List<String> getWeekList(Context context, int zoneYear) {
        List<String> weekList = new ArrayList<>();
        String weekText = ResourceUtil.getString(context, R.string._week);
        int weekNum = TimeUtil.getLastWeekOfYear(zoneYear);

        for (int i = 1; i <= weekNum; i++) {
            String beginDate = TimeUtil.formatWeekStartDate(zoneYear, i, LocaleUtil.getLocale(context));
            String endDate = TimeUtil.formatWeekEndDate(zoneYear, i, LocaleUtil.getLocale(context));
            // Each entry is the week number followed by the localized week label, then the start
            // and end dates joined by a tilde.
            String format = "%d%s: %s~%s";
            String formatTimeString = String.format(format, i, weekText, beginDate, endDate);
            weekList.add(formatTimeString);
        }

        return weekList;
    }


    public static List<String> getYearOptions(int zoneYear) {
        List<String> yearChoices = new ArrayList<>();

        // Eleven choices from five years before to five years after, so 2024 gives 2019 through
        // 2029.
        for (int y = -5; y <= 5; y++) {
            int optionYear = zoneYear + y;

            yearChoices.add(optionYear + "");
        }

        return yearChoices;
    }
}
