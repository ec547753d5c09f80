/*
 * Holds a year, a month and that month's day groups, and splits a flat activity list into per-day
 * DayActivityModel groups ordered by descending key.
 */
package com.seltarel.timelogger.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class HistoryModel extends ModelInfo{
	public String year, month;
	public List<DayActivityModel> dayModelList;
	
	public HistoryModel(){
		
	}
	
	public HistoryModel(String year, String month, List<DayActivityModel> dayModelList) {
		this.year = year;
		this.month = month;
		this.dayModelList = dayModelList;
	}
	
	/**
	 * 将每天的活动记录按照天数排列
	 * @param activityModelList
	 * @return
	 */
	public static List<DayActivityModel> formatDayHistoryModelList(List<ActivityModel> activityModelList, String day, String title){
		// Null or empty input returns null, while input with no match for day returns an empty
		// list.
		if (activityModelList == null || activityModelList.size() <= 0) {
			return null;
		}
		TreeMap<String, List<ActivityModel>> map = new TreeMap<String, List<ActivityModel>>();
		List<DayActivityModel> dayModelList = new ArrayList<DayActivityModel>();
		
		for (int i = 0; i < activityModelList.size(); i++) {
			ActivityModel model = activityModelList.get(i);
			// The key is characters 5 to 9 of the end-time string, so that string must be at least
			// 10 characters long; activities within a group keep their input order.
			String key = model.getEndTime().substring(5, 10);
			if(!TextUtils.isEmpty(day) && !TextUtils.equals(day, key)){
				continue;
			}
			if (map.containsKey(key)) {
				map.get(key).add(model);
			}else {
				List<ActivityModel> list = new ArrayList<ActivityModel>();
				list.add(model);
				map.put(key, list);
			}
		}
		if (map.size() > 0) {
			for (Map.Entry<String, List<ActivityModel>> entry : map.descendingMap().entrySet()) {
				dayModelList.add(new DayActivityModel(entry.getKey(), entry.getValue(), title));
			}
		}
		return dayModelList;
	}
}
