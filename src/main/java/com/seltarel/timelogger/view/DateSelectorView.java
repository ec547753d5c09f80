/*
 * Combines the same five-way period menu with a TimeSelectorView that picks a concrete date inside
 * the chosen period, and relays picks to an OnDateSelectedListener. statType is the shared state.
 * Radio changes set it, save it in the background when loadOnChange is true and push it to the
 * selector. setViewInfo and reload reset the date fields to today and check the button for a code.
 * Date picks come back through onDateChanged, which stores year, month, day and week and reports
 * them tagged with this view's own statType. The setters and range toggles return this so callers
 * can chain them.
 */
package com.seltarel.timelogger.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

import bolts.Task;

import com.common.framework.util.TimeUtil;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.TimeRecordBean;

import java.util.Date;
import java.util.concurrent.Callable;

import settings.TimeLoggerSettings;

public class DateSelectorView extends LinearLayout implements RadioGroup.OnCheckedChangeListener, View.OnClickListener, TimeSelectorView.TimeSelectorListener {

    private Context context;

    private View rootView;
    private RadioGroup menuGroup;
    private AppCompatRadioButton yearButton;
    private AppCompatRadioButton monthButton;
    private AppCompatRadioButton weekButton;
    private AppCompatRadioButton dayButton;
    private AppCompatRadioButton customButton;
    private TimeSelectorView timeSelector;

    protected RelativeLayout timeRangeLayout;
    protected TextView beginTimeView;
    protected TextView endTimeView;
    protected TextView confirmView;

    protected String year;
    protected String month;
    protected String day;
    protected int weekOfYear;
    protected TimeRecordBean timeRecord;

    protected OnDateSelectedListener listener;

    /**
     * Period code: c custom, d day, m month, w week, y year. Defaults to month until
     * initDateFields loads the saved one.
     */
    private String statType = "m";
    private boolean loadOnChange = true;

    protected String dateFormat = "yyyy-MM-dd HH:mm:ss";

    public DateSelectorView(Context context) {
        this(context, null);
    }

    public DateSelectorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateSelectorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    /**
     * Resets every date field to today and sets timeRecord to the start and end of the current
     * month, parsing the month string first, e.g. "03" becomes 3. Also reads the saved statType,
     * which setViewInfo(String) then overwrites.
     */
    private void initDateFields(){
        statType = TimeLoggerSettings.getInstance().getStatType();

        year = TimeUtil.formatNow("yyyy");
        month = TimeUtil.formatNow("MM");
        day = TimeUtil.formatNow("dd");
        Date today = new Date();
        weekOfYear = TimeUtil.getWeekOfYear(today);
        timeRecord = new TimeRecordBean();
        String mStart = TimeUtil.getMonthStart(Integer.parseInt(year), Integer.parseInt(month));
        timeRecord.setBeginTime(mStart);
        String mEnd = TimeUtil.getMonthEnd(Integer.parseInt(year), Integer.parseInt(month));
        timeRecord.setEndTime(mEnd);
    }


    private void initViews(){
        rootView = LayoutInflater.from(context).inflate(R.layout.view_date_selector, this);
        menuGroup = findViewById(R.id.rg_menu);
        yearButton = findViewById(R.id.rb_year);
        monthButton = findViewById(R.id.rb_month);
        weekButton = findViewById(R.id.rb_week);
        dayButton = findViewById(R.id.rb_day);
        customButton = findViewById(R.id.rb_custom);
        // The range row and confirm text are only looked up here. hideRange and showRange toggle
        // them.
        timeRangeLayout = (RelativeLayout) rootView.findViewById(R.id.rl_time_range);
        confirmView = (TextView) rootView.findViewById(R.id.tv_time_range_confirm);
        menuGroup.setOnCheckedChangeListener(this);
        timeSelector = (TimeSelectorView) rootView.findViewById(R.id.view_time_selector);
        // Makes this view receive date picks from the selector through onDateChanged.
        timeSelector.setListener(this);
    }

    private void syncSelector(){
        timeSelector.setViewInfo(statType);
    }

    /**
     * Unknown ids keep the previous code but still save it and resync the selector.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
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
        // Saved off the UI thread only when loadOnChange is true, and that flag is checked when
        // the task runs.
        Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                if(loadOnChange){
                    TimeLoggerSettings.getInstance().saveStatType(statType);
                }
                return null;
            }
        });
        // Tells the selector the new period so its date picker matches the checked button.
        syncSelector();
    }

    @Override
    public void onClick(View v) {}

    /**
     * Resets the dates to today and then forces the given code over the saved one, checking its
     * button without saving. A caller can thus show a period without changing the stored setting.
     */
    public void setViewInfo(String statType){
        initDateFields();
        this.statType = statType;
        setViewInfo(false);
    }


    /**
     * When checking a button changes the selection, onCheckedChanged already syncs the selector,
     * so the selector may get the same code twice. The final call covers the case where the button
     * was already checked and no change fires.
     */
    private void setViewInfo(boolean loadOnChange){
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
       timeSelector.setViewInfo(statType);
    }

    /**
     * Reloads the saved code and today's date, then checks the button with saving on.
     */
    public void reload(){
        initDateFields();
        setViewInfo(true);
    }

    @Override
    public void onDateChanged(String year, String month, String day, int weekOfYear, String type) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.weekOfYear = weekOfYear;
        if(listener != null){
            listener.onDateChanged(year, month, day, weekOfYear, statType);
        }
    }

    public interface OnDateSelectedListener{
        void onDateChanged(String year, String month, String day, int weekOfYear, String statType);
        void onRangeSelected(String beginTime, String endTime);
    }

    /**
     * Hides the time range row and confirm text together; showRange below reverses both.
     */
    public DateSelectorView hideRange(){
        timeRangeLayout.setVisibility(View.GONE);
        confirmView.setVisibility(View.GONE);
        return this;
    }

    public DateSelectorView showRange(){
        timeRangeLayout.setVisibility(View.VISIBLE);
        confirmView.setVisibility(View.VISIBLE);
        return this;
    }

    public String getStatType(){
        return statType;
    }

    public DateSelectorView setListener(OnDateSelectedListener listener){
        this.listener = listener;
        return this;
    }

    public DateSelectorView setRbCustomVisibility(int visibility){
        customButton.setVisibility(visibility);
        return this;
    }

    public DateSelectorView setRbWeekVisibility(int visibility){
        weekButton.setVisibility(visibility);
        return this;
    }

    public DateSelectorView setRbYearVisibility(int visibility){
        yearButton.setVisibility(visibility);
        return this;
    }

    public DateSelectorView setRbMonthVisibility(int visibility){
        monthButton.setVisibility(visibility);
        return this;
    }

    public DateSelectorView setRgMenuVisibility(int visibility){
        menuGroup.setVisibility(visibility);
        return this;
    }

}
