/*
 * Picks a year and a week of that year with two number pickers. The constructors only read the
 * line colour, inflate the layout and attach change listeners; setup has to be called to load the
 * week labels, set the ranges and apply the initial selection. Changing the year rebuilds the week
 * labels for that year through DateOptionUtil. Every user change reports the current year and week
 * pair to OnWeekSelectedListener.
 */
package com.seltarel.timelogger.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.framework.util.LogUtils;
import com.common.framework.view.widget.AppNumberPicker;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.util.DateOptionUtil;

import java.util.List;

public class YearWeekView extends RelativeLayout {
    private static final String LOG_TAG = "YearWeekView";

    private Context context;

    private View rootView;

    private View lineUp;
    private View lineBottom;

    /**
     * 年时间显示
     */
    private AppNumberPicker yearPicker;
    /**
     * 周时间显示
     */
    private AppNumberPicker weekPicker;

    private TextView monthText;

    /**
     * Set only by setup; picker changes never update these. Each time the year changes,
     * refreshWeeks puts back this week rather than the week currently shown.
     */
    private int selectedYear;
    private int selectedWeek;

    private List<String> weekLabels;

    private boolean enabled = false;
    private int lineColor;

    private String dateFormat = "yyyy-MM-dd HH:mm:ss";

    /**
     * The year picker range. It is read only in setupPickers, so setYearRange must be called
     * before setup to take effect.
     */
    private int minYear = 1990;
    private int maxYear = 2200;

    private OnWeekSelectedListener weekListener;


    public interface OnWeekSelectedListener {
        void onWeekSelected(int year, int week);
    }

    public YearWeekView(Context context) {
        this(context, null);
    }

    public YearWeekView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YearWeekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        readStyleAttributes(context,attrs);
        initViews();
    }

    /**
     * 从xml文件中读取自定义属性的值。比如各分割线的颜色等。
     * @param attrs <attr>标签下定义的属性项
     */
    private void readStyleAttributes(Context context, AttributeSet attrs){
        // Index 0 of the DatetimeView styleable is the divider colour, which falls back to
        // line_blue when unset; recycle frees the array once it is read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DatetimeView);
        lineColor = a.getColor(0, getResources().getColor(R.color.line_blue));
        a.recycle();
    }


    /**
     * 初始化界面中的各个控件。
     */
    private void initViews() {
        rootView = LayoutInflater.from(context).inflate(R.layout.view_year_week, this);
        lineUp = rootView.findViewById(R.id.line_up);
        lineBottom = rootView.findViewById(R.id.line_bottom);
        yearPicker = (AppNumberPicker) rootView.findViewById(R.id.np_year);
        weekPicker = (AppNumberPicker) rootView.findViewById(R.id.np_week);
        monthText = (TextView) rootView.findViewById(R.id.tv_month);
        yearPicker.setOnValueChangedListener(yearChangeListener);
        weekPicker.setOnValueChangedListener(weekChangeListener);

        lineUp.setBackgroundColor(lineColor);
        lineBottom.setBackgroundColor(lineColor);

    }

    /**
     * The week picker runs from 1 to the number of labels, so value n shows label n-1. For
     * example, 52 labels give values 1 to 52.
     */
    private void setupPickers() {
        yearPicker.setMinValue(minYear);
        yearPicker.setMaxValue(maxYear);
        yearPicker.setWrapSelectorWheel(false);

        weekPicker.setMinValue(1);
        weekPicker.setMaxValue(weekLabels.size());
        weekPicker.setDisplayedValues(weekLabels.toArray(new String[weekLabels.size()]));

        restoreSelection();

    }

    /**
     * 恢复
     */
    private void restoreSelection() {
        yearPicker.setValue(selectedYear);
        weekPicker.setValue(selectedWeek);
    }

    private void onSetupComplete() {
    }

    /**
     * 根据年份来计算和设置周
     */
    private void refreshWeeks() {
        // Uses the year the picker shows now, not selectedYear.
        weekLabels = DateOptionUtil.getWeekList(context, yearPicker.getValue());
        // Displayed values are cleared before the maximum changes, so a label array from the
        // previous year never has to cover the new range. Otherwise, going from 52 to 53 weeks
        // would leave a 52-entry array against 53 values.
        weekPicker.setDisplayedValues(null);
        weekPicker.setMaxValue(weekLabels.size());
        weekPicker.setDisplayedValues(weekLabels.toArray(new String[weekLabels.size()]));
        weekPicker.setValue(selectedWeek);
        LogUtils.log(LOG_TAG, String.format("%d-%d maxWeek:%d", yearPicker.getValue(),
                weekPicker.getValue(), weekLabels.size()));
    }

    /**
     * 日期选择控件初始化
     */
    public void setup(int year, int week, OnWeekSelectedListener listener) {
        weekListener = listener;
        selectedYear = year;
        selectedWeek = week;
        weekLabels = DateOptionUtil.getWeekList(context, year);
        setupPickers();
        onSetupComplete();

    }

    /**
     * Rejects an inverted range or any non-positive bound and keeps the previous values. Pickers
     * that are already set up are not updated.
     */
    public void setYearRange(int minYear, int maxYear) {
        if (minYear > maxYear || minYear <= 0 || maxYear <= 0) {
            return;
        }
        this.minYear = minYear;
        this.maxYear = maxYear;
    }


    /**
     * Rebuilds the weeks for the new year first, so the week reported is the one the picker shows
     * after selectedWeek has been put back.
     */
    NumberPicker.OnValueChangeListener yearChangeListener = new NumberPicker.OnValueChangeListener() {
        @Override
        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            refreshWeeks();
            if (weekListener != null) {
                weekListener.onWeekSelected(yearPicker.getValue(), weekPicker.getValue());
            }
        }
    };

    NumberPicker.OnValueChangeListener weekChangeListener = new NumberPicker.OnValueChangeListener() {
        @Override
        public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            if (weekListener != null) {
                weekListener.onWeekSelected(yearPicker.getValue(), weekPicker.getValue());
            }
        }
    };

}
