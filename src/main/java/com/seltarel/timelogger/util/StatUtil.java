/*
 * Computes per-category statistics for a time range and formats chart labels. statCategories
 * resets the shared per-category counters, adds each activity's in-range time and record count,
 * measures unrecorded gaps between the sorted time segments, builds a category tree through
 * CategoryUtil, and then fills in time and frequency percentages level by level.
 * queryActivitiesInRange supplies range-filtered activities from the repository, while the print
 * methods and parseActivity replay comma-separated lines from a file through statCategories and
 * log the per-category totals.
 */
package com.seltarel.timelogger.util;

import android.content.Context;
import android.text.TextUtils;

import app.model.LabeledValue;
import com.common.framework.util.CollectionUtils;
import com.common.framework.util.TimeUtil;
import com.common.framework.util.FileUtils;
import com.common.framework.util.LogUtils;
import com.common.framework.util.ColorUtil;
import com.common.framework.util.ResourceUtil;
import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.TimeBean;
import com.seltarel.timelogger.bean.greendao.TargetTimeBean;
import com.seltarel.timelogger.data.db.TimeLoggerRepository;
import com.seltarel.timelogger.global.ConstParams;
import com.seltarel.timelogger.model.ActivityModel;
import com.seltarel.timelogger.model.CategoryModel;
import settings.TimeLoggerSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatUtil {
	private static String TAG = "StatUtil";

	/**
	 * Shortens a label by granularity code. y keeps the first four characters; m joins characters
	 * 2-4, the localized year word and characters 5-7; d keeps characters 5-10; w outputs the
	 * two-digit year, the week number and the week word. Any other code behaves like y, and a null
	 * formatType throws from the string switch.
	 */
	public static String formatDateLabel(String formatType, LabeledValue data) {
		if(data == null) {
			return "";
		}
		String originStr = data.label;
		if(TextUtils.isEmpty(originStr)) {
			return "";
		}
		
		String destStr = originStr;
		switch (formatType) {
		case "y":// 2018
			destStr = originStr.substring(0, 4);
			break;
		case "m":// 2018-09 -> 18年09月
			destStr = String.format("%s%s%s", originStr.substring(2, 4), ResourceUtil.getString(MyApplication.getContext(), R.string._year), originStr.substring(5, 7));
			break;
		case "d":// 2018-09-10 -> 09-10
			destStr = originStr.substring(5, 10);
			break;
		case "w":// 2018-09-10 14:15:16 ~ 00:00:00 -> 18年n周
			{
				int lens = originStr.length();
				// Labels shorter than a full date-time leave destStr as the original label.
				if(lens < 19) {
					break;
				}
				// Only the trailing 19 characters are parsed, so a label may carry text in front
				// of its final date-time.
				String tempDate = originStr.substring(lens - 19);
				String yearStr = tempDate.substring(2, 4);
				int week = TimeUtil.getWeekOfYear(TimeUtil.parseDateTime(tempDate));
				destStr = String.format("%s%s%s%s", yearStr, ResourceUtil.getString(MyApplication.getContext(), R.string._year), week
					, ResourceUtil.getString(MyApplication.getContext(), R.string._week));
			}
			break;
		default:
			destStr = originStr.substring(0, 4);
			break;
		}
		return destStr;
	}
	
	/**
	 * 获取某个时间范围内的活动信息
	 * @param startTime 统计开始时间
	 * @param endTime 统计结束时间
	 * @return 与时间范围有交集的活动，参数为空时返回null
	 */
	public static List<ActivityModel> queryActivitiesInRange(String startTime, String endTime) {
		LogUtils.debug("jsonjson", String.format(" first:%s, last:%s", startTime, endTime));
		// Either empty bound yields null rather than an empty list.
		if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
			return null;
		}

		List<ActivityModel> queryActivities = new ArrayList<>();
		// The repository result is filtered again below; both checks are strict, so an activity
		// that only touches a boundary is dropped.
		List<ActivityModel> activities = TimeLoggerRepository.listOverlapping(startTime, endTime);
		for (ActivityModel activity : activities) {
			if (activity == null) {
				continue;
			}

			// 过滤掉不在统计范围的数据
			if(TimeUtil.getTimeDiffMillis(activity.getBeginTime(), endTime, false) >= 0) {
				// 活动的开始时间不早于统计的结束时间
				continue;
			}
			if(TimeUtil.getTimeDiffMillis(startTime, activity.getEndTime(), false) >= 0) {
				// 活动的结束时间不晚于统计的开始时间
				continue;
			}

			queryActivities.add(activity);

			LogUtils.debug(TAG, String.format("i: ======%d, categoryId:%d, name:%s, %s, %s, spendTime:%d, %d, lastDatetime:%s"
							+ ", interval:%d", activity._id, activity.categoryId
					, activity.getCategoryName(), activity.beginTime, activity.getEndTime()
					, activity.spendTime, activity.state, endTime
					, TimeUtil.getTimeDiffMillis(activity.getBeginTime(), endTime, false)));
		}
		return queryActivities;
	}
	
	/**
	 * Each category's frequencyPercent is its share of the records at its own level: siblings with
	 * 3 and 1 records get 75 and 25. The recursion measures children only against their siblings,
	 * and every share is 0 when a level has no records.
	 */
	public static void calcRecordFrequencyPercent(List<CategoryModel> categories) {
		long totalRecords = 0;

		for (CategoryModel categoryModel : categories) {
			if (categoryModel == null) {
				continue;
			}
			totalRecords += categoryModel.recordNum;
		}

		// 从后往前遍历分类列表，分组时递归计算子分类
		for (int i = categories.size() - 1; i >= 0; i--) {
			CategoryModel category = categories.get(i);
			if (category == null) {
				continue;
			}
			category.frequencyPercent = totalRecords > 0 ? category.recordNum * 100.0f / totalRecords : 0;

			if (category.isGroup()) {
				if (!CollectionUtils.isEmpty(category.getChildrenList())) {
					calcRecordFrequencyPercent(category.getChildrenList());
				}
			}
		}
	}
	
	/**
	 * 计算各分类的时间占比
	 * @param categories 分类列表
	 */
	public static void calcTimePercent(List<CategoryModel> categories) {
		// Follows the same scheme on totalSpendTime: each level sums its own members, and children
		// are measured against their siblings only.
		long totalTime = 0;
		
		for (CategoryModel categoryModel : categories) {
			if (categoryModel == null) {
				continue;
			}
			totalTime += categoryModel.totalSpendTime;
		}

		// 从后往前遍历分类列表，分组时递归计算子分类
		for(int i = categories.size() - 1; i >= 0; i--) {
			CategoryModel category = categories.get(i);
			if(category == null) {
				continue;
			}
			category.timePercent = totalTime > 0 ? category.totalSpendTime * 100.0f / totalTime : 0;
			
			if(category.isGroup()) {
				if(!CollectionUtils.isEmpty(category.getChildrenList())) {
					calcTimePercent(category.getChildrenList());
				}
			}
		}
	}

	/**
	 * 统计各个分类
	 * @param useEndTime 未使用
	 * @param categories 输出：统计后的分类树
	 * @param activities 活动记录
	 * @param selectedRecords 输出：选中的活动记录
	 * @param startTime 统计开始时间
	 * @param endTime 统计结束时间
	 * @param list 目标时间
	 * @return 有统计时间的活动记录数量
	 */
	public static int statCategories(boolean useEndTime, List<CategoryModel> categories, List<ActivityModel> activities
			, List<ActivityModel> selectedRecords, String startTime, String endTime, List<TargetTimeBean> list) {

		// 复制一份分类映射
		Map<Long, CategoryModel> tempMap = new HashMap<>();
		// putAll copies only the map entries; the CategoryModel objects are the application's
		// shared instances, so the resets and totals below change them for every holder of that
		// map.
		tempMap.putAll(MyApplication.getCategoryMap());// 获取所有分类信息，而不只是传入的分类信息
		List<CategoryModel> tempCategoryList = new ArrayList<>();
		List<ActivityModel> tempSelectedList = new ArrayList<>();

		// 清空各分类的统计数据
		for (Map.Entry<Long, CategoryModel> entry : tempMap.entrySet()) {
			entry.getValue().totalSpendTime = 0;
			entry.getValue().recordNum = 0;
			entry.getValue().recordDayList.clear();
		}

		// 计算在该时段内各个分类的记录的时间
		List<TimeBean> recordList = new ArrayList<>();
		int index = 0;
		for(ActivityModel activity : activities) {
			if(activity == null) {
				continue;
			}

			// 过滤掉不在统计范围的数据
			if(TimeUtil.getTimeDiffMillis(activity.getBeginTime(), endTime, false) >= 0) {
				// 活动的开始时间不早于统计的结束时间
				continue;
			}

			// 统计分类中记录的时间和数量
			if(tempMap.get(activity.categoryId) == null) {// 分类不存在时跳过
				// An activity whose category is missing adds nothing, not even time segments to
				// the gap calculation.
				continue;
			}
			long spendTime = activity.getSpendTime(startTime, endTime);
			// index and recordNum count only activities with positive in-range time, while
			// totalSpendTime below adds spendTime either way.
			if(spendTime > 0) {
				index++;
				tempMap.get(activity.categoryId).recordNum++;
				tempSelectedList.add(activity);
			}
			tempMap.get(activity.categoryId).totalSpendTime += spendTime;
			
			// 计算该时间段内未进行记录的时间
			recordList.addAll(activity.getTimeBeanList(startTime, endTime));
			
			LogUtils.debug(TAG, String.format("i: jsonjson======%d, categoryId:%d, name:%s, beginTime:%s, endTime:%s"
					+ ", timeRecord:%s, state:%d, totalSpendTime:%d,%s", activity._id, activity.categoryId
					, activity.categoryName, activity.getBeginTime(), activity.getEndTime(), activity.timeRecord, activity.state
					, tempMap.get(activity.categoryId).totalSpendTime, TimeUtil.formatDurationHms(spendTime / 1000)));
		}
		
		// 按开始时间排序，正序
		Collections.sort(recordList, new Comparator<TimeBean>() {
			@Override
			public int compare(TimeBean c1, TimeBean c2) {
				long s1 = c1.getBeginTime();
				long s2 = c2.getBeginTime();
				// Compares the longs instead of subtracting them, so the result cannot overflow an
				// int.
				return (s1 == s2 ? 0 : (s1 > s2) ? 1 : -1);
			};
		});
		
		// 累计各记录之间未记录的时间
		long noneTimeRecord = 0;
		long lastEndTime = 0;// 已处理记录中最晚的结束时间
		// Adds every gap across the sorted segments: before the first segment relative to
		// startTime, then between each segment and the latest end seen so far. For 08:00-12:00
		// with segments 09:00-10:00 and 09:30-11:00 the gaps are 1h and 0, lastEndTime becomes
		// 11:00, and the tail below adds 1h, for 2h in total.
		for(int i = 0; i < recordList.size(); i++) {
			TimeBean record = recordList.get(i);
			if(i == 0) {// 只有第一次使用开始日期
				long tempTime = record.getBeginTime() - TimeUtil.parseDateTimeMillis(startTime);
				if(tempTime > 0) {
					noneTimeRecord += tempTime;
				}

				lastEndTime = record.getEndTime();
			} else {
				long tempTime = record.getBeginTime() - lastEndTime;
				if(tempTime > 0) {
					noneTimeRecord += tempTime;
				}
				
				// 重叠的记录只延长结束时间
				if(record.getEndTime() > lastEndTime) {
					lastEndTime = record.getEndTime();
				}
			}
		}
		
		// 处理最后一条记录对结束时间的影响
		long lostTime = 0;
		// lastEndTime stays 0 only when no segment was collected, and then the whole range counts
		// as unrecorded.
		if (lastEndTime > 0) {// 指定范围内的最后一条记录和结束时间的差值
			lostTime = TimeUtil.parseDateTimeMillis(endTime) - lastEndTime;
			if (lostTime > 0) {
				noneTimeRecord += lostTime;
			}
		} else {
			lostTime = TimeUtil.getTimeDiffMillis(endTime, startTime, true);
			if (lostTime > 0) {
				noneTimeRecord += lostTime;
			}
		}
		
		tempCategoryList.addAll(tempMap.values());
		// 计算占比，未记录的时间为：时间范围 - 分类的统计时间
		CategoryModel noneTimeCategory = new CategoryModel(0, ResourceUtil.getString(MyApplication.getContext(), R.string.unrecorded), R.drawable.icon_other_0,
                0, "", ColorUtil.getColor(MyApplication.getContext(), R.color.text_color_grey), "");
		noneTimeCategory.totalSpendTime = noneTimeRecord;
		// The unrecorded category joins the list only when it has time and the setting enables it,
		// and it is added before the tree is built so it takes part in the percentages.
		if(noneTimeRecord > 0 && TimeLoggerSettings.getInstance().isStatNoUsedTime()) {
			tempCategoryList.add(noneTimeCategory);
		}
		tempCategoryList = CategoryUtil.buildCategoryTree(tempCategoryList, true, list);// 生成分类树后再计算占比

		// The caller's lists are cleared and refilled only after all computation, so they keep
		// their previous contents until this point.
		categories.clear();
		categories.addAll(tempCategoryList);
		calcTimePercent(categories);
		calcRecordFrequencyPercent(categories);
		
		selectedRecords.clear();
		selectedRecords.addAll(tempSelectedList);
		
		// The count equals the size of selectedRecords, since both grow only for positive in-range
		// time.
		return index;
	}

	/**
	 * 按照指定日期，统计活动时间记录，并打印出来
	 */
	public static void printStatForDate(Context context) {
		// Uses a fixed one-day range and a fixed file read through FileUtils with the given
		// context.
		String startTime = "2019-11-20" + " 00:00:00";
		String endTime = "2019-11-20" + " 23:59:59";

		List<CategoryModel> categories = new ArrayList<>();
		List<ActivityModel> activities = new ArrayList<>();
		ActivityModel activity;
		List<String> dataList = FileUtils.readLines(context, "stat_20191121.txt");
		if (!CollectionUtils.isEmpty(dataList)) {
			for (String aData : dataList) {
				activity = parseActivity(aData);
				if (activity == null) {
					continue;
				}
				activities.add(activity);
			}
		}
		// Target times are passed as null, and the selected records go to a throwaway list since
		// only category totals are logged.
		statCategories(false, categories, activities, new ArrayList<>(), startTime, endTime, null);

		LogUtils.info("jsonjson", "====beginTIme:" + startTime + " endTIme:" + endTime);
		for (CategoryModel categoryModel : categories) {
			LogUtils.info("jsonjson", "=====:" + categoryModel.categoryId
					+ " name:" + categoryModel.categoryName
					+ " =: " + TimeUtil.formatDurationHms(categoryModel.totalSpendTime / 1000));
		}
	}

	/**
	 * 按照指定周，统计出错文件中的活动时间记录，并打印出来
	 */
	public static void printStatForErrors(Context context) {
		// The range is one fixed week of a fixed year, built with TimeUtil's week helpers.
		String startTime = TimeUtil.formatWeekStart(Integer.valueOf("2019"), 18, "yyyy-MM-dd 00:00:00");
		String endTime = TimeUtil.formatWeekEnd(Integer.valueOf("2019"), 18, "yyyy-MM-dd 23:59:59");

		List<CategoryModel> categories = new ArrayList<>();
		List<ActivityModel> activities = new ArrayList<>();
		ActivityModel activity;
		List<String> dataList = FileUtils.readLines(context, "stat_error.txt");
		if (!CollectionUtils.isEmpty(dataList)) {
			for (String aData : dataList) {
				activity = parseActivity(aData);
				// 过滤个别分类
				if (activity == null
						|| (activity.categoryId != 7
						&& !activity.categoryName.equals("亲子陪伴"))) {
					// Only lines whose category id or category name matches the fixed values are
					// kept.
					continue;
				}
				activities.add(activity);
			}
		}
		statCategories(false, categories, activities, new ArrayList<>(), startTime, endTime, null);

		LogUtils.info("jsonjson", "====beginTIme:" + startTime + " endTIme:" + endTime);
		for (CategoryModel categoryModel : categories) {
			LogUtils.info("jsonjson", "=====:" + categoryModel.categoryId
					+ " name:" + categoryModel.categoryName
					+ " =: " + TimeUtil.formatDurationHms(categoryModel.totalSpendTime / 1000));
		}
	}

	public static ActivityModel parseActivity(String line) {
		// The limit of 5 leaves any further commas inside the last field, so timeRecord receives
		// the rest of the line.
		String[] list = line.split(",", 5);
		ActivityModel activity = null;
		// Lines with fewer than five fields, or with a category field that is not all digits, give
		// null; the id field is parsed without a check, so a non-numeric id throws
		// NumberFormatException.
		if (!CollectionUtils.isArrayEmpty(list) && list.length >= 5) {
			if (TextUtils.isDigitsOnly(list[1])) {
				activity = new ActivityModel();
				activity._id = Integer.parseInt(list[0]);
				activity.categoryId = Integer.parseInt(list[1]);
				activity.categoryName = list[2];
				activity.state = ConstParams.parseStatusCode(list[3]);
				activity.timeRecord = list[4];
				activity.isNew = 1;
			}
		}
		return activity;
	}
}
