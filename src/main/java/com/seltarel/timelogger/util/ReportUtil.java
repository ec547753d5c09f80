/*
 * Builds a summary report for a time range from per-category totals and activity records.
 * buildReportSummary first aggregates category totals, then expands the range into a day list with
 * buildDayList, turns each day into a full-day TimeRecordBean with buildTimeRecords, and sums
 * activity time per day with buildDayTimeMap. The ordered per-day map then yields the busiest day,
 * the number of non-empty days and the longest run of consecutive non-empty days.
 */
package com.seltarel.timelogger.util;

import com.common.framework.util.CollectionUtils;
import com.common.framework.util.TimeUtil;
import com.common.framework.util.LogUtils;
import com.seltarel.timelogger.bean.TimeRecordBean;
import com.seltarel.timelogger.model.ActivityModel;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.model.ReportModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 统计报告工具类
 */
public class ReportUtil {
    private static final String TAG = "ReportUtil";

	/**
	 * 根据分类统计和活动记录生成统计报告
	 * @param categories 已统计时间的分类
	 * @param datas 活动记录
	 * @param beginTime 统计开始时间
	 * @param endTime 统计结束时间
	 * @return 统计报告
	 */
	public static ReportModel buildReportSummary(List<CategoryModel> categories, List<ActivityModel> datas, String beginTime, String endTime) {
		long count = 0;// 有记录时间的分类数量
		long totalSpendTime = 0;// 有效的统计时间
		CategoryModel maxTimeCategory = null;// 花费的时间最多的分类
		long maxTimeSpend = 0;
		for(CategoryModel category : categories) {
			// Categories with zero or negative time neither count nor can become the maximum.
			if(category.totalSpendTime <= 0) {
				continue;
			}

			count++;
			// 统计时间，和记录数量
			totalSpendTime += category.totalSpendTime;

			// The >= comparison lets the later category win among equal totals; totals 5, 8, 8
			// select the third.
			if(category.totalSpendTime >= maxTimeSpend) {
				maxTimeCategory = category;
				maxTimeSpend = category.totalSpendTime;
			}
		}

		// 检查分类花费的时间是否为0
		if(totalSpendTime <= 0) {
			maxTimeCategory = null;
		}

		ReportModel reportModel = new ReportModel();
		reportModel.totalSpendTime = totalSpendTime;// 总的统计时间
		reportModel.category = maxTimeCategory;// 花费的时间最多的分类
		reportModel.totalDuration = count;// 分类数量

		List<String> list = buildDayList(beginTime, endTime);
		List<TimeRecordBean> tempRecords = buildTimeRecords(list);
		Map<String, Long> map = buildDayTimeMap(datas, tempRecords);
		int allDayCount = list.size();
		int validDayCount = 0;// 实际不为0的日的数量
		// 获取活动记录最多的日
		String dayMax = "";// 活动记录最多的日
		long valueMax = 0;// 最多的日所占用的时间
		int currentNoneZeroContinySeconds = 0;// 当前连续有记录的天数
		int maxNoneZeroContinySeconds = 0;// 最长连续有记录的天数
		// The LinkedHashMap was filled in day order, so days are visited chronologically, which
		// the run count depends on; daily values 3, 5, 0, 2 move the run counter 1, 2, 0, 1 and
		// leave the maximum at 2.
		for(Map.Entry<String, Long> entry : map.entrySet()) {
			String day = entry.getKey();
			long value = entry.getValue();
			LogUtils.debug(TAG, "jsonjson day:" + entry.getKey() + " value:" + entry.getValue());
			if(value > 0) {
				validDayCount++;

				// 统计连续天数
				currentNoneZeroContinySeconds++;
			} else {
				// 连续中断，记录最长的连续天数
				if(currentNoneZeroContinySeconds > maxNoneZeroContinySeconds) {
					maxNoneZeroContinySeconds = currentNoneZeroContinySeconds;
				}
				currentNoneZeroContinySeconds = 0;
			}
			// While valueMax is 0, zero-valued days also pass >=, so dayMax is set whenever the
			// map is non-empty, and ties go to the later day.
			if(value >= valueMax) {
				dayMax = day;
				valueMax = value;
			}
		}
		// A run that lasts to the final day never reaches the else branch, so it is folded into
		// the maximum here.
		if(currentNoneZeroContinySeconds > maxNoneZeroContinySeconds) {
			maxNoneZeroContinySeconds = currentNoneZeroContinySeconds;
		}

		reportModel.recordCount = allDayCount;// 统计的天数
		reportModel.dayCount = validDayCount;// 实际不为0的日的数量
		reportModel.sessionCount = maxNoneZeroContinySeconds;// 最长连续有记录的天数
		// Averages over all days in the range, not only non-empty ones: 14 hours over 7 days gives
		// 2 hours; the guard avoids division by zero.
		reportModel.totalSpendMillis = totalSpendTime / (allDayCount <= 0 ? 1 : allDayCount);// 每天平均时间
		reportModel.date = dayMax;// 活动记录最多的日
		reportModel.spendTime = valueMax;// 最多的日所占用的时间
		reportModel.clear();

		return reportModel;
	}
	/**
	 * 构建日期与记录总时间的映射
	 * @param datas 活动记录
	 * @param recordDatas 用于计算的时间参数，按天数分割
	 * @return 以日期为key、当天记录总时间为value的有序映射
	 */
	public static Map<String, Long> buildDayTimeMap(List<ActivityModel> datas, List<TimeRecordBean> recordDatas) {
		// 使用LinkedHashMap保持日期顺序
		Map<String, Long> dayTimeMap = new LinkedHashMap<>();
		// buildTimeRecords returns null for an empty day list, which ends up here as an empty map.
		if(CollectionUtils.isEmpty(recordDatas)) {
			return dayTimeMap;
		}
		
		for(TimeRecordBean recordBean : recordDatas) {
			long dayBegin = recordBean.getBeginTimeLong();
			long dayEnd = recordBean.getEndTimeLong();
			// The key is the first ten characters of the begin time; a repeated day would be reset
			// to zero by the put below.
			String day = recordBean.getBeginTime().substring(0, 10);
			dayTimeMap.put(day, 0L);
			long spendTime = 0;// 记录所花费的时间
			
			// 计算各个活动占用的时间
			for(ActivityModel activityModel : datas) {
				if(activityModel == null) {
					continue;
				}
				spendTime = activityModel.getSpendTimeInRange(dayBegin, dayEnd);// 获取活动在某一天所占的时间
				if (dayTimeMap.containsKey(day)) {
					dayTimeMap.put(day, dayTimeMap.get(day) + spendTime);
				} else {
					dayTimeMap.put(day, spendTime);
				}
			}
		}
		return dayTimeMap;
	}

	/**
	 * 构建日期列表
	 * @param beginTime 举例：2018-05-22
	 * @param endTime 举例：2018-05-27
	 * @return 按天数划分开始结束时间
	 */
	public static List<String> buildDayList(String beginTime, String endTime) {
		List<String> tempList = new ArrayList<>();
		// Both inputs need at least ten characters; only that leading date part is used, so any
		// time portion is ignored.
		String beginDay = beginTime.substring(0, 10);
		String endDay = endTime.substring(0, 10);
		tempList.add(beginDay);
		int maxDays = 366;
		int counter = 0;// 天数计算器
		// The begin day is already in the list; each pass advances one day and stops once the
		// difference between the end day and the candidate turns negative.
		while(true) {
			beginDay = TimeUtil.getNextDay(beginDay);
			if(TimeUtil.getTimeDiffMillisWithFormat(endDay, beginDay, "yyyy-MM-dd", false) < 0) {
				break;
			}
			tempList.add(beginDay);
			// 防止意外导致的死循环
			counter++;
			// The counter caps the list at 368 entries, which also ends the loop if the end day is
			// never reached.
			if(counter > maxDays) {
				break;
			}
		}
		return tempList;
	}
	
	private static int countDaysBetween(String beginTime, String endTime) {
		return (int) Math.ceil(TimeUtil.getTimeDiffMillis(endTime, beginTime, true) / 86400.0);
	}

    /**
	 * 构建具有一天中开始结束时间的类
     * @param list 日期列表，举例：2018-09-17
     * @return 每天的开始结束时间，列表为空时返回null
     */
	public static List<TimeRecordBean> buildTimeRecords(List<String> list) {
		if(CollectionUtils.isEmpty(list)) {
			return null;
		}
		
		List<TimeRecordBean> tempRecords = new ArrayList<>();
		for(String day : list) {
			String beginTime = day + " 00:00:00";
			String endTime = day + " 23:59:59";
			TimeRecordBean recordBean = new TimeRecordBean(beginTime, endTime);
			tempRecords.add(recordBean);
		}
		
		return tempRecords;
	}
}
