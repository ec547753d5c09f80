/*
 * Offers a row of radio buttons for choosing the statistics period as a one-letter code: c custom,
 * d day, m month, w week, y year. The code lives in statType. refresh loads it from
 * TimeLoggerSettings and setViewInfo mirrors it onto the buttons. A selection goes the other way
 * through onCheckedChanged, which saves it in the background when loadOnChange is set and passes
 * it to an outer listener. getStatTimeList turns the current code and a date into a list of
 * TimeRecordBean periods through DateRangeUtil.
 */
package com.seltarel.timelogger.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

import bolts.Task;

import com.common.framework.util.TimeUtil;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.TimeRecordBean;
import com.seltarel.timelogger.util.DateRangeUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import settings.TimeLoggerSettings;

public class DateMenu extends RadioGroup implements RadioGroup.OnCheckedChangeListener {
    private Context context;

    private View rootView;
    /**
     * The listener is set on this inner group from the inflated layout, not on this RadioGroup
     * itself, so it reacts to the layout's buttons.
     */
    private RadioGroup menuGroup;
    private AppCompatRadioButton yearButton;
    private AppCompatRadioButton monthButton;
    private AppCompatRadioButton weekButton;
    private AppCompatRadioButton dayButton;
    private AppCompatRadioButton customButton;

    /**
     * Outer listener, notified after each selection once statType has already been updated.
     */
    private OnCheckedChangeListener checkListener;

    /**
     * Defaults to month until refresh loads the saved value.
     */
    private String statType = "m";
    /**
     * Controls whether a selection change is written to settings. setViewInfo sets it on every
     * call.
     */
    private boolean loadOnChange = true;

    public DateMenu(Context context) {
        this(context, null);
    }

    public DateMenu(Context context,  AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    private void initViews(){
        rootView = LayoutInflater.from(context).inflate(R.layout.view_date_menu, this);
        menuGroup = findViewById(R.id.rg_menu);
        yearButton = findViewById(R.id.rb_year);
        monthButton = findViewById(R.id.rb_month);
        weekButton = findViewById(R.id.rb_week);
        dayButton = findViewById(R.id.rb_day);
        customButton = findViewById(R.id.rb_custom);
        menuGroup.setOnCheckedChangeListener(this);
    }

    /**
     * Loads the saved code, then checks its button with saving on, which writes the same code back
     * if the check changes the selection.
     */
    public void refresh(){
        loadStatType();
        setViewInfo(true);
    }

    /**
     * The periods up to today.
     */
    public List<TimeRecordBean> getStatTimeList(){
        // Builds today's year, month and day as strings and takes the week number from the current
        // date.
        return getStatTimeList(TimeUtil.formatNow("yyyy"), TimeUtil.formatNow("MM"), TimeUtil.formatNow("dd"), TimeUtil.getWeekOfYear(new Date()));
    }

    /**
     * The periods up to the given date, with counts of 52 for days, 24 for months and 52 for
     * weeks. Custom and unknown types return an empty list. Parts are parsed from strings, e.g.
     * "03" gives 3.
     */
    public List<TimeRecordBean> getStatTimeList(String year, String month, String day, int week){
        List<TimeRecordBean> timeList = new ArrayList<>();
        // An unknown code falls out of the switch to the empty list, just as c does. Non-numeric
        // parts make Integer.parseInt throw NumberFormatException.
        switch (statType){
            case "c":
                break;
            case "d":
                return DateRangeUtil.getRecentDayRanges(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day), 52);
            case "m":
                return DateRangeUtil.getRecentMonthRanges(Integer.parseInt(year), Integer.parseInt(month), 24);
            case "w":
                return DateRangeUtil.getRecentWeekRanges(Integer.parseInt(year), week, 52);
            case "y":
                // Year ranges take only the year, with no count argument passed here.
                return DateRangeUtil.getRecentYearRanges(Integer.parseInt(year));
        }
        return timeList;
    }

    private void loadStatType(){
        statType = TimeLoggerSettings.getInstance().getStatType();
    }

    public String getStatType(){
        return statType;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An id outside the five buttons leaves statType unchanged but still triggers the save and
        // the listener.
        switch (checkedId){
            case R.id.rb_custom:
                statType = "c";
                break;
            case R.id.rb_day:
                statType = "d";
                break;
            case R.id.rb_month:
                statType = "m";
                break;
            case R.id.rb_week:
                statType = "w";
                break;
            case R.id.rb_year:
                statType = "y";
                break;
            default:
                break;

        }
        // The settings write runs off the UI thread. loadOnChange and statType are read when the
        // task runs, not when it is queued.
        Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                if(loadOnChange){
                    TimeLoggerSettings.getInstance().saveStatType(statType);
                }
                return null;
            }
        });
        if(checkListener != null){
            checkListener.onCheckedChanged(group, checkedId);
        }
    }

    public void setCheckedChangeListener(OnCheckedChangeListener listener){
        this.checkListener = listener;
    }

    public void setRbCustomVisibility(int visibility){
        customButton.setVisibility(visibility);
    }

    public void setRbWeekVisibility(int visibility){
        weekButton.setVisibility(visibility);
    }

    public void setRbYearVisibility(int visibility){
        yearButton.setVisibility(visibility);
    }

    /**
     * Checking an already checked button fires no change, so nothing is saved or reported then. An
     * unknown code checks no button.
     */
    public void setViewInfo(boolean loadOnChange){
        this.loadOnChange = loadOnChange;
        switch (statType){
            case "c":
                customButton.setChecked(true);
                break;
            case "d":
                dayButton.setChecked(true);
                break;
            case "m":
                monthButton.setChecked(true);
                break;
            case "w":
                weekButton.setChecked(true);
                break;
            case "y":
                yearButton.setChecked(true);
                break;
            default:
                break;
        }
    }

}
