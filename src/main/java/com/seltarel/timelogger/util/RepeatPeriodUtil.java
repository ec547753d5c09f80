/*
 * Supplies the selectable repeat periods for day, week and month, each a RepeatPeriodBean with a
 * type code "d", "w" or "m" and a count. It also turns a stored type and count back into display
 * text. The lists run 1 to 30, 1 to 52 and 1 to 12 in ascending order, with a new bean for each
 * entry.
 */
package com.seltarel.timelogger.util;

import android.content.Context;

import com.common.framework.util.ResourceUtil;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.RepeatPeriodBean;

import java.util.ArrayList;
import java.util.List;

public class RepeatPeriodUtil {

    public static List<RepeatPeriodBean> getDayPeriods() {
        List<RepeatPeriodBean> repeatPeriods = new ArrayList<>();
        RepeatPeriodBean repeatPeriod;
        for (int i = 1; i <= 30; i++) {
            repeatPeriod = new RepeatPeriodBean();
            repeatPeriod.type = "d";
            repeatPeriod.num = i;
            repeatPeriods.add(repeatPeriod);
        }
        return repeatPeriods;
    }

    public static List<RepeatPeriodBean> getWeekPeriods() {
        List<RepeatPeriodBean> repeatPeriods = new ArrayList<>();
        RepeatPeriodBean repeatPeriod;
        for (int i = 1; i <= 52; i++) {
            repeatPeriod = new RepeatPeriodBean();
            repeatPeriod.type = "w";
            repeatPeriod.num = i;
            repeatPeriods.add(repeatPeriod);
        }
        return repeatPeriods;
    }

    public static List<RepeatPeriodBean> getMonthPeriods() {
        List<RepeatPeriodBean> repeatPeriods = new ArrayList<>();
        RepeatPeriodBean repeatPeriod;
        for (int i = 1; i <= 12; i++) {
            repeatPeriod = new RepeatPeriodBean();
            repeatPeriod.type = "m";
            repeatPeriod.num = i;
            repeatPeriods.add(repeatPeriod);
        }
        return repeatPeriods;
    }

    public static String formatRepeatPeriod(Context context, String repeatPeriodType, int repeatPeriodNum) {
        // A null repeatPeriodType throws NullPointerException in this switch; an unknown code
        // falls to the not-repeat text.
        switch (repeatPeriodType) {
            case "d":
                // The count is padded to two digits before it fills the format string: 7 becomes
                // "07", while 30 and 120 stay as they are.
                return String.format(ResourceUtil.getString(context, R.string.per_x_day), String.format("%02d",repeatPeriodNum));
            case "w":
                return String.format(ResourceUtil.getString(context, R.string.per_x_week), String.format("%02d",repeatPeriodNum));
            case "m":
                return String.format(ResourceUtil.getString(context, R.string.per_x_month), String.format("%02d",repeatPeriodNum));
            default:
                return ResourceUtil.getString(context, R.string.not_repeat);
        }
    }

}
