/*
 * Builds time slots for activities: fromTimeRecords makes one slot for each time record of an
 * activity, and computeOverlap makes one slot for an activity along with the other activities in
 * the same list whose spans intersect it. Each slot copies its begin and end strings when it is
 * created, and the *Long2 getters parse those strings into seconds.
 */
package com.seltarel.timelogger.model;

import com.common.framework.util.CollectionUtils;
import com.common.framework.util.TimeUtil;
import com.seltarel.timelogger.bean.TimeRecordBean;

import java.util.ArrayList;
import java.util.List;

public class ActivitySlot {
	public ActivityModel activity;
	private List<ActivityModel> overlapActivities;  // 重叠的活动
	public int overlapCount;
	private boolean overlapping = false;
	private String beginTime;
	private String endTime;


	public static List<ActivitySlot> fromTimeRecords(ActivityModel activityModel){
		List<TimeRecordBean> timeRecordList = activityModel.getTimeRecordList(true);
		List<ActivitySlot> slotList = new ArrayList<ActivitySlot>();
		for (TimeRecordBean bean : timeRecordList) {
			ActivitySlot slot = new ActivitySlot();
			slot.activity = activityModel;
			slot.beginTime = bean.getBeginTime();
			slot.endTime = bean.getEndTime();
			slotList.add(slot);
		}
		return slotList;
	}
	
	/**
	 * 计算重叠
	 * @param dayActivityList 数据源
	 * @param activity 查询数据
	 * @param calcuLimit 计算到几层
	 * @return
	 */
	public static ActivitySlot computeOverlap(List<ActivityModel> dayActivityList,
			ActivityModel activity, int calcuLimit){
		// The code counts and collects separately: the list takes every overlapping activity,
		// while calculateCount stops at calcuLimit, so with calcuLimit 2 and five overlaps,
		// overlapCount is 2 and the list has five entries.
		List<ActivityModel> overlapActivities = new ArrayList<ActivityModel>();
		long curStartTime = activity.getBeginTimeLong();
		long curEndTime = activity.getEndTimeLong();
		
		int calculateCount = 0;
		for (int i = 0; i < dayActivityList.size(); i++) {
			// Skips the queried activity by reference, so an equal but distinct copy in the list
			// is still compared.
			if (activity == dayActivityList.get(i)) {
				continue;
			}
			long temStartTime = dayActivityList.get(i).getBeginTimeLong();
			long temEndTime = dayActivityList.get(i).getEndTimeLong();
			
			// Spans that share only an endpoint do not overlap: another activity from 9:00 to
			// 10:00 fails both tests against a current one from 10:00 to 11:00, while one from
			// 10:30 to 12:00 passes the second test.
			boolean isOverlapped = (temStartTime <= curStartTime && temEndTime > curStartTime)
					|| (curStartTime <= temStartTime && curEndTime > temStartTime);
			if (isOverlapped) {
				if(calculateCount < calcuLimit){
					calculateCount += 1;
				}
				overlapActivities.add(dayActivityList.get(i));
			}
		}
		
		ActivitySlot slot = new ActivitySlot();
		slot.activity = activity;
		slot.overlapActivities = overlapActivities;
		// Flagged as overlapping with one or more other overlapping activities.
		slot.overlapping = !CollectionUtils.isEmpty(overlapActivities);
		slot.overlapCount = calculateCount;
		slot.beginTime = activity.getBeginTime();
		slot.endTime = activity.getEndTime();
		return slot;
	}
	
	public String getBeginTime(){
		return beginTime;
	}
	
	public long getBeginTimeLong2(){
		return TimeUtil.parseDateTimeMillis(beginTime)/1000;
	}
	public String getEndTime(){
		return endTime;
	}
	
	public long getEndTimeLong2(){
		return TimeUtil.parseDateTimeMillis(endTime)/1000;
	}

	public boolean isOverlapping() {
		return overlapping;
	}

	public void setOverlapping(boolean overlapping) {
		this.overlapping = overlapping;
	}
}
