/*
 * Lets the user edit a begin time and an end time, then returns both to the caller. initData reads
 * the incoming beginTime and endTime extras. initViews shows them and attaches one DatetimeView,
 * whose changes go to whichever label is selected. Tapping a label switches the target. The
 * toolbar's confirm button returns both label texts with RESULT_OK and finishes.
 */
package com.seltarel.timelogger.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.common.app.ui.view.DatetimeView;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.ActivityDatetimeSelectorBinding;

public class DatetimeSelectorActivity extends BaseTopToolBarActivity<ActivityDatetimeSelectorBinding> implements View.OnClickListener, DatetimeView.DateChangeListener {

    private DatetimeView datetimeView;
    private TextView beginTimeView;
    private TextView endTimeView;
    private String beginTime;
    private String endTime;
    /**
     * Begin is the default target, matching the selected state given to beginTimeView in
     * initViews.
     */
    private boolean isBeginSelected = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_datetime_selector;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The title is set here so the inherited initViews can put it on the toolbar.
        title = getResources().getString(R.string.choose_time);
        Intent intent = getIntent();
        // Missing extras leave the fields null, and showExistingTimes then leaves the labels with
        // their layout text.
        if (intent != null) {
            beginTime = intent.getStringExtra("beginTime");
            endTime = intent.getStringExtra("endTime");
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        toolBar.setRightTextRes(R.string._confirm, this);
        datetimeView = getBinding().datetimeView;
        beginTimeView = getBinding().tvBeginTime;
        endTimeView = getBinding().tvEndTime;
        beginTimeView.setOnClickListener(this);
        endTimeView.setOnClickListener(this);
        // The picker starts from beginTime, and switching to the end label does not reinitialize
        // it.
        datetimeView.initialize(beginTime, false, this);
        beginTimeView.setSelected(true);
        showExistingTimes();
    }

    @Override
    protected void loadData() {

    }

    protected void showExistingTimes() {
        if (!TextUtils.isEmpty(beginTime)) {
            beginTimeView.setText(beginTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            endTimeView.setText(endTime);
        }
    }

    @Override
    public void onDateChange(String date) {
        // For example, after tapping the end label, isBeginSelected is false, so the picked date
        // replaces the end label's text.
        if (isBeginSelected) {
            beginTimeView.setText(date);
        } else {
            endTimeView.setText(date);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.tv_begin_time:
                beginTimeView.setSelected(true);
                endTimeView.setSelected(false);
                isBeginSelected = true;
                break;
            case R.id.tv_end_time:
                beginTimeView.setSelected(false);
                endTimeView.setSelected(true);
                isBeginSelected = false;
                break;
            case R.id.tv_right:
                // Confirm hands the two labels back under the extras' own names.
                Intent data = new Intent();
                // Whatever the labels show is returned, including their layout text if the user
                // never changed them.
                data.putExtra("beginTime", beginTimeView.getText().toString());
                data.putExtra("endTime", endTimeView.getText().toString());
                setResult(RESULT_OK, data);
                finish();
                break;
            default:
                break;
        }
    }
}
