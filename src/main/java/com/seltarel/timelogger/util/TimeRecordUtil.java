/*
 * Reads and writes an activity's time record, a comma-separated list of begin~end segments where
 * an open segment has nothing after its tilde. appendEndTime sets the end of the last segment,
 * parseTimeRecords turns the string into TimeRecordBean pairs, and buildTimeRecord writes one
 * segment.
 */
package com.seltarel.timelogger.util;

import android.text.TextUtils;

import com.common.framework.util.CollectionUtils;
import com.common.framework.util.LogUtils;
import com.seltarel.timelogger.bean.TimeRecordBean;

import java.util.ArrayList;
import java.util.List;

public class TimeRecordUtil {
    private static final String LOG_TAG = "TimeRecordUtil";

    public static String appendEndTime(final String originTimeRecord, final String nowTime) {
        if (TextUtils.isEmpty(originTimeRecord)) {
            return originTimeRecord;
        }
        // Everything after the last tilde is replaced, so an open or already closed last segment
        // gets nowTime as its end: "08:00~09:00,10:00~" with "10:30" becomes
        // "08:00~09:00,10:00~10:30". With no tilde or an empty nowTime the input comes back
        // unchanged.
        final int lastIndexOf = originTimeRecord.lastIndexOf("~");
        if (lastIndexOf > -1 && !TextUtils.isEmpty(nowTime)) {
            final String newTimeRecord = originTimeRecord.substring(0, lastIndexOf + 1) + nowTime;
            LogUtils.info(LOG_TAG, "before timeRecord:" + originTimeRecord + " lastIndex: " + lastIndexOf
                    + " subString:" + originTimeRecord.substring(0, lastIndexOf)
                    + " newTimeRecord:" + newTimeRecord);
            return newTimeRecord;
        }
        return originTimeRecord;
    }

    public static List<TimeRecordBean> parseTimeRecords(final String timeRecord) {
        List<TimeRecordBean> beans = new ArrayList<>();
        if (TextUtils.isEmpty(timeRecord)) {
            return beans;
        }
        final String[] records = timeRecord.split(",");
        if (CollectionUtils.isArrayEmpty(records)) {
            return beans;
        }
        for (int i = 0; i < records.length; i++) {
            final String record = records[i];
            // split drops trailing empty strings, so an open "10:00~" gives one element and its
            // end stays empty; a segment with an empty begin is skipped.
            final String[] splits = record.split("~");
            if (CollectionUtils.isArrayEmpty(splits) || TextUtils.isEmpty(splits[0])) {
                continue;
            }
            String beginTime = splits[0];
            String endTime = "";
            if (splits.length >= 2) {
                endTime = splits[1];
            }
            TimeRecordBean timeRecordBean = new TimeRecordBean(beginTime, endTime);
            beans.add(timeRecordBean);
        }
        return beans;
    }

    public static String buildTimeRecord(final String beginTime, final String endTime) {
        // Null or empty parts become empty text, so buildTimeRecord("10:00", null) gives "10:00~".
        return String.format("%s~%s",
                TextUtils.isEmpty(beginTime) ? "" : beginTime,
                TextUtils.isEmpty(endTime) ? "" : endTime);
    }
}
