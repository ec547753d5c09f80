/*
 * Holds a begin and an end value that are set once by the constructor and read back through two
 * getters, with no check on their order.
 */
package com.seltarel.timelogger.bean;

/**
 * One recorded time span in milliseconds.
 */
public class TimeBean {
    private long beginTime;
    private long endTime;

    public TimeBean(long beginTime, long endTime) {
        this.beginTime = beginTime;
        this.endTime = endTime;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
