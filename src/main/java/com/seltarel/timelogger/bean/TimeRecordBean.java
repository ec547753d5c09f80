/*
 * Holds one serializable time span as begin and end strings, with millisecond copies of both. Only
 * the two-argument constructor fills beginTimeLong and endTimeLong. The setters change only the
 * strings, so after setBeginTime or setEndTime the long values still hold the old times.
 */
package com.seltarel.timelogger.bean;

import com.common.framework.util.TimeUtil;

import java.io.Serializable;

public class TimeRecordBean implements Serializable {
    private String b; // 开始时间
    private String e; // 结束时间
    private long beginTimeLong;
    private long endTimeLong;
    private String remark;

    public TimeRecordBean() {

    }

    public String getBeginTime() {
        return b;
    }

    public long getBeginTimeLong() {
        return beginTimeLong;
    }

    public String getEndTime() {
        return e;
    }

    public long getEndTimeLong() {
        return endTimeLong;
    }

    public String getRemark() {
        return remark;
    }

    public void setBeginTime(String beginTime) {
        this.b = beginTime;
    }

    public void setEndTime(String endTime) {
        this.e = endTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public TimeRecordBean(String time, String endTime) {

        this.b = time;
        this.e = endTime;

        // Both strings are parsed once here with TimeUtil's default format, and the result is kept
        // in the long fields.
        beginTimeLong = TimeUtil.parseDefaultMillis(getBeginTime());
        endTimeLong = TimeUtil.parseDefaultMillis(getEndTime());
    }

}
