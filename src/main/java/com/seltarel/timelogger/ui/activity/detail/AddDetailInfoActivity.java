/*
 * Saves a new activity record from the shared detail-editing screen. It inherits that screen's
 * views and listeners and allows a finished state to be edited. On save it rejects time segments
 * whose order overlaps and keeps only the last segment. It then inserts the model as a new row and
 * shows the started notice when the state is running. Finally it posts an update event and closes.
 */
package com.seltarel.timelogger.ui.activity.detail;

import android.os.Bundle;
import android.text.TextUtils;

import app.bus.EventPoster;

import com.common.framework.util.CollectionUtils;
import com.common.framework.util.TimeUtil;
import com.common.framework.util.ToastUtil;
import com.seltarel.timelogger.bean.TimeRecordBean;
import com.seltarel.timelogger.data.db.TimeLoggerRepository;
import com.seltarel.timelogger.eventbus.UpdateActivityEvent;
import com.seltarel.timelogger.util.ActivityUtil;

/**
 * 添加详细信息
 * - 继承自编辑详情
 *
 */
public class AddDetailInfoActivity extends TLoggerDetailInfoActivity {

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Set after the parent's initData so that onCheckedChanged and initStateViews no longer
        // lock the running and paused radios when the original state is 3.
        canEditEnded = true;
    }

    @Override
    protected void saveRecords() {
        // 首先检查时间是否合法
        if (!CollectionUtils.isEmpty(data)) {
            int size = data.size();
            TimeRecordBean currentBean;
            TimeRecordBean nextBean;
            for (int i = 0; i < size; i++) {
                if (i < size - 1) {
                    currentBean = data.get(i);
                    nextBean = data.get(i + 1);
                    // This compares the end of segment i with the start of segment i+1. For
                    // example, if segment 1 ends at 10:30 and segment 2 starts at 10:00, a toast
                    // names segments 1 and 2 and nothing is saved. Equal times pass, because only
                    // a strictly greater end is rejected.
                    if (TimeUtil.parseDefaultMillis(currentBean.getEndTime()) > TimeUtil.parseDefaultMillis(nextBean.getBeginTime())) {
                        ToastUtil.showToast(String.format("第%d段的结束时间不能大于第%d段的开始时间!", i + 1, i + 2));
                        return;
                    }
                }
            }
        }

        // 只需要最后一段即可
        if (!CollectionUtils.isEmpty(data)) {
            TimeRecordBean lastBean = data.get(data.size() - 1);
            // 1: 进行中, 0: 未开始
            if (activityModel.state == 1 || activityModel.state == 0) {
                // A running or not-started record must stay open, so any end time chosen in the
                // dialog is dropped.
                lastBean.setEndTime("");
            } else {
                // 已暂停或已完成的话
                if (TextUtils.isEmpty(lastBean.getEndTime())){
                    lastBean.setEndTime(TimeUtil.getNowDateTime());
                }
            }
            // Earlier segments are discarded, so the inserted model carries exactly one segment.
            data.clear();
            data.add(lastBean);
            activityModel.setTimeRecord(data, false);
            activityModel.endTime = lastBean.getEndTime();
        }
        // The new row id is stored even when it is not above zero. In that case only the started
        // notice is skipped.
        long id = TimeLoggerRepository.insert(activityModel);
        activityModel._id = id;
        if (id > 0) {
            // 进行中
            if (activityModel.state == 1) {
                ActivityUtil.notifyActivityStarted(activity, activityModel);
            }
        }
        // Posted and followed by finish whether or not the insert succeeded.
        EventPoster.getInstance().post(new UpdateActivityEvent(activityModel, true, 1));
        finish();
    }
}
