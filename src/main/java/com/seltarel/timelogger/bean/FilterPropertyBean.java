/*
 * Holds a filter's category id and state. The constructor sets only the state, so categoryId stays
 * 0 until setCategoryId is called.
 */
package com.seltarel.timelogger.bean;

public class FilterPropertyBean {
    private long categoryId; // 分类编号
    private int state; // 状态

    public FilterPropertyBean(int state) {
        this.state = state;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public int getState() {
        return state;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setState(int state) {
        this.state = state;
    }
}
