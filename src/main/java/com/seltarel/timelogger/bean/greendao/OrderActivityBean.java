/*
 * Stores one scheduled activity reminder row and works out when it should fire next. beginTime and
 * lastTriggerTime are date-time strings parsed with TimeUtil.parseDateTimeMillis. getNextBeginTime
 * combines them with getInterval, which multiplies the unit of repeatType by repeatTime. The full
 * constructor takes the columns in field order, and the remaining methods are plain accessors over
 * the public fields.
 */
package com.seltarel.timelogger.bean.greendao;

import android.text.TextUtils;

import com.common.framework.util.TimeUtil;

import java.io.Serializable;

/**
 * 预约的活动实体类
 */
public class OrderActivityBean implements Serializable {

    private static final long serialVersionUID = -1L;
    public Long id; //主键
    public long categoryId; //分类id，外键
    public String beginTime; //第一次开始记录的时间，初始开始时间
    public String endTime; //结束时间
    public String lastTriggerTime; //上次提醒时间，如果为空则代表初次提醒
    public int state; //状态
    public String remark; //备注
    public String repeatType; //重复类型，none：不重复，d：天，w：周，m：月
    public int repeatTime; //重复次数
    public int isSync; //是否同步过
    public String serverRecordId; //与服务器对应的recordId
    public String updateTime; //更新时间
    public int delState; //删除状态

    /**
     * 活动实体类，对应数据库表
     */
    public OrderActivityBean(Long id, long categoryId, String beginTime, String endTime, String lastTriggerTime,
                             int state, String remark, String repeatType, int repeatTime, int isSync, String serverRecordId,
                             String updateTime, int delState) {
        this.id = id;
        this.categoryId = categoryId;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.lastTriggerTime = lastTriggerTime;
        this.state = state;
        this.remark = remark;
        this.repeatType = repeatType;
        this.repeatTime = repeatTime;
        this.isSync = isSync;
        this.serverRecordId = serverRecordId;
        this.updateTime = updateTime;
        this.delState = delState;
    }

    /**
     * A new order starts with state 0. All other fields keep Java defaults, so repeatType is null
     * until it is set.
     */
    public OrderActivityBean() {
        state = 0;
    }

    /**
     * 下一次开始提醒的时间
     */
    public long getNextBeginTime() {

        // beginTime is parsed first because it is the result both for the first trigger and for a
        // last trigger earlier than it.
        long beginTimeStamp = TimeUtil.parseDateTimeMillis(beginTime);

        // If nothing has fired yet, the first reminder is the original begin time, whatever the
        // repeat type.
        if (TextUtils.isEmpty(lastTriggerTime)) {
            return beginTimeStamp;
        }

        // A one-off order that has already fired returns Long.MAX_VALUE, which sorts after any
        // real timestamp.
        if (TextUtils.equals(repeatType, "none")) {
            return Long.MAX_VALUE;
        }

        long lastTriggerTimeStamp = TimeUtil.parseDateTimeMillis(lastTriggerTime);

        // A last trigger earlier than beginTime, such as 08:00 on day 1 against a begin of 09:00
        // on day 3, yields beginTime rather than the old trigger plus the interval.
        if (lastTriggerTimeStamp < beginTimeStamp) {
            return beginTimeStamp;
        }

        // The next time is the last trigger plus the interval (the type's unit times repeatTime).
        // For an order every 2 weeks triggered at T, this gives T + 1,209,600,000 ms. An unknown
        // repeatType gives 0, which returns the last trigger time itself.
        long interval = getInterval();

        return lastTriggerTimeStamp + interval;
    }

    /**
     * 获取间隔周期的对应的毫秒数
     */
    public long getInterval() {

        // The type's unit (a day, a week, or a month taken as 30 days, so monthly reminders drift
        // from calendar dates) times repeatTime, the count picked in the repeat dialog. "none" and
        // any other type give 0. A null repeatType throws NullPointerException at the switch.
        long interval = 0;

        switch (repeatType) {

            case "d":
                interval = 24 * 60 * 60 * 1000L;
                break;

            case "w":
                interval = 24 * 60 * 60 * 1000L * 7;
                break;

            case "m":
                interval = 24 * 60 * 60 * 1000L * 30;
                break;
        }

        // Example: type "d" with repeatTime 3 gives 86,400,000 × 3 = 259,200,000 ms; a repeatTime
        // of 0 makes every type 0.
        return interval * repeatTime;
    }

    /**
     * 获取上一次的开始提醒时间的时间戳
     */
    public long getLastTriggerTimeStamp() {

        // Returns 0 when no reminder has fired yet, instead of parsing an empty string.
        if (TextUtils.isEmpty(lastTriggerTime)) {
            return 0;
        }

        return TimeUtil.parseDateTimeMillis(lastTriggerTime);
    }

    /**
     * 获取需要打印日志的字符串
     */
    public String toLogString() {
        // String.format prints a null id as "null". endTime, remark, isSync, serverRecordId and
        // updateTime are not included.
        String logMsg = String.format("id:%d, categoryId:%d, begin:%s, lastTriggerTime:%s, state:%d delState:%d, type:%s, repeatTime:%d",
                id, categoryId, beginTime, lastTriggerTime, state, delState, repeatType, repeatTime);
        return logMsg;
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

    public String getBeginTime() {
        return this.beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRepeatType() {
        return this.repeatType;
    }

    public void setRepeatType(String repeatType) {
        this.repeatType = repeatType;
    }

    public int getRepeatTime() {
        return this.repeatTime;
    }

    public void setRepeatTime(int repeatTime) {
        this.repeatTime = repeatTime;
    }

    public int getState() {
        return this.state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getLastTriggerTime() {
        return this.lastTriggerTime;
    }

    public void setLastTriggerTime(String lastTriggerTime) {
        this.lastTriggerTime = lastTriggerTime;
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

    /**
     * 获取下一次的开始时间的字符串
     */
    public String getNextBeginTimeString() {
        // Formats whatever getNextBeginTime returns, so a one-off order that has already fired
        // formats Long.MAX_VALUE.
        return TimeUtil.formatDateTime(getNextBeginTime());
    }
}
