/*
 * Shows a date filter bar that either steps through periods with an embedded TimeSelectorView or
 * edits a begin/end range through a dialog, and reports both to a TimeFilterListener. The
 * constructor fills defaults (current date, the current month as the range, the saved stat type),
 * then inflates the layout, then renders the range texts; this order matters because view setup
 * reads statType and rendering needs the views. Changes from the selector arrive through
 * onDateChanged and are copied into year/month/day/week before being forwarded, while confirm
 * clicks report the stored range strings. The fluent show/hide methods switch between the two
 * modes.
 */
package com.seltarel.timelogger.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.dialog.DialogListeners;

import com.common.framework.util.CollectionUtils;
import com.common.framework.util.TimeUtil;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.TimeRecordBean;
import com.seltarel.timelogger.ui.dialog.DialogFactory;

import settings.TimeLoggerSettings;

import java.util.Date;

/**
 * @desc 时间段选择布局
 */
public class TimeFilterView extends LinearLayout implements TimeSelectorView.TimeSelectorListener {
    private static final String TAG = "TimeFilterView";
    /**
     * Only this exact pattern counts as the default; any other value set through setDateFormat
     * turns on custom mode, which changes how range ends are stored and displayed.
     */
    protected String dateFormat = "yyyy-MM-dd HH:mm:ss";
    protected String year;
    protected String month;
    protected String day;
    protected int week;
    protected int minYear;
    protected int maxYear;
    protected String placeholderText;
    /**
     * Holds the selected begin and end as strings; it starts as the current month and is changed
     * only by the range dialog callback.
     */
    protected TimeRecordBean timeRange;

    private Context context;
    private View inflatedView;
    protected TimeSelectorView selectorView;
    protected RelativeLayout timeRangeLayout;
    protected TextView beginTimeView;
    protected TextView endTimeView;
    protected TextView confirmView;
    protected TimeFilterListener listener;
    /**
     * Stat type code passed to the embedded selector; it is loaded from settings in initDefaults
     * and replaced by setStatType.
     */
    private String statType = "";

    public TimeFilterView(Context context) {
        this(context, null);
    }

    public TimeFilterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initDefaults must come before initViews, because initViews passes statType to the selector,
     * and initDisplay must come last, because it writes into the inflated text views.
     */
    public TimeFilterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initDefaults();
        initViews();
        initDisplay();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TimeFilterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initDefaults();
        initViews();
        initDisplay();
    }

    /**
     * In custom mode, keeps the text before the first space and pins the time to the start or end
     * of that day, e.g. "2024-05-03 14:20:00" becomes "2024-05-03 00:00:00" as a begin time or
     * "2024-05-03 23:59:59" as an end time; in default mode the dialog text is stored unchanged.
     */
    private String formatDateTime(String rawTime, boolean isBeginTime) {
        if (!isCustomFormat()) {
            return rawTime;
        }
        if (TextUtils.isEmpty(rawTime)) {
            return rawTime;
        }
        String[] arr = rawTime.split(" ");
        // A string made only of spaces splits into an empty array, so this guard keeps arr[0] from
        // being read out of bounds.
        if (CollectionUtils.isEmpty(arr)) {
            return rawTime;
        }
        if (isBeginTime) {
            return String.format("%s %s", arr[0], "00:00:00");
        }
        return String.format("%s %s", arr[0], "23:59:59");
    }

    /**
     * 获取当前格式类型
     */
    private String getFormatType() {
        // The dialog receives "yyyy-MM-dd" only in custom mode and an empty string otherwise.
        if (isCustomFormat()) {
            return "yyyy-MM-dd";
        }
        return "";
    }

    private void initDefaults() {
        statType = TimeLoggerSettings.getInstance().getStatType();
        year = TimeUtil.formatNow("yyyy");
        month = TimeUtil.formatNow("MM");
        day = TimeUtil.formatNow("dd");
        week = TimeUtil.getWeekOfYear(new Date());
        // Gives a window of five years either side of the current year; the values are set here
        // but not read anywhere in this view.
        minYear = Integer.parseInt(year) - 5;
        maxYear = Integer.parseInt(year) + 5;

        timeRange = new TimeRecordBean();
        // The default range runs from the start to the end of the current month, as computed by
        // TimeUtil from the numeric year and month.
        String monthStart = TimeUtil.getMonthStart(Integer.parseInt(year), Integer.parseInt(month));
        timeRange.setBeginTime(monthStart);
        String monthEnd = TimeUtil.getMonthEnd(Integer.parseInt(year), Integer.parseInt(month));
        timeRange.setEndTime(monthEnd);
    }

    private void initViews() {
        // Passing this view as the root attaches the layout directly, so the child lookups below
        // search inside this view.
        inflatedView = LayoutInflater.from(context).inflate(R.layout.view_time_filter, this);
        selectorView = inflatedView.findViewById(R.id.view_time_selector);
        timeRangeLayout = inflatedView.findViewById(R.id.rl_time_range);
        beginTimeView = inflatedView.findViewById(R.id.tv_begin_time);
        endTimeView = inflatedView.findViewById(R.id.tv_end_time);
        confirmView = inflatedView.findViewById(R.id.tv_time_range_confirm);
        beginTimeView.setOnClickListener(clickListener);
        endTimeView.setOnClickListener(clickListener);
        confirmView.setOnClickListener(clickListener);
        // setViewInfo notifies before the listener is attached, so the initial reset to today does
        // not call back into onDateChanged.
        selectorView.setViewInfo(statType);
        selectorView.setListener(this);
    }

    private boolean isCustomFormat() {
        // True for any format string other than the full default pattern, including null.
        return !TextUtils.equals(dateFormat, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Begin and end taps open the same range dialog and differ only in the flag telling it which
     * end to focus; confirm sends the stored range; any other id does nothing.
     */
    OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            boolean isBeginTime = false;
            switch (id) {
                case R.id.tv_begin_time:
                    isBeginTime = true;
                    break;
                case R.id.tv_end_time:
                    isBeginTime = false;
                    break;
                case R.id.tv_time_range_confirm:
                    if (listener != null) {
                        // The range is sent as stored, so in custom mode the strings still carry
                        // the times pinned by formatDateTime.
                        listener.onConfirm(timeRange.getBeginTime(), timeRange.getEndTime());
                    }
                    return;
                default:
                    return;
            }
            // The dialog needs an Activity, so when the view was created with some other Context,
            // taps on the begin and end fields are ignored.
            Activity target = null;
            if (context instanceof Activity) {
                target = (Activity) context;
            }
            if (target == null) {
                return;
            }
            Integer.parseInt(year);
            DialogFactory.showTimeRangeSelector(target,
                    true,
                    timeRange.getBeginTime(),
                    timeRange.getEndTime(),
                    getFormatType(),
                    isBeginTime,
                    false,
                    new DialogListeners.TextInputCallback() {
                        @Override
                        public void onTextSubmit(String text1, String text2) {
                            // The dialog always returns both ends, so both are written back and
                            // the texts refreshed, no matter which field was tapped.
                            timeRange.setBeginTime(formatDateTime(text1, true));
                            timeRange.setEndTime(formatDateTime(text2, false));
                            updateTimeTexts();
                        }
                    }, TAG);
        }
    };

    private void initDisplay() {
        updateTimeTexts();
    }

    private void updateTimeTexts() {
        // Guards calls made before the views exist.
        if (beginTimeView == null || endTimeView == null) {
            return;
        }
        if (isCustomFormat()) {
            // In custom mode the stored full strings are parsed to millis and reformatted, e.g.
            // with dateFormat "yyyy-MM-dd" the stored "2024-05-01 00:00:00" is shown as
            // "2024-05-01".
            long beginTime = TimeUtil.parseDateTimeMillis(timeRange.getBeginTime());
            long endTime = TimeUtil.parseDateTimeMillis(timeRange.getEndTime());
            beginTimeView.setText(TimeUtil.formatMillis(beginTime, dateFormat));
            endTimeView.setText(TimeUtil.formatMillis(endTime, dateFormat));
        } else {
            beginTimeView.setText(timeRange.getBeginTime());
            endTimeView.setText(timeRange.getEndTime());
        }
    }

    @Override
    public void onDateChanged(String year, String month, String day, int week, String statType) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.week = week;
        if (listener != null) {
            // The stat type passed on is this view's own field, not the parameter received from
            // the selector.
            listener.onFilterChanged(year, month, day, week, this.statType);
        }
    }

    public interface TimeFilterListener {
        void onFilterChanged(String year, String month, String day, int week, String statType);

        void onConfirm(String beginTime, String endTime);
    }

    /**
     * 隐藏日期范围选择
     */
    public TimeFilterView hideTimeRange() {
        timeRangeLayout.setVisibility(GONE);
        confirmView.setVisibility(GONE);
        return this;
    }

    public String getBeginTime() {
        return timeRange.getBeginTime();
    }

    public String getDate() {
        // Joins the parts as they are stored, so they are zero-padded only if the selector
        // reported them padded.
        return String.format("%s-%s-%s", year, month, day);
    }

    public String getDay() {
        return day;
    }

    public String getEndTime() {
        return timeRange.getEndTime();
    }

    public String getMonth() {
        return month;
    }

    public int getWeek() {
        return week;
    }

    public String getYear() {
        return year;
    }

    public TimeFilterView hideSelector() {
        selectorView.setVisibility(GONE);
        return this;
    }

    /**
     * 隐藏确认按钮
     */
    public TimeFilterView hideConfirm() {
        confirmView.setVisibility(GONE);
        return this;
    }

    public TimeFilterView setListener(TimeFilterListener listener) {
        this.listener = listener;
        return this;
    }

    public TimeFilterView setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
        // Redraws right away so the shown texts match the new format; stored range values are not
        // rewritten.
        updateTimeTexts();
        return this;
    }

    /**
     * 显示日期范围选择
     */
    public TimeFilterView showTimeRange() {
        timeRangeLayout.setVisibility(VISIBLE);
        confirmView.setVisibility(VISIBLE);
        // Range mode and selector mode are exclusive: showing the range hides the selector.
        hideSelector();
        return this;
    }

    public TimeFilterView showSelector() {
        selectorView.setVisibility(VISIBLE);
        // Showing the selector hides the range fields and the confirm button through
        // hideTimeRange.
        hideTimeRange();
        return this;
    }

    /**
     * 显示确认按钮
     */
    public TimeFilterView showConfirm() {
        confirmView.setVisibility(VISIBLE);
        return this;
    }

    public void setStatType(String statType) {
        this.statType = statType;
        // setViewInfo resets the selector to today under the new type and notifies, and because
        // the listener is attached by now, the reset reaches onDateChanged and the
        // TimeFilterListener.
        selectorView.setViewInfo(statType);
    }
}
