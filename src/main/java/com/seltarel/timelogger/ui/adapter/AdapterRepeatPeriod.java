package com.seltarel.timelogger.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.common.app.base.BaseViewHolder;
import com.common.app.ui.adapter.RAdapterFilter;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.RepeatPeriodBean;
import com.seltarel.timelogger.databinding.AdapterRepeatPeriodItemBinding;

import java.util.List;

/**
 * Lists repeat-period choices and marks the row at the base class's selectedPosition as selected.
 */
public class AdapterRepeatPeriod extends RAdapterFilter<RepeatPeriodBean>{

    public AdapterRepeatPeriod(Context context, List<RepeatPeriodBean> mDatas) {
        super(context, mDatas, R.layout.adapter_repeat_period_item);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        super.onBindViewHolder(baseViewHolder, position);
        AdapterRepeatPeriodItemBinding binding = (AdapterRepeatPeriodItemBinding)baseViewHolder.getBinding();
        TextView tvName = binding.tvRepeatPeriod;
        tvName.setText(getItemText(position));
        // Selection is applied on every bind, so a recycled view does not keep the selected look
        // of a different row.
        tvName.setSelected(position == selectedPosition);
    }

    @Override
    public String getItemText(int position) {
        return items.get(position).getDisplayString(context);
    }
}
