/*
 * Builds labeled time totals, one per record interval, for display as chart entries. Each
 * TimeRecordBean's begin and end strings form a "begin~end" label, and its value sums what each
 * activity's getSpendTime reports for that interval. One variant counts every activity, the other
 * only activities of one category. Both keep record order through a LinkedHashMap.
 */
package com.seltarel.timelogger.util;

import app.model.LabeledValue;

import com.common.framework.util.CollectionUtils;
import com.seltarel.timelogger.bean.TimeRecordBean;
import com.seltarel.timelogger.data.db.TimeLoggerRepository;
import com.seltarel.timelogger.model.ActivityModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StatisticsUtil {

    public static List<LabeledValue> sumSpendTimeByRecord(List<ActivityModel> activityList, List<TimeRecordBean> timeRecordList) {
        List<LabeledValue> categoryPieInfoList = new ArrayList<>();
        // Insertion order follows the records. A repeated interval keeps its first position, but
        // put(key, 0L) resets its total before the later record sums again.
        Map<String, Long> totalSpendTimeMap = new LinkedHashMap<>();
        // Null or empty records yield an empty list.
        if (CollectionUtils.isEmpty(timeRecordList)) {
            return categoryPieInfoList;
        }
        for (TimeRecordBean record : timeRecordList) {
            String beginTime = record.getBeginTime();
            String endTime = record.getEndTime();
            String key = String.format("%s~%s", beginTime, endTime);
            totalSpendTimeMap.put(key, 0L);
            for (ActivityModel activityModel : activityList) {
                if (activityModel == null) {
                    continue;
                }
                long spendTime = activityModel.getSpendTime(beginTime, endTime);
                // Only positive spend times count, so zero or negative values leave the interval
                // total unchanged.
                if (spendTime > 0) {
                    totalSpendTimeMap.put(key, totalSpendTimeMap.get(key) + spendTime);
                }
            }
        }
        for (Map.Entry<String, Long> entry : totalSpendTimeMap.entrySet()) {
            categoryPieInfoList.add(new LabeledValue(entry.getKey(), entry.getValue()));
        }
        return categoryPieInfoList;
    }

    public static List<LabeledValue> sumCategorySpendTimeByRecord(long categoryId, List<ActivityModel> activityList, List<TimeRecordBean> timeRecordList) {
        List<LabeledValue> categoryPieInfoList = new ArrayList<>();
        Map<String, Long> totalSpendTimeMap = new LinkedHashMap<>();
        if (CollectionUtils.isEmpty(timeRecordList)) {
            return categoryPieInfoList;
        }
        for (TimeRecordBean record : timeRecordList) {
            String beginTime = record.getBeginTime();
            String endTime = record.getEndTime();
            String key = String.format("%s~%s", beginTime, endTime);
            totalSpendTimeMap.put(key, 0L);
            for (ActivityModel activityModel : activityList) {
                // Activities of other categories are skipped. Spend times here are added without
                // the positive check, so a negative value lowers the interval total.
                if (activityModel == null || activityModel.categoryId != categoryId) {
                    continue;
                }
                long spendTime = activityModel.getSpendTime(beginTime, endTime);
                if (totalSpendTimeMap.containsKey(key)) {
                    totalSpendTimeMap.put(key, totalSpendTimeMap.get(key) + spendTime);
                } else {
                    totalSpendTimeMap.put(key, spendTime);
                }
            }
        }
        for (Map.Entry<String, Long> entry : totalSpendTimeMap.entrySet()) {
            categoryPieInfoList.add(new LabeledValue(entry.getKey(), entry.getValue()));
        }
        return categoryPieInfoList;
    }

    public static List<ActivityModel> getActivitiesByCategory(final long categoryId) {
        // Delegates straight to the repository's category query.
        return TimeLoggerRepository.listByCategory(categoryId);
    }
}
