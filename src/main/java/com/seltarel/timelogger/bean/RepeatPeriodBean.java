/*
 * Holds a repeat period as a unit type and a count, and hands its localized display text off to
 * RepeatPeriodUtil.
 */
package com.seltarel.timelogger.bean;

import android.content.Context;

import com.seltarel.timelogger.util.RepeatPeriodUtil;

public class RepeatPeriodBean {
    public String type; // 重复类型，d:天，w:周，m:月
    public int num; // 重复项的数量（时间单位）

    public RepeatPeriodBean() {

    }

    public String getDisplayString(Context context) {
        return RepeatPeriodUtil.formatRepeatPeriod(context, type, num);
    }
}
