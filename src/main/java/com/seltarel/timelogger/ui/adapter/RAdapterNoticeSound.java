/*
 * Single-choice list of notice sounds, in which a check icon marks the selected row and the row
 * text comes from each bean's getDesc. The starting selection is taken from the beans' own checked
 * flags.
 */
package com.seltarel.timelogger.ui.adapter;

import android.content.Context;
import android.view.View;

import com.common.app.base.BaseViewHolder;
import com.common.app.ui.adapter.RAdapterFilter;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.NoticeSoundBean;
import com.seltarel.timelogger.databinding.AdapterNoticeSoundBinding;

import java.util.List;

public class RAdapterNoticeSound extends RAdapterFilter<NoticeSoundBean> {

    public RAdapterNoticeSound(Context context, List<NoticeSoundBean> items) {
        super(context, items, R.layout.adapter_notice_sound);

        // The first bean whose isChecked is true becomes the selected position, and the scan stops
        // there. If none is checked, selectedPosition keeps whatever the base constructor left.
        final int size = this.items.size();
        for (int i = 0; i < size; ++i) {
            if (this.items.get(i).isChecked()) {
                this.selectedPosition = i;
                break;
            }
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        NoticeSoundBean soundModel = items.get(position);
        AdapterNoticeSoundBinding binding =
                (AdapterNoticeSoundBinding)holder.getBinding();

        binding.tvContent.setText(getItemText(position));
        // Unselected rows use INVISIBLE rather than GONE, so the icon still takes up space and the
        // text stays aligned across rows.
        if (position == selectedPosition) {
            binding.ivChecked.setVisibility(View.VISIBLE);
        } else {
            binding.ivChecked.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public String getItemText(int position) {
        return items.get(position).getDesc();
    }
}
