/*
 * Holds one logged activity of a category and works out its times from timeRecord, a string of
 * begin~end segments. For records with isNew above 0, getTimeRecordList parses that string into
 * TimeRecordBean segments, and the begin, end, spend, pause and in-range methods build on its
 * output, with state deciding how an open end is filled. Records with isNew of 0 use the stored
 * beginTime, endTime and positive spendTime instead. The category name and model are looked up in
 * the application's category map by categoryId. The model converts to export rows, log strings and
 * a TimeLoggerBean, and can be cloned or refreshed from another instance.
 */
package com.seltarel.timelogger.model;

import android.text.TextUtils;

import com.common.framework.util.CollectionUtils;
import com.common.framework.util.TimeUtil;
import com.common.framework.util.LogUtils;
import com.common.framework.util.NumberUtil;
import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.TimeBean;
import com.seltarel.timelogger.bean.TimeRecordBean;
import com.seltarel.timelogger.bean.greendao.TimeLoggerBean;
import com.seltarel.timelogger.global.ConstParams;
import com.seltarel.timelogger.util.ActivityUtil;
import com.seltarel.timelogger.util.TimeRecordUtil;

import java.util.ArrayList;
import java.util.List;

public class ActivityModel extends ModelInfo implements Cloneable{
    public long _id;
    public long totalSpendTime;
    public long categoryId;
    public String categoryName;
    public String beginTime;
    public String endTime;
    public long spendTime; //ms
    /**
     * Decides how an open last segment is closed: 1 measures it up to now, 2 and 3 close it at the
     * end of its begin day, and any other value leaves it empty; 2 and 3 also change the displayed
     * and exported end time.
     */
    public int state;
    public String remark; //备注
    public String timeRecord; //带时间记录="开始日期~结束日期,开始日期~结束日期"
    public int isNew = 1; //1=新版 0=旧版
    public String remarkList;
    public String noticeTime;
    public int noticeType;
    public int isSync;
    public String serverRecordId;
    public String updateTime;
    public int delState;

    public ActivityModel() {
    }

    //根据分类model创建活动model
    public ActivityModel(CategoryModel categoryModel) {
        // A null category leaves every field at its default, including isNew of 1.
        if (categoryModel == null) return;
        _id = 0;
        categoryId = categoryModel.categoryId;
        categoryName = categoryModel.categoryName;
    }

    public ActivityModel(int categoryId, int _id, String categoryName) {
        this._id = _id;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    public ActivityModel(int _id, int categoryId, int isLeaf, String categoryName, String beginTime, String endTime,
                         long spendTime, int state, String remark, String timeRecord, int isNew) {
        this._id = _id;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.spendTime = spendTime;
        this.state = state;
        this.remark = remark;
        this.timeRecord = timeRecord;
        this.isNew = isNew;
    }

    public ActivityModel(long _id, long categoryId, String beginTime, String endTime,
                         long spendTime, String timeRecord, int state, String remark,
                         String remark_list, int isNew, String noticeTime,
                         int noticeType, int isSync, String serverRecordId, String updateTime, int delState) {
        this._id = _id;
        this.categoryId =categoryId;
        this.beginTime =beginTime;
        this.endTime = endTime;
        this.spendTime =spendTime;
        this.timeRecord = timeRecord;
        this.state =state;
        this.remark =remark;
        this.remarkList =remark_list;
        this.isNew = isNew;
        this.noticeTime = noticeTime;
        this.noticeType =noticeType;
        this.isSync = isSync;
        this.serverRecordId = serverRecordId;
        this.updateTime = updateTime;
        this.delState = delState;
    }

    /**
     * For new-format records the first segment's begin takes precedence over the stored field; add
     * is false because only begin times are read here. The field is returned when no segment
     * parses.
     */
    public String getBeginTime() {
        if (isNew > 0) {
            List<TimeRecordBean> list = getTimeRecordList(false);
            if (!CollectionUtils.isEmpty(list)) {
                return list.get(0).getBeginTime();
            }
            return beginTime;
        } else {
            return beginTime;
        }
    }

    public long getBeginTimeLong() {
        // Turns the parsed milliseconds into whole seconds, dropping any remainder.
        return TimeUtil.parseDateTimeMillis(getBeginTime()) / 1000;
    }

    public String getBelongMonth() {
        String eTime = getEndTime();
        if (TextUtils.isEmpty(eTime)) return "";
        // Takes the two month characters of a yyyy-MM-dd end time, e.g. "2018-03-21 05:58:43"
        // gives "03".
        return eTime.substring(5, 7);
    }

    /**
     * States 2 and 3 return the raw end of the last segment parsed by TimeRecordUtil, or "" if
     * there is none; other non-zero states return the R.string.ing text unless end is true, and
     * state 0 returns "".
     */
    public String getDisplayEndTime(boolean end) {
        switch (state) {
            case 2:
            case 3:
                List<TimeRecordBean> trList =getShowTimeRecordList(false);
                if (!CollectionUtils.isEmpty(trList)) {
                    TimeRecordBean bean = trList.get(trList.size() - 1);
                    return bean.getEndTime();
                } else {
                    return "";
                }
        }
        if (state != 0 && !end) return MyApplication.getAppContext().getResources().getString(R.string.ing);
        return "";
    }

    /**
     * The last segment comes from getTimeRecordList(true), so an open end is already filled from
     * state; only with state 0 can it stay empty, and then the segment's begin is used, which
     * makes it zero length. With no segments the result is "", not the stored endTime.
     */
    public String getEndTime() {
        if (isNew > 0) {
            List<TimeRecordBean> list = getTimeRecordList(true);
            if (!CollectionUtils.isEmpty(list)) {
                String startTime = list.get(list.size() - 1).getBeginTime();
                String end = list.get(list.size() - 1).getEndTime();
                if (TextUtils.isEmpty(end) && state == 0) {
                    end = startTime;
                }
                return end;
            }
            return "";
        } else {
            return endTime;
        }
    }

    public long getEndTimeLong() {
        return TimeUtil.parseDateTimeMillis(getEndTime()) / 1000;
    }

    /**
     * Parses with TimeRecordUtil instead of getTimeRecordList and returns the begin of the last
     * segment, the most recent start, or "" when there are none.
     */
    public String getNearestBeginTime() {
        List<TimeRecordBean> list = TimeRecordUtil.parseTimeRecords(timeRecord);
        if (CollectionUtils.isEmpty(list))
            return "";
        else
            return list.get(list.size()-1).getBeginTime();
    }

    /**
     * Adds up the gaps between each segment's end and the next segment's begin, skipping open ends
     * and gaps of zero or less. Example: segments 08:00–09:00 and 09:30–10:00 on one day give one
     * 30-minute gap, 1,800,000 ms.
     */
    public long getPauseTime() {
        long nowTime = System.currentTimeMillis();
        List<TimeRecordBean> list = getTimeRecordList(true);
        if (CollectionUtils.isEmpty(list)) return 0;

        long sTime = 0;
        for (int index = 0; index < list.size(); index++) {
            TimeRecordBean bean = list.get(index);
            long endTime = 0;
            if (!TextUtils.isEmpty(bean.getEndTime())) {
                endTime = TimeUtil.parseDefaultMillis(bean.getEndTime());
            }
            long interval = 0;
            if (endTime > 0) {
                if (index < list.size() - 1) {
                    long beginTime = TimeUtil.parseDefaultMillis(list.get(index + 1).getBeginTime());
                    interval = beginTime - endTime;
                }
                if (interval > 0) {
                    sTime += interval;
                }
            }
        }
        LogUtils.debug("AlarmFactory", "sTime:"+sTime);
        return sTime;
    }

    public String getRemarkString() {
        if (TextUtils.isEmpty(remark)) return "";
        return remark;
    }

    public List<TimeRecordBean> getShowTimeRecordList(boolean add) {
        return TimeRecordUtil.parseTimeRecords(timeRecord);
    }

    /**
     * Legacy records with a positive stored spendTime return it directly. Otherwise each segment
     * adds end minus begin in ms, with the last one measured to now when state is 1; an interval
     * of zero or less, such as an empty end read as 0, is dropped. Example: 10:00–10:45 plus
     * 11:00–11:15 gives 3,600,000 ms.
     */
    public long getSpendTime() {
        if (spendTime > 0 && isNew == 0) return spendTime;
        long nowTime = System.currentTimeMillis();
        long sTime = 0;
        List<TimeRecordBean> list = getTimeRecordList(true);
        if (CollectionUtils.isEmpty(list)) return 0;
        for (int index = 0; index < list.size(); index++) {
            TimeRecordBean bean = list.get(index);
            long beginTime = TimeUtil.parseDefaultMillis(bean.getBeginTime());
            long endTime = 0;
            if (!TextUtils.isEmpty(bean.getEndTime())) {
                endTime = TimeUtil.parseDefaultMillis(bean.getEndTime());
            }
            long interval = 0;
            if (index == list.size()-1 && state == 1) {//最后一次，计算从开始到现在时间
                interval = nowTime - beginTime;
            } else {
                interval = endTime - beginTime;
            }
            
            if (interval > 0) {
                sTime += interval;
            }
        }

        return sTime;
    }

    /**
     * Fills categoryName from the category map on first use and keeps it, so later calls skip the
     * lookup; the result is never null.
     */
    public String getCategoryName() {
        if (TextUtils.isEmpty(categoryName)) {
            CategoryModel categoryModel = getCategoryModel();
            if (categoryModel != null) {
                categoryName = categoryModel.categoryName;
            }
        }
        return TextUtils.isEmpty(categoryName) ? "" : categoryName;
    }

    /**
     * 获取本人所属的分类
     * @return
     */
    public CategoryModel getCategoryModel() {
        // Returns null when categoryId has no entry in the application's category map.
        return MyApplication.getCategoryMap().get(categoryId);
    }

    public String getSpendTime(boolean hasNormal, boolean initZero) {
        return ActivityUtil.formatDuration(hasNormal, initZero, getSpendTime());
    }

    /**
     * Counts only time inside the beginStamp–endStamp window. A legacy record cannot be split, so
     * its stored spendTime is capped at the window length: 5 h stored against a 2 h window gives 2
     * h. New records add each segment's overlap with the window through getIntervalTime.
     */
    public long getSpendTime(String beginStamp, String endStamp) {
        if (spendTime > 0 && isNew == 0) {
            long totalTimeMillis = TimeUtil.getTimeDiffMillis(beginStamp, endStamp, true);
            return spendTime > totalTimeMillis ? totalTimeMillis : spendTime;
        }
        long nowTime = System.currentTimeMillis();
        long timeFrameB = TimeUtil.parseDefaultMillis(beginStamp);
        long timeFrameE = TimeUtil.parseDefaultMillis(endStamp);

        long sTime = 0;
        List<TimeRecordBean> list = getTimeRecordList(true);
        if (CollectionUtils.isEmpty(list)) return 0;
        for (int index = 0; index < list.size(); index++) {
            TimeRecordBean bean = list.get(index);
            long beginTime = TimeUtil.parseDefaultMillis(bean.getBeginTime());
            long endTime = 0;
            if (!TextUtils.isEmpty(bean.getEndTime())) {
                endTime = TimeUtil.parseDefaultMillis(bean.getEndTime());
            }

            if (index == list.size()-1 && state == 1) {//最后一次，计算从开始到现在时间
                endTime = nowTime;
            }

            long interval = getIntervalTime(timeFrameB, timeFrameE,
                    beginTime, endTime);
            if (interval > 0) {
                sTime += interval;
            }
        }
        return sTime;
    }

    /**
     * Like the string-window variant, but the legacy cap uses the absolute difference of the
     * bounds. Segment bounds come from TimeRecordBean's long getters, and nowTime in ms replaces
     * the end of a running last segment, so the window must use the same unit as those getters.
     */
    public long getSpendTimeInRange(long timeFrameB, long timeFrameE) {
        if (spendTime > 0 && isNew == 0) {
            long totalTime = Math.abs(timeFrameE - timeFrameB);
            return spendTime > totalTime ? totalTime : spendTime;
        }
        long nowTime = System.currentTimeMillis();

        long sTime = 0;
        List<TimeRecordBean> list = getTimeRecordList(true);
        if (CollectionUtils.isEmpty(list)) return 0;
        for (int index = 0; index < list.size(); index++) {
            TimeRecordBean bean = list.get(index);
            long beginTime = bean.getBeginTimeLong();
            long endTime = bean.getEndTimeLong();

            if (index == list.size()-1 && state == 1) {//最后一次，计算从开始到现在时间
                endTime = nowTime;
            }

            long interval = getIntervalTime(timeFrameB, timeFrameE,
                    beginTime, endTime);
            if (interval > 0) {
                sTime += interval;
            }
        }
        return sTime;
    }

    /**
     * 提取记录中本时间段以内的记录
     * @param stime
     * @param etime
     */
    public List<TimeBean> getTimeBeanList(String stime, String etime) {
        // Returns the segments that overlap the stime–etime window, each with its full, unclipped
        // bounds in ms. A legacy record with a positive spendTime yields one TimeBean from its
        // begin to its end, whatever the window.
        List<TimeBean> returnList = new ArrayList<>();
        if (spendTime > 0 && isNew == 0) {
            long startTime = TimeUtil.parseDateTimeMillis(getBeginTime());
            long endTime = TimeUtil.parseDateTimeMillis(getEndTime());
            returnList.add(new TimeBean(startTime, endTime));
            return returnList;
        }

        long nowTime = System.currentTimeMillis();
        long sTime = TimeUtil.parseDefaultMillis(stime);
        long eTime = TimeUtil.parseDefaultMillis(etime);
        List<TimeRecordBean> list = getTimeRecordList(true);
        if (CollectionUtils.isEmpty(list)) return returnList;

        for (int index = 0; index < list.size(); index++) {
            TimeRecordBean bean = list.get(index);
            long beginTime = TimeUtil.parseDefaultMillis(bean.getBeginTime());
            long endTime = 0;
            if (!TextUtils.isEmpty(bean.getEndTime())) {
                endTime = TimeUtil.parseDefaultMillis(bean.getEndTime());
            }

            if (index == list.size()-1 && state == 1) {//最后一次，计算从开始到现在时间
                endTime = nowTime;
            }

            long interval = getIntervalTime(sTime, eTime,
                    beginTime, endTime);
            if (interval > 0) {
                returnList.add(new TimeBean(beginTime, endTime));
            }
        }

        return returnList;
    }

    public String getTimeRecord() {
        return timeRecord;
    }

    /**
     * Parses timeRecord into segments and skips entries whose begin is empty. An entry with no end
     * is filled by mode: with add false it gets the current time; with add true, an entry that is
     * not last takes the next entry's begin, and the last one is filled from state. An empty
     * timeRecord gives an empty list.
     */
    public List<TimeRecordBean> getTimeRecordList(boolean add) {
        List<TimeRecordBean> returnList = new ArrayList<>();
        String nowTime = TimeUtil.getNowDateTime();
        if (!TextUtils.isEmpty(timeRecord)) {
            String strArr[] = timeRecord.split(",");
            if (!CollectionUtils.isArrayEmpty(strArr)) {
                String beginTime = "";
                String endTime = "";
                //2018-03-21 05:58:25~2018-03-21 05:58:43,
                for (int index = 0; index < strArr.length; index++) {
                    String oStr = strArr[index];
                    // String.split drops trailing empty strings, so an open entry such as
                    // "2018-03-21 05:58:25~" gives a one-element array and goes to the missing-end
                    // branch.
                    String[] timeDateArr = oStr.split("~");
                    if (CollectionUtils.isArrayEmpty(timeDateArr)) continue;
                    if (!TextUtils.isEmpty(timeDateArr[0])) {
                        beginTime = timeDateArr[0];
                    } else {
                        continue;
                    }

                    if (timeDateArr.length >= 2) {
                        endTime = timeDateArr[1];
                    } else {
                        if (add) {
                            if (index == strArr.length-1) {
                                // 只有最后一次允许结束时间是空的
                                if (state == 1) {//正常的有可能，结束时间是空，返回当前时间
                                    endTime = nowTime;
                                } else if (state==2 || state==3) { // 异常的都改为结束
                                    // Closes the segment at the last second of its begin day:
                                    // begin "2018-03-21 05:58:25" gives "2018-03-21 23:59:59". The
                                    // begin must start with a 10-character date.
                                    endTime = beginTime.substring(0, 10)+" 23:59:59";
                                    LogUtils.debug("jsonjson", String.format("+++====error id:%d, %d, %s, %d, %s, %s", _id, categoryId, categoryName, state, this.beginTime, timeRecord));
                                } else {
                                    endTime = "";
                                }
                            } else {
                                // An open entry that is not last ends where the next one starts,
                                // so no gap is counted between them.
                                String[] nextTimeArr = strArr[index+1].split("~");
                                if (!CollectionUtils.isArrayEmpty(nextTimeArr) && !TextUtils.isEmpty(nextTimeArr[0])) {
                                    endTime = nextTimeArr[0];
                                } else {
                                    endTime = "";
                                }
                            }
                        } else {
                            endTime = nowTime;
                        }
                    }

                    returnList.add(new TimeRecordBean(beginTime, endTime));
                }
            }
        }
        return returnList;
    }

    /**
     * Clips a segment to a window using string times: the sign of TimeUtil.getTimeDiffMillis picks
     * the front from startTime and schemeStartTime and the back from endTime and schemeEndTime,
     * and the result is the difference between back and front.
     */
    protected long getIntervalTime(String schemeStartTime, String schemeEndTime, String startTime, String endTime) {
        String timeFront = TimeUtil.getTimeDiffMillis(startTime, schemeStartTime, false) >= 0 ? startTime : schemeStartTime;
        String timeBack = TimeUtil.getTimeDiffMillis(endTime, schemeEndTime, false) < 0 ? endTime : schemeEndTime;
        long someTimes = TimeUtil.getTimeDiffMillis(timeBack, timeFront, true);
        return someTimes;
    }

    /**
     * Returns the overlap of startTime–endTime with the window, or 0 when they do not overlap,
     * only touch, or the segment is reversed. Example: window 10:00–12:00 and segment 11:00–13:00
     * clip to 11:00–12:00, one hour.
     */
    protected long getIntervalTime(long schemeStartTime, long schemeEndTime, long startTime, long endTime) {
        if (endTime > schemeStartTime && startTime < schemeEndTime && startTime <= endTime) {
            long returnBeginTime = startTime < schemeStartTime ? schemeStartTime : startTime;
            long returnEndTime = endTime < schemeEndTime ? endTime : schemeEndTime;
            long interval = Math.abs(returnEndTime - returnBeginTime);
            return interval;
        }
        return 0;
    }

    /**
     * 更新 beginTime，并以它重建时间记录
     * @param beginTime
     */
    public void setBeginTime(String beginTime) {
        // Replaces the whole timeRecord with one built from beginTime and an empty end, so earlier
        // segments are lost.
        this.beginTime = beginTime;
        timeRecord = TimeRecordUtil.buildTimeRecord(beginTime, "");
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Writes the segments as begin~end joined by commas; with isContinue, an open segment starting
     * now is appended. With an empty list this leaves a leading comma, and getTimeRecordList skips
     * the empty entry it creates.
     */
    public void setTimeRecord(List<TimeRecordBean> list, boolean isContinue) {
        if (CollectionUtils.isEmpty(list)) {
            timeRecord = "";
        } else {
            StringBuilder sb = new StringBuilder();
            for (TimeRecordBean bean : list) {
                sb.append(bean.getBeginTime()).append("~").append(bean.getEndTime()).append(",");
            }
            timeRecord = sb.substring(0, sb.length() - 1);
        }

        if (isContinue) {
            timeRecord += "," + TimeUtil.getNowDateTime()+"~";
        }
    }

    /**
     * Copies the field values through super.clone; returns null if cloning throws.
     */
    @Override
    public ActivityModel clone() {
        ActivityModel oRecord = null;
        try {
            oRecord = (ActivityModel) super.clone();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return oRecord;
    }

    /**
     * 导出list
     * @return
     */
    public ArrayList<String> toExportList() {
        // Builds one export row of twelve columns: id, category id, category name, parent name,
        // status label, raw timeRecord, begin, end, clock duration, whole minutes, remark and sync
        // label. getCategoryModel must return a category here, because its fields are read without
        // a null check.
        String startTime = TimeUtil.formatDateSeparator(getBeginTime(), "");
        String endTime = "";
        // Only states 2 and 3 export an end time; other states pass an empty end to the formatter.
        if (state == 2 || state == 3) { //后面的只显示最后一个end
            endTime = getDisplayEndTime(true);
        }
        endTime = TimeUtil.formatDateSeparator(endTime, "");
        long ptime = getSpendTime();
        CategoryModel categoryModel = getCategoryModel();
        ArrayList<String> list = new ArrayList<>();
        list.add("" + _id);
        list.add("" + categoryId);
        list.add("" + categoryModel.categoryName);
        list.add("" + categoryModel.getParentName());
        String statusName = ConstParams.getStatusLabel(state);
        list.add("" + statusName);
        list.add(""+ timeRecord);
        list.add("" + startTime);
        list.add("" + endTime);
        // ptime is in ms: 5,430,000 ms passes 5,430 s to the clock formatter and exports 90
        // minutes, with the remainder dropped.
        list.add("" + TimeUtil.formatDurationClock(ptime/1000));
        list.add("" + ptime/60000);
        list.add(""+ getRemarkString());
        String isSync = ConstParams.getSyncLabel(this.isSync);
        list.add("" + isSync);
        return list;
    }

    public String toExportString() {
        List<String> list = toExportList();
        String logStr = NumberUtil.join(list, ",");
        return logStr;
    }

    public String toLogString() {
        // Logs the stored fields rather than the derived times, and returns the same string.
        String str = String.format("_id:%d, categoryId:%d, categoryName:%s, bTime:%s, eTime:%s, spendTime:%d, state:%d, tr:%s, isNew:%d",
                _id, categoryId, categoryName, beginTime, endTime, spendTime, state, timeRecord, isNew);
        LogUtils.info("jsonjson", str);
        return str;
    }

    /**
     * 转成 TimeLoggerBean 对象
     * @return
     */
    public TimeLoggerBean toTimeLoggerBean() {
        // Passes the stored fields in the TimeLoggerBean constructor's order but writes 0 for
        // noticeType and isSync; categoryName and isOverlap are not carried over.
        return new TimeLoggerBean(_id, categoryId, beginTime, endTime, spendTime,
                timeRecord, state, remark, remarkList, isNew, noticeTime, 0, 0, serverRecordId, updateTime, delState);
    }

    /**
     * isOverlap is only set from outside; neither toTimeLoggerBean nor refreshData carries it.
     */
    public boolean isOverlap() {
        return isOverlap;
    }

    public void setOverlap(boolean overlap) {
        isOverlap = overlap;
    }

    private boolean isOverlap;

    /**
     * 刷新数据
     * @param activityModel
     */
    public void refreshData(ActivityModel activityModel) {
        // Copies only the timing, state, remark and format fields from the other model; id,
        // category, notice, sync and delete fields stay unchanged. A null argument changes
        // nothing.
        if (activityModel == null) return;
        this.beginTime = activityModel.beginTime;
        this.endTime = activityModel.endTime;
        this.spendTime = activityModel.spendTime;
        this.state = activityModel.state;
        this.remark = activityModel.remark;
        this.timeRecord = activityModel.timeRecord;
        this.isNew = activityModel.isNew;
    }
}
