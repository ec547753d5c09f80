/*
 * Binds time records to rows that show begin and end as a slash-separated date and a clock with
 * seconds, plus the elapsed duration. The duration appears only when an end time exists, both
 * times parse and the end is later than the begin.
 */
package com.seltarel.timelogger.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.common.app.base.BaseRecyclerAdapter;
import com.common.app.base.BaseViewHolder;
import com.common.framework.util.TimeUtil;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.TimeRecordBean;
import com.seltarel.timelogger.databinding.AdapterTimeRecordItemBinding;
import com.seltarel.timelogger.util.ActivityUtil;

import java.util.List;

import settings.TimeLoggerSettings;

public class RAdapterTimeRecordListItem extends BaseRecyclerAdapter<TimeRecordBean> {

    private boolean includePauseTime;
    private boolean includeSeconds;

    public RAdapterTimeRecordListItem(Context context, List<TimeRecordBean> items) {
        super(context, items, R.layout.adapter_time_record_item, 1);

        // Read once from the shared settings and passed to ActivityUtil.formatDuration for every
        // row.
        includePauseTime = TimeLoggerSettings.getInstance().isHistoryTimeFormatterShowSecond();
        includeSeconds = TimeLoggerSettings.getInstance().isActivityTimeFormatterShowDay();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        AdapterTimeRecordItemBinding binding = (AdapterTimeRecordItemBinding) holder.getBinding();
        String beginTime = items.get(position).getBeginTime();
        String endTime = items.get(position).getEndTime();
        String spendTimeStr = "";

        if (!TextUtils.isEmpty(endTime)) {
            try {
                long beginTimeMs = TimeUtil.parseDefaultMillis(beginTime);
                long endTimeMs = TimeUtil.parseDefaultMillis(endTime);
                // Equal or reversed times leave the duration blank, and a parse failure is caught
                // and logged.
                if (endTimeMs > beginTimeMs) {
                    spendTimeStr = ActivityUtil.formatDuration(includeSeconds, includePauseTime, endTimeMs - beginTimeMs);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The begin time is used unguarded, so it must be non-null and at least 19 characters
        // long.
        binding.beginDate.setText(beginTime.substring(0, 10).replace("-", "/"));
        binding.tvStartTime.setText(beginTime.substring(11, 19));

        // Clearing the end fields first keeps a recycled row from showing a previous record's end.
        // If the end string is too short, the date may be set while the clock stays blank.
        binding.endDate.setText("");
        binding.tvEndTime.setText("");
        if (!TextUtils.isEmpty(endTime)) {
            try {
                binding.endDate.setText(endTime.substring(0, 10).replace("-", "/"));
                binding.tvEndTime.setText(endTime.substring(11, 19));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        binding.tvDuration.setText(spendTimeStr);
    }
}
