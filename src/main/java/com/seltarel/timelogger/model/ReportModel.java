/*
 * Collects totals for a statistics report and formats durations for display, choosing between the
 * two TimeUtil duration formats from the TimeLoggerSettings flag on every call.
 */
package com.seltarel.timelogger.model;

import android.content.Context;
import android.text.TextUtils;

import com.common.framework.util.TimeUtil;
import com.common.framework.util.ResourceUtil;
import com.seltarel.timelogger.R;
import settings.TimeLoggerSettings;

/**
 * 报表统计数据
 */
public class ReportModel {
	
	private static final String NAME = "ReportModel"; 
	
	/**
	 * No method of this class reads totalDuration, longestDuration, recordCount or sessionCount;
	 * callers fill and read them directly.
	 */
	public long totalDuration = 0;  // 总时长
	public long longestDuration = 0;  // 最长时间
	public long totalSpendTime = 0;  // 总时长;
	public int recordCount = 0; // 记录次数
	public int dayCount = 0;  // 有记录的天数;
	public int sessionCount = 0; // session数
	

	// 顶部状态
	public float totalSpendMillis = 0;  // 总时长;
	public String date = "";
	
	public long spendTime = 0;
	public CategoryModel category = null;
	
	public void clear(){
		
	}

	public String getTotalSpendTime(){
		String timeText;
		boolean isShowDay = TimeLoggerSettings.getInstance().isActivityTimeFormatterShowDay();
		if(isShowDay){
			// totalSpendMillis is a float, so dividing and casting drops the fraction: 1500.7
			// becomes 1 second.
			timeText = TimeUtil.formatDurationHms((long)(totalSpendMillis / 1000));
		}
		else{
			timeText = TimeUtil.formatDurationClock((long)(totalSpendMillis / 1000));
		}
		return timeText;
	}

	public String getLongestTimeText(Context context){
		String result = "--";
		if(!TextUtils.isEmpty(date)){
			// A date longer than 5 characters loses its first 5 characters before the label is
			// appended; an empty date shows --.
			if(date.length() > 5){
				result = date.substring(5) + ResourceUtil.getString(context, R.string.record_time_longest);
			}
			else{
				result = date + ResourceUtil.getString(context, R.string.record_time_longest);
			}
		}
		return result;
	}

	public String getSpendTimeString() {
		boolean isShowDay = TimeLoggerSettings.getInstance().isActivityTimeFormatterShowDay();
		String spentTimeText;
		if(isShowDay){
			// Formats spendTime, whereas getSpendTimeText and formatSpendTime format
			// totalSpendTime.
			spentTimeText = TimeUtil.formatDurationHms(spendTime / 1000);
		}
		else{
			spentTimeText = TimeUtil.formatDurationClock(spendTime / 1000);
		}
		return spentTimeText;
	}

	public String getSpendTimeText() {
		return formatSpendTime(TimeLoggerSettings.getInstance().isActivityTimeFormatterShowDay());
	}
	public String formatSpendTime(boolean bFormatHms){
		String timeText;
		if(bFormatHms){
			timeText = TimeUtil.formatDurationHms(totalSpendTime / 1000);
		}
		else{
			timeText = TimeUtil.formatDurationClock(totalSpendTime / 1000);
		}
		return timeText;
	}

	public String getAverageTime() {
		int days = dayCount > 0 ? dayCount : 1; // 如果总共一天也没有, 默认显示1天
		// Integer division: 7,200,000 ms over 3 days gives 2,400,000 ms, which is formatted as
		// 2400 seconds.
		long avgTime = totalSpendTime / days;

		String spentTimeText;
		boolean isShowDay = TimeLoggerSettings.getInstance().isActivityTimeFormatterShowDay();
		if(isShowDay){
			spentTimeText = TimeUtil.formatDurationHms(avgTime / 1000);
		}
		else{
			spentTimeText = TimeUtil.formatDurationClock(avgTime / 1000);
		}
		return spentTimeText;
	}
}
