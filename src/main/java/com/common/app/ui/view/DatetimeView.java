/*
 * A date-time picker built from six number pickers for year, month, day, hour, minute and second,
 * each paired with a label except year. The pickers get their ranges and values only in
 * initialize, which parses the start value into a Calendar (falling back to the current time),
 * sets each picker's range and copies the Calendar into the pickers. Every picker change goes
 * through one shared listener, which recomputes the day range for the chosen month and year and,
 * if a callback is set, reports the date as a formatted string, date only when dateOnly is set.
 * getValue builds the same string on demand, setValue moves the pickers to a new value after
 * initialize, and the set...Visible methods hide pickers together with their labels.
 */
package com.common.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.app.R;
import com.common.framework.util.TimeUtil;
import com.common.framework.util.LogUtils;
import com.common.framework.view.widget.AppNumberPicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DatetimeView extends RelativeLayout {

    public interface DateChangeListener{
        void onDateChange(String datetime);
    }

    private static final String TAG = "DatetimeView";

    private Context context;

    private View rootView;

    private AppNumberPicker yearPicker;
    private AppNumberPicker monthPicker;
    private AppNumberPicker dayPicker;
    private AppNumberPicker hourPicker;
    private AppNumberPicker minutePicker;
    private AppNumberPicker secondPicker;

    private TextView monthLabel;
    private TextView dayLabel;
    private TextView hourLabel;
    private TextView minuteLabel;
    private TextView secondLabel;

    private View lineUp;
    private View lineBottom;
    private View headerView;

    /**
     * Stays null until initialize, and setValue returns early while it is null, so setValue must
     * follow initialize.
     */
    private Calendar calendar;
    private int lineColor;

    private boolean initialized = false;

    /**
     * Pattern for the strings given to initialize and setValue; outgoing strings come from
     * TimeUtil instead.
     */
    private String dateFormat = "yyyy-MM-dd HH:mm:ss";

    private DateChangeListener listener;

    private boolean dateOnly = false;

    /**
     * Read only in setupPickerRanges, so a setYearRange call takes effect on the next initialize.
     */
    private int minYear = 1990;
    private int maxYear = 2200;

    NumberPicker.OnValueChangeListener valueChangeListener = new NumberPicker.OnValueChangeListener() {
        @Override
        public void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
            // Runs on a change to any picker, so the day range is always re-derived before the
            // values are read below.
            refreshDayRange();
            if (listener != null){
                // The fields are unpadded, e.g. 2024-2-5 9:3:0. TimeUtil turns this into millis
                // and then into its formatted string, which is replaced by a yyyy-MM-dd form when
                // dateOnly is set.
                String datetime = String.format("%d-%d-%d %d:%d:%d", yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue(),hourPicker.getValue(),
                        minutePicker.getValue(),secondPicker.getValue());
                long millis = TimeUtil.parseDefaultMillis(datetime);
                String value = TimeUtil.formatDateTime(millis);
                if (dateOnly){
                    value = TimeUtil.formatMillis(millis, "yyyy-MM-dd");
                }
                LogUtils.log("jsonjson", "datatime:"+datetime+" new value:"+value);
                listener.onDateChange(value);
            }
        }
    };

    public DatetimeView(Context context) {
        this(context,null);
    }

    public DatetimeView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public DatetimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        parseAttributes(context, attrs);

        initViews();
    }

    private void parseAttributes(Context context, AttributeSet attrs){
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DatetimeView);
        // Only lineColor is read, with line_blue as the default; initViews uses it to color
        // line_up and line_bottom.
        lineColor = typedArray.getColor(R.styleable.DatetimeView_lineColor, getResources().getColor(R.color.line_blue));
        typedArray.recycle();
    }

    private void initViews(){
        rootView = LayoutInflater.from(context).inflate(R.layout.view_datetime_widget, this);
        lineUp = rootView.findViewById(R.id.line_up);
        lineBottom = rootView.findViewById(R.id.line_bottom);
        yearPicker = (AppNumberPicker) rootView.findViewById(R.id.np_year);
        monthPicker = (AppNumberPicker) rootView.findViewById(R.id.np_month);
        dayPicker = (AppNumberPicker) rootView.findViewById(R.id.np_day);
        hourPicker = (AppNumberPicker) rootView.findViewById(R.id.np_hour);
        minutePicker = (AppNumberPicker) rootView.findViewById(R.id.np_minute);
        secondPicker = (AppNumberPicker) rootView.findViewById(R.id.np_second);

        monthLabel = (TextView) rootView.findViewById(R.id.tv_month);
        dayLabel = (TextView) rootView.findViewById(R.id.tv_day);
        hourLabel = (TextView) rootView.findViewById(R.id.tv_hour);
        minuteLabel = (TextView) rootView.findViewById(R.id.tv_minute);
        secondLabel = (TextView) rootView.findViewById(R.id.tv_second);

        // All six pickers share valueChangeListener, so any change refreshes the day range and
        // notifies the callback.
        yearPicker.setOnValueChangedListener(valueChangeListener);
        monthPicker.setOnValueChangedListener(valueChangeListener);
        dayPicker.setOnValueChangedListener(valueChangeListener);
        hourPicker.setOnValueChangedListener(valueChangeListener);
        minutePicker.setOnValueChangedListener(valueChangeListener);
        secondPicker.setOnValueChangedListener(valueChangeListener);

        lineUp.setBackgroundColor(lineColor);
        lineBottom.setBackgroundColor(lineColor);

        headerView = findViewById(R.id.ll_time_header);
        // Touching the header takes focus off the pickers; returning false lets the touch continue
        // to the header's normal handling.
        headerView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                clearPickerFocus();
                return false;
            }
        });
    }

    private void setupPickerRanges() {
        // Year: configurable range
        yearPicker.setMinValue(minYear);
        yearPicker.setMaxValue(maxYear);
        // Without wrapping, scrolling stops at minYear and maxYear instead of jumping from one end
        // to the other.
        yearPicker.setWrapSelectorWheel(false);

        // Month: 1-12
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);

        // Day: initially set to max possible (will adjust based on month/year)
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(31); // Will be adjusted dynamically

        // Hour: 0-23
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);

        // Minute: 0-59
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);

        // Second: 0-59
        secondPicker.setMinValue(0);
        secondPicker.setMaxValue(59);

        // Set values from the calendar
        syncPickersWithCalendar();

        onInitialized();
    }

    private void syncPickersWithCalendar() {
        yearPicker.setValue(calendar.get(Calendar.YEAR));
        monthPicker.setValue(calendar.get(Calendar.MONTH) + 1); // Calendar.MONTH is 0-based
        // The day maximum comes from the Calendar's month and is set before the day value, so a
        // day like 31 is not clamped by a shorter range left from an earlier month.
        dayPicker.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        dayPicker.setValue(calendar.get(Calendar.DAY_OF_MONTH));
        hourPicker.setValue(calendar.get(Calendar.HOUR_OF_DAY));
        minutePicker.setValue(calendar.get(Calendar.MINUTE));
        secondPicker.setValue(calendar.get(Calendar.SECOND));
    }

    private void onInitialized() {
    }

    private void refreshDayRange() {
        // Re-derives the last valid day from the pickers' current year and month; for example,
        // year 2024 with month 2 gives 29, while 2023 with month 2 gives 28.
        dayPicker.setMaxValue(daysInMonth(yearPicker.getValue(), monthPicker.getValue()));
        LogUtils.log("DatetimeView", String.format("%d-%d-%d %d:%d:%d", yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue(),hourPicker.getValue(),
                minutePicker.getValue(),secondPicker.getValue()));
    }

    /**
     * Builds the string the change listener reports from the current picker values, without
     * calling the callback.
     */
    public String getValue() {
        String datetime = String.format("%d-%d-%d %d:%d:%d", yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue(),hourPicker.getValue(),
                minutePicker.getValue(),secondPicker.getValue());
        long millis = TimeUtil.parseDefaultMillis(datetime);
        String value = TimeUtil.formatDateTime(millis);
        if (dateOnly){
            value = TimeUtil.formatMillis(millis, "yyyy-MM-dd");
        }
        LogUtils.log("jsonjson", "datatime:"+datetime+" new value:"+value);
        return value;
    }

    /**
     * month is 1-based. February's length comes from TimeUtil.getDaysInMonth, e.g. 2024 gives 29
     * and 2023 and 2100 give 28. The month picker is limited to 1–12, so the pickers never reach the default
     * branch.
     */
    private int daysInMonth(int year, int month) {
        switch (month) {
            case 1:  // January
            case 3:  // March
            case 5:  // May
            case 7:  // July
            case 8:  // August
            case 10: // October
            case 12: // December
                return 31;
            case 4:  // April
            case 6:  // June
            case 9:  // September
            case 11: // November
                return 30;
            case 2:  // February
                return TimeUtil.getDaysInMonth(year, month);
            default:
                return 30;
        }
    }

    /**
     * Each picker is made non-focusable before its focus is cleared, so none can take focus
     * straight back, and focus then goes to the header. The pickers stay non-focusable after this.
     */
    public void clearPickerFocus() {

        yearPicker.setFocusable(false);
        monthPicker.setFocusable(false);
        dayPicker.setFocusable(false);
        hourPicker.setFocusable(false);
        minutePicker.setFocusable(false);
        secondPicker.setFocusable(false);

        yearPicker.clearFocus();
        monthPicker.clearFocus();
        dayPicker.clearFocus();
        hourPicker.clearFocus();
        minutePicker.clearFocus();
        secondPicker.clearFocus();

        headerView.requestFocus();

    }

    /**
     * Initializes the view with a date-time string and a callback
     *
     * @param dateTime  Date-time string in format "yyyy-MM-dd HH:mm:ss"
     * @param callback  Callback to handle date events
     */
    public void initialize(String dateTime, boolean dateOnly, DateChangeListener callback) {
        // An empty dateTime skips parsing and keeps any Calendar from an earlier initialize; only
        // a null Calendar falls back to the current time below.
        if (!TextUtils.isEmpty(dateTime)){
            calendar = TimeUtil.parseDateTime(dateTime, dateFormat);
        }
        this.dateOnly = dateOnly;
        this.listener = callback;
        LogUtils.log(TAG, "datetime:"+dateTime+" calendar:"+calendar);
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        // Runs on every call, so initialize can be repeated to reset ranges and values.
        setupPickerRanges();
    }

    /**
     * Sets the range of years available in the picker
     * @param minYear Minimum year to display
     * @param maxYear Maximum year to display
     */
    public void setYearRange(int minYear, int maxYear) {
        // Rejected ranges return silently and keep the previous bounds; for example, (2030, 2020)
        // or (0, 2020) leave 1990 to 2200 in place.
        if (minYear > maxYear) {
            return; // Invalid range
        }

        if (minYear <= 0 || maxYear <= 0) {
            return; // Invalid year values
        }

        this.minYear = minYear;
        this.maxYear = maxYear;

    }

    /**
     * Each set...Visible call hides a picker and its label with GONE, so the remaining ones close
     * up, and returns this so calls can be chained. A hidden picker still holds a value, and
     * getValue and the listener report it.
     */
    public DatetimeView setDayVisible(boolean visible) {
        if (visible) {
            dayPicker.setVisibility(View.VISIBLE);
            dayLabel.setVisibility(View.VISIBLE);
        } else {
            dayPicker.setVisibility(View.GONE);
            dayLabel.setVisibility(View.GONE);
        }
        return this;
    }

    public DatetimeView setHourVisible(boolean visible) {
        if (visible) {
            hourPicker.setVisibility(View.VISIBLE);
            hourLabel.setVisibility(View.VISIBLE);
        } else {
            hourPicker.setVisibility(View.GONE);
            hourLabel.setVisibility(View.GONE);
        }
        return this;
    }

    public DatetimeView setMinuteVisible(boolean visible) {
        if (visible) {
            minutePicker.setVisibility(View.VISIBLE);
            minuteLabel.setVisibility(View.VISIBLE);
        } else {
            minutePicker.setVisibility(View.GONE);
            minuteLabel.setVisibility(View.GONE);
        }
        return this;
    }

    public DatetimeView setMonthVisible(boolean visible) {
        if (visible) {
            monthPicker.setVisibility(View.VISIBLE);
            monthLabel.setVisibility(View.VISIBLE);
        } else {
            monthPicker.setVisibility(View.GONE);
            monthLabel.setVisibility(View.GONE);
        }
        return this;
    }

    public DatetimeView setSecondVisible(boolean visible) {
        if (visible) {
            secondPicker.setVisibility(View.VISIBLE);
            secondLabel.setVisibility(View.VISIBLE);
        } else {
            secondPicker.setVisibility(View.GONE);
            secondLabel.setVisibility(View.GONE);
        }
        return this;
    }

    public void setValue(String dateTime) {
        // Before initialize there is no Calendar to update, so the call does nothing.
        if (calendar == null || TextUtils.isEmpty(dateTime)) {
            return;
        }

        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
        try {
            Date date = formatter.parse(dateTime);
            calendar.setTime(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        syncPickersWithCalendar();
    }

}
