/*
 * Stores one time-logging activity row and converts it into an ActivityModel for the rest of the
 * app. toActivityModel looks up the row's category in the category map held by MyApplication,
 * copies every column into the model and adds the category name. A row whose category is not in
 * the map gives null. toLogString builds a one-line summary for logging, and the remaining methods
 * are plain accessors over the public fields.
 */
package com.seltarel.timelogger.bean.greendao;

import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.model.ActivityModel;
import com.seltarel.timelogger.model.CategoryModel;

import java.util.Map;

/**
 * 时间记录表（活动表）
 */
public class TimeLoggerBean {
    public Long _id; //主键
    public long categoryId; //分类id
    public String beginTime; //开始时间
    public String endTime; //结束时间
    public long spendTime; //花费时间
    public String timeRecord; //时间记录列表
    public int state; //状态
    public String remark; //备注
    public String remarkList; //备注列表
    public int isNew; //是否是新的活动任务
    public String noticeTime; //提醒时间
    public int noticeType; //提醒类型
    public int isSync; //是否同步过
    public String serverRecordId; //与服务器对应的recordId
    public String updateTime; //记录最近修改时间
    public int delState; //删除状态

    public TimeLoggerBean(Long _id, long categoryId, String beginTime, String endTime, long spendTime, String timeRecord, int state, String remark, String remarkList,
                          int isNew, String noticeTime, int noticeType, int isSync, String serverRecordId, String updateTime, int delState) {
        this._id = _id;
        this.categoryId = categoryId;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.spendTime = spendTime;
        this.timeRecord = timeRecord;
        this.state = state;
        this.remark = remark;
        this.remarkList = remarkList;
        this.isNew = isNew;
        this.noticeTime = noticeTime;
        this.noticeType = noticeType;
        this.isSync = isSync;
        this.serverRecordId = serverRecordId;
        this.updateTime = updateTime;
        this.delState = delState;
    }

    /**
     * A new activity defaults to state 1, unlike OrderActivityBean, which starts at 0. All other
     * fields keep Java defaults, so _id stays null until a key is assigned.
     */
    public TimeLoggerBean() {
        state = 1;
    }

    /**
     * 把数据库实体转换成ActivityModel，分类不存在时返回null
     */
    public ActivityModel toActivityModel() {

        // The map is read at call time, so the result depends on which categories the map holds
        // when this method runs.
        Map<Long, CategoryModel> categoryModelMap = MyApplication.getCategoryMap();

        // A categoryId missing from the map returns null before anything is built, so callers must
        // handle a null model.
        if (!categoryModelMap.containsKey(categoryId)) {
            return null;
        }

        // _id.longValue() throws NullPointerException when _id is null, so the row must have a key
        // before it is converted.
        ActivityModel activityModel = new ActivityModel(_id.longValue(), categoryId, beginTime, endTime, spendTime, timeRecord, state, remark, remarkList,
                isNew, noticeTime, noticeType, isSync, serverRecordId, updateTime, delState);

        CategoryModel categoryModel = categoryModelMap.get(categoryId);
        // categoryName is not a constructor argument, so it is filled in from the looked-up
        // category after construction.
        activityModel.categoryName = categoryModel.categoryName;

        return activityModel;
    }

    /**
     * 获取日志对应的字符串
     */
    public String toLogString() {

        // remark, remarkList, noticeTime, noticeType and updateTime are not included. A null _id
        // is printed as "null".
        String logMsg = String.format("jsonjson _id:%d, categoryId:%d, bTime:%s, eTime:%s, spendTime:%d, state:%d, tr:%s, " +
                        "isNew:%d, isSync:%d, delState:%d, serverRecord:%s", _id, categoryId, beginTime, endTime, spendTime, state, timeRecord,
                isNew, isSync, delState, serverRecordId);

        return logMsg;
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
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

    public void setBeginTime(String startTime) {
        this.beginTime = startTime;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public long getSpendTime() {
        return this.spendTime;
    }

    public void setSpendTime(long spendTime) {
        this.spendTime = spendTime;
    }

    public String getTimeRecord() {
        return this.timeRecord;
    }

    public void setTimeRecord(String timeRecord) {
        this.timeRecord = timeRecord;
    }

    public int getState() {
        return this.state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getIsNew() {
        return this.isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public String getRemarkList() {
        return this.remarkList;
    }

    public void setRemarkList(String remarkList) {
        this.remarkList = remarkList;
    }

    public String getServerRecordId() {
        return this.serverRecordId;
    }

    public void setServerRecordId(String serverRecordId) {
        this.serverRecordId = serverRecordId;
    }

    public int getIsSync() {
        return this.isSync;
    }

    public void setIsSync(int isSync) {
        this.isSync = isSync;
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

    public String getNoticeTime() {
        return this.noticeTime;
    }

    public void setNoticeTime(String noticeTime) {
        this.noticeTime = noticeTime;
    }

    public int getNoticeType() {
        return this.noticeType;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }
}
