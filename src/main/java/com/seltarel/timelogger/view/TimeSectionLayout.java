/*
 * Renders a vertical column of time labels, one fixed-height row per string, rebuilt from scratch
 * on every setSections call. Each row's number view is filled with its one-based position but then
 * hidden, and the divider line is hidden only on the last row.
 */
package com.seltarel.timelogger.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.common.framework.util.DensityUtil;
import com.seltarel.timelogger.R;

import java.util.List;

/**
 * @desc 时间线表轴计数布局
 */
public class TimeSectionLayout extends LinearLayout {
    private Context context;
    private LayoutInflater inflater;

    public TimeSectionLayout(Context context) {
        this(context, null);
    }

    public TimeSectionLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeSectionLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setSections(List<String> sections, float sectionHeight) {
        // Clears old rows first, so an empty list leaves the layout with no rows.
        removeAllViews();
        for (int i = 0; i < sections.size(); i++) {
            // Inflating with a null parent means the row gets no layout params from the XML, so
            // explicit params are set on the next line.
            View view = inflater.inflate(R.layout.adapter_time_line_table_section_item, null);
            // sectionHeight is taken in dp and converted to pixels, so every row has the same
            // height whatever the screen density.
            view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, sectionHeight)));
            TextView tvNo = view.findViewById(R.id.tv_no);
            TextView tvTime = view.findViewById(R.id.tv_time);
            View viewLine = view.findViewById(R.id.view_line);
            tvNo.setText(String.valueOf(i + 1));
            tvTime.setText(sections.get(i));
            // No divider is drawn under the final row; every other row shows one.
            if (i == sections.size() - 1) {
                viewLine.setVisibility(GONE);
            } else {
                viewLine.setVisibility(VISIBLE);
            }
            // The index number is set above but always hidden here.
            tvNo.setVisibility(GONE);
            addView(view);
        }
    }
}
