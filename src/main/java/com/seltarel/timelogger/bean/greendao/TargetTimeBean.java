/*
 * Holds a per-category time target for a period code d, w, m or y. The amount is kept both as
 * targetTime and as targetTimeMinute. isValid accepts a target only when a period is set and
 * either amount is positive. getPeriodString turns the period code into a label from the
 * target_period_array string resource. The remaining methods are plain accessors over the public
 * fields.
 */
package com.seltarel.timelogger.bean.greendao;

import android.content.Context;
import android.text.TextUtils;

import com.seltarel.timelogger.R;

import java.io.Serializable;

/**
 * 期望用时的数据实体类
 */
public class TargetTimeBean implements Serializable {

    private static final long serialVersionUID = -1L;

    public Long id; //主键
    public long categoryId; //分类id，外键
    public String period; // 周期，d, w, m, y
    public long targetTime; // 期望用时
    public int isSync; //是否同步过
    public String serverRecordId; //与服务器对应的recordId
    public String updateTime; //更新时间
    public int delState; //删除状态

    /**
     * Kept next to targetTime, and isValid accepts a positive value in either one.
     */
    public long targetTimeMinute; //分钟单位的期望用时

    public TargetTimeBean(Long id, long categoryId, String period, long targetTime, int isSync, String serverRecordId, String updateTime, int delState, long targetTimeMinute) {
        this.id = id;
        this.categoryId = categoryId;
        this.period = period;
        this.targetTime = targetTime;
        this.isSync = isSync;
        this.serverRecordId = serverRecordId;
        this.updateTime = updateTime;
        this.delState = delState;
        this.targetTimeMinute = targetTimeMinute;
    }

    public TargetTimeBean() {
    }

    /**
     * The period is checked first, so an empty or null period fails even with positive amounts.
     * Otherwise either amount is enough: targetTime 0 with targetTimeMinute 30 is valid, while
     * both at zero or below is not.
     */
    public boolean isValid() {

        if (TextUtils.isEmpty(this.period)) {
            return false;
        }

        return this.targetTime > 0 || this.targetTimeMinute > 0;
    }

    public String getPeriodString(Context context) {

        // Entries 0 to 3 of target_period_array are used for d, w, m and y, so the array must hold
        // at least four labels in that order.
        String[] periods = context.getResources().getStringArray(R.array.target_period_array);
        String periodStr = "";

        // An unknown period code returns an empty string. A null period throws
        // NullPointerException at this switch, a case isValid already reports as false.
        switch (period) {

            case "d":
                periodStr = periods[0];
                break;

            case "w":
                periodStr = periods[1];
                break;

            case "m":
                periodStr = periods[2];
                break;

            case "y":
                periodStr = periods[3];
                break;
        }

        return periodStr;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getCategoryId() {
        return this.categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public String getPeriod() {
        return this.period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public long getTargetTime() {
        return this.targetTime;
    }

    public void setTargetTime(long targetTime) {
        this.targetTime = targetTime;
    }

    public int getIsSync() {
        return this.isSync;
    }

    public void setIsSync(int isSync) {
        this.isSync = isSync;
    }

    public String getServerRecordId() {
        return this.serverRecordId;
    }

    public void setServerRecordId(String serverRecordId) {
        this.serverRecordId = serverRecordId;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getDelState() {
        return this.delState;
    }

    public void setDelState(int delState) {
        this.delState = delState;
    }

    public long getTargetTimeMinute() {
        return this.targetTimeMinute;
    }

    public void setTargetTimeMinute(long targetTimeMinute) {
        this.targetTimeMinute = targetTimeMinute;
    }
}
