/*
 * Shows seven consecutive day-of-month numbers starting from a given timestamp. The constructor
 * inflates week_layout into this LinearLayout and keeps the seven labels. updateDates fills them
 * and highlights the one that falls on today.
 */
package com.seltarel.timelogger.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.common.framework.util.TimeUtil;
import com.seltarel.timelogger.R;

import java.util.ArrayList;
import java.util.List;

public class WeekLayout extends LinearLayout {
    private Context context;
    private LayoutInflater inflater;
    private View rootView;
    private TextView dayLabel1;
    private TextView dayLabel2;
    private TextView dayLabel3;
    private TextView dayLabel4;
    private TextView dayLabel5;
    private TextView dayLabel6;
    private TextView dayLabel7;

    public WeekLayout(Context context) {
        this(context, null);
    }

    public WeekLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeekLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initViews();
    }

    private void initViews() {
        // Passing this as the root attaches the layout as children, and inflate then returns this
        // view itself, so rootView is the WeekLayout.
        rootView = LayoutInflater.from(context).inflate(R.layout.week_layout, this);
        dayLabel1 = rootView.findViewById(R.id.tv_no_1);
        dayLabel2 = (TextView) rootView.findViewById(R.id.tv_no_2);
        dayLabel3 = (TextView) rootView.findViewById(R.id.tv_no_3);
        dayLabel4 = (TextView) rootView.findViewById(R.id.tv_no_4);
        dayLabel5 = (TextView) rootView.findViewById(R.id.tv_no_5);
        dayLabel6 = (TextView) rootView.findViewById(R.id.tv_no_6);
        dayLabel7 = (TextView) rootView.findViewById(R.id.tv_no_7);

    }

    /**
     * time is in milliseconds, and label i shows the day i days later, at 86,400,000 ms per step.
     * The largest offset, 6 × 86,400,000 = 518,400,000, still fits in int before it is added to
     * the long.
     */
    public void updateDates(long time) {
        String nowDate = TimeUtil.formatNow("yyyy-MM-dd");
        List<TextView> dayLabels = new ArrayList<>();
        dayLabels.add(dayLabel1);
        dayLabels.add(dayLabel2);
        dayLabels.add(dayLabel3);
        dayLabels.add(dayLabel4);
        dayLabels.add(dayLabel5);
        dayLabels.add(dayLabel6);
        dayLabels.add(dayLabel7);
        for (int index=0; index<dayLabels.size(); index++) {
            TextView view = dayLabels.get(index);
            // The code relies on formatDateTime beginning with a yyyy-MM-dd date. Characters 8 and
            // 9 give the day shown, and the first ten characters are compared with today's date.
            String date = TimeUtil.formatDateTime(time + 24*3600*1000*index);
            view.setText(date.substring(8, 10));
            if (TextUtils.equals(nowDate, date.substring(0, 10))) {
                view.setBackgroundResource(R.drawable.shape_circle_blue);
                view.setTextColor(getResources().getColor(R.color.text_color_white));
            }
        }
    }
}
