/*
 * Shows a title with previous/next arrows that steps a date by year, month, day or week according
 * to statType, and reports each change to a TimeSelectorListener. setViewInfo resets the state to
 * today and sets the step type; the arrows call shiftBackward or shiftForward, and tapping the
 * title opens a week or date dialog. Every successful change goes through notifyChanged, which
 * redraws the title and then calls the listener. Year, month and day are kept as strings, and the
 * month and day are zero-padded in place whenever the title formatting reads them.
 */
package com.seltarel.timelogger.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.dialog.DialogListeners;

import com.common.framework.util.TimeUtil;
import com.common.framework.util.LocaleUtil;
import com.common.framework.util.NumberUtil;
import com.common.framework.util.ResourceUtil;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.ui.dialog.DialogFactory;

import java.util.Calendar;
import java.util.Date;

/**
 * 标题切换日期
 * @desc 日期切换
 */
public class TimeSelectorView extends LinearLayout implements View.OnClickListener {
    private View inflatedView;
    protected ImageView lastButton;
    protected ImageView nextButton;
    protected TextView dateText;
    protected TextView weekDayText;
    protected View dateTimeLayout;
    protected String year;
    protected String month;
    protected String day;
    protected int week;
    private Context context;
    protected String dateFormat = "yyyy-MM-dd HH:mm:ss";
    protected int minYear;
    protected int maxYear;
    protected TimeSelectorListener listener;
    /**
     * Step type code: "y", "m", "d" and "w" step by year, month, day and week; any other code,
     * such as "c", disables the arrows and shows the year and month title.
     */
    private String statType = "m";
    /**
     * Text such as "<week><unit>: <start>~<end>", rebuilt by updateWeekRange whenever the week or
     * year changes.
     */
    protected String weekRangeText;

    public TimeSelectorView(Context context) {
        this(context, null);
    }

    public TimeSelectorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeSelectorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private String getWeekUnit(Context context) {
        return ResourceUtil.getString(context, R.string._week);
    }

    /**
     * 获取年份单位
     * @param context
     */
    private String getYearUnit(Context context) {
        // The year unit is added only in a Chinese locale; elsewhere it is empty, so the week
        // title is the year followed directly by the range text.
        if (LocaleUtil.isChinese(this.context)) {
            return ResourceUtil.getString(context, R.string._year);
        }
        return "";
    }

    /**
     * Resets to today's date and week, rebuilds the week range text for them, and sets the
     * five-year window that limits arrow stepping.
     */
    private void initData() {
        year = TimeUtil.formatNow("yyyy");
        month = TimeUtil.formatNow("MM");
        day = TimeUtil.formatNow("dd");
        week = TimeUtil.getWeekOfYear(new Date());
        updateWeekRange(NumberUtil.parseInt(year), week);
        minYear = Integer.parseInt(year) - 5;
        maxYear = Integer.parseInt(year) + 5;
    }

    private void initViews() {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.view_time_selector, this);
        lastButton = inflatedView.findViewById(R.id.iv_last);
        nextButton = inflatedView.findViewById(R.id.iv_next);
        dateTimeLayout = inflatedView.findViewById(R.id.ll_datetime);
        dateText = inflatedView.findViewById(R.id.tv_date_time);
        weekDayText = inflatedView.findViewById(R.id.tv_week_day);
        lastButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        dateTimeLayout.setOnClickListener(this);
    }

    /**
     * 向后切换
     */
    private void shiftBackward() {
        // Integer.parseInt accepts zero-padded values such as "03", so fields padded by getMonth
        // or getDay parse the same as unpadded ones.
        int currYear = Integer.parseInt(year);
        int currMonth = Integer.parseInt(month);
        switch (statType) {
            case "y": {
                currYear--;
                // A step that would leave the year window ends the switch with no state change and
                // no notification.
                if (currYear < minYear) {
                    break;
                }
                year = Integer.toString(currYear);
                notifyChanged();
                break;
            }
            case "m": {
                // Month 1 becomes 0 and wraps to 12 of the previous year, e.g. 2024-01 steps back
                // to 2023-12.
                currMonth--;
                if (currMonth <= 0) {
                    currMonth += 12;
                    currYear--;
                }
                if (currYear < minYear) {
                    break;
                }
                year = Integer.toString(currYear);
                month = Integer.toString(currMonth);
                notifyChanged();
                break;
            }
            case "d": {
                int dayInt = Integer.parseInt(day);
                dayInt--;
                // Stepping back from day 1 gives 0, which then becomes the last day of the
                // previous month, e.g. if TimeUtil reports 29 days for February, March 1 steps
                // back to February 29.
                if (dayInt <= 0) {
                    currMonth -= 1;
                    if (currMonth <= 0) {
                        currMonth += 12;
                        currYear--;
                    }
                    int daysOfMonth = TimeUtil.getDaysInMonth(currYear, currMonth);
                    dayInt += daysOfMonth;
                }
                if (currYear < minYear) {
                    break;
                }
                year = Integer.toString(currYear);
                month = Integer.toString(currMonth);
                day = Integer.toString(dayInt);
                notifyChanged();
                break;
            }
            case "w": {
                int currWeek = week;
                currWeek--;
                // Stepping back from week 1 gives 0, which becomes the last week of the previous
                // year as reported by getLastWeekOfYear.
                if (currWeek <= 0) {
                    currYear--;
                    currWeek += TimeUtil.getLastWeekOfYear(currYear);
                }
                if (currYear < minYear) {
                    break;
                }
                year = Integer.toString(currYear);
                week = currWeek;
                updateWeekRange(currYear, currWeek);
                notifyChanged();
                break;
            }
            default:
        }
    }

    /**
     * 获取日，如果是一位数，前面补0
     */
    private String getDay() {
        // Pads the stored field itself, not just the returned value, so later reads and listener
        // calls see "05" instead of "5".
        if (day.length() == 1) {
            day = "0" + day;
        }
        return day;
    }

    /**
     * 获取月，如果是一位数，前面补0
     */
    private String getMonth() {
        if (month.length() == 1) {
            month = "0" + month;
        }
        return month;
    }

    private String getWeekDayText() {
        // getMonth and getDay run while the argument is built, so the date is always in padded
        // yyyy-MM-dd form before TimeUtil reads it.
        String str = TimeUtil.getWeekdayShort(String.format("%s-%s-%s", year, getMonth(), getDay()),
                "yyyy-MM-dd");
        if (str == null) {
            str = "";
        }
        return str;
    }

    /**
     * 向前切换
     */
    private void shiftForward() {
        int currYear = Integer.parseInt(year);
        int currMonth = Integer.parseInt(month);
        switch (statType) {
            case "y": {
                currYear++;
                if (currYear > maxYear) {
                    break;
                }
                year = Integer.toString(currYear);
                notifyChanged();
                break;
            }
            case "m": {
                currMonth++;
                if (currMonth > 12) {
                    currMonth -= 12;
                    currYear++;
                }
                if (currYear > maxYear) {
                    break;
                }
                year = Integer.toString(currYear);
                month = Integer.toString(currMonth);
                notifyChanged();
                break;
            }
            case "d": {
                int dayInt = Integer.parseInt(day);
                dayInt++;
                // The limit is the day count of the month being left, e.g. with 31 days in
                // January, the 31st becomes 32, which exceeds 31 and rolls over to February 1.
                int daysOfMonth = TimeUtil.getDaysInMonth(currYear, currMonth);
                if (dayInt > daysOfMonth) {
                    currMonth += 1;
                    if (currMonth > 12) {
                        currMonth -= 12;
                        currYear++;
                    }
                    dayInt -= daysOfMonth;
                }
                if (currYear > maxYear) {
                    break;
                }
                year = Integer.toString(currYear);
                month = Integer.toString(currMonth);
                day = Integer.toString(dayInt);
                notifyChanged();
                break;
            }
            case "w": {
                int currWeek = week;
                currWeek++;
                int weeksOfYear = TimeUtil.getLastWeekOfYear(currYear);
                // Past the last week of the current year, stepping forward wraps to week 1 of the
                // next year, e.g. week 52 of a 52-week year becomes week 1.
                if (currWeek > weeksOfYear) {
                    currWeek -= weeksOfYear;
                    currYear++;
                }
                if (currYear > maxYear) {
                    break;
                }
                year = Integer.toString(currYear);
                week = currWeek;
                updateWeekRange(currYear, currWeek);
                notifyChanged();
                break;
            }
            default:
        }
    }

    private void notifyChanged() {
        // The title is redrawn before the listener runs; since the title formatting pads the month
        // (and the day in "d" mode), the listener gets those padded values.
        updateDisplay();
        if (listener != null) {
            listener.onDateChanged(year, month, day, week, statType);
        }
    }

    private void updateDisplay() {
        // This default call pads the month for every step type, even for year-only titles.
        String subtitle = String.format("%s.%s", year, getMonth());
        // The weekday label is hidden for every type and shown again only in "d" mode when a
        // non-empty weekday is found.
        weekDayText.setVisibility(GONE);
        switch (statType) {
            case "y":
                subtitle = String.format("%s", year);
                break;
            case "m":
                subtitle = String.format("%s.%s", year, getMonth());
                break;
            case "d":
                subtitle = String.format("%s.%s.%s", year, getMonth(), getDay());
                String weekday = getWeekDayText();
                if (!TextUtils.isEmpty(weekday)) {
                    weekDayText.setText(weekday);
                    weekDayText.setVisibility(VISIBLE);
                }
                break;
            case "w":
                // Relies on weekRangeText having been rebuilt for the current year and week before
                // notifyChanged runs.
                subtitle = String.format("%s%s%s", year, getYearUnit(context), weekRangeText);
                break;
            case "c":
            default:
                break;
        }
        dateText.setText(subtitle);
    }

    private void updateWeekRange(int year, int week) {
        String weekStartDate = TimeUtil.formatWeekStartDate(year, week, false);
        String weekEndDate = TimeUtil.formatWeekEndDate(year, week, false);
        // The start and end dates come from TimeUtil with the same year and week, so the text
        // always matches the stored week.
        weekRangeText = String.format("%d%s: %s~%s", week, getWeekUnit(context), weekStartDate, weekEndDate);
    }

    public interface TimeSelectorListener {
        void onDateChanged(String year, String month, String day, int week, String statType);
    }

    public TimeSelectorView setListener(TimeSelectorListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Handles the arrow taps and the title tap.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.iv_last:
                shiftBackward();
                break;
            case R.id.iv_next:
                shiftForward();
                break;
            case R.id.ll_datetime:
                Activity target = null;
                if (context instanceof Activity) {
                    target = (Activity) context;
                }
                // The dialogs need an Activity, so the title tap does nothing when the context is
                // not one.
                if (target == null) {
                    break;
                }
                if (TextUtils.equals(statType, "w")) {
                    // Week mode uses a year/week picker, and its result sets year and week
                    // together and rebuilds the range text before notifying.
                    DialogFactory.showYearWeekSelector(target,
                            true,
                            NumberUtil.parseInt(year),
                            week,
                            new YearWeekView.OnWeekSelectedListener() {
                                @Override
                                public void onWeekSelected(int year, int week) {
                                    TimeSelectorView.this.year = year + "";
                                    TimeSelectorView.this.week = week;
                                    updateWeekRange(year, week);
                                    notifyChanged();
                                }
                            }, "");
                } else {
                    // Every other mode uses a date-time picker seeded with midnight of the stored
                    // date, and statType is passed on to the picker.
                    DialogFactory.showDatetimeSelector(target,
                            true,
                            String.format("%s-%s-%s 00:00:00", year, month, day),
                            statType,
                            new DialogListeners.StringCallback() {
                                @Override
                                public void onSelect(String text) {
                                    Calendar cal = TimeUtil.parseDateTime(text, "yyyy-MM-dd HH:mm:ss");
                                    int pickedYear = cal.get(Calendar.YEAR);
                                    // Calendar months are zero-based, so 1 is added to get the
                                    // 1-12 values the stepping code expects.
                                    int pickedMonth = cal.get(Calendar.MONTH) + 1;
                                    int pickedDay = cal.get(Calendar.DAY_OF_MONTH);
                                    TimeSelectorView.this.year = pickedYear + "";
                                    TimeSelectorView.this.month = pickedMonth + "";
                                    TimeSelectorView.this.day = pickedDay + "";
                                    notifyChanged();
                                }
                            }, "");
                }
                break;
            default:
        }
    }

    /**
     * initData runs before statType is set, so every call resets the date to today, even when only
     * the type changes, and then notifies the listener.
     */
    public void setViewInfo(String statType) {
        initData();
        this.statType = statType;
        notifyChanged();
    }
}
