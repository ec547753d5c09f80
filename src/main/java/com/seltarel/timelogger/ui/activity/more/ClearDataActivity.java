/*
 * Lets the user choose a date range and, after a yes/no confirmation, deletes the time records
 * that fall in it. The time filter only supplies the range: its listener callbacks are empty, so
 * clearData reads the begin and end times at the moment of deletion. The result hint is shown once
 * clearData returns.
 */
package com.seltarel.timelogger.ui.activity.more;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.common.app.base.activity.BaseDataBindingActivity;
import com.common.app.databinding.ViewToolbarBinding;
import com.common.app.ui.bar.ToolBarTop;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.data.db.TimeLoggerRepository;
import com.seltarel.timelogger.databinding.ActivityClearDataBinding;
import com.seltarel.timelogger.model.ActivityModel;
import com.seltarel.timelogger.ui.dialog.DialogFactory;
import com.seltarel.timelogger.util.StatUtil;
import com.seltarel.timelogger.view.TimeFilterView;

import java.util.List;

import app.dialog.DialogListeners;

public class ClearDataActivity extends BaseDataBindingActivity<ActivityClearDataBinding> implements View.OnClickListener, TimeFilterView.TimeFilterListener {

    protected ToolBarTop toolBar;
    protected TimeFilterView timeFilter;
    protected TextView clearedHint;
    protected Button confirmButton;

    private static final String TAG = "ClearDataActivity";

    /**
     * Deletes by range first, then queries whatever StatUtil still reports in that range and
     * deletes each of those records by id.
     */
    private void clearData() {
        String beginTime = timeFilter.getBeginTime();
        String endTime = timeFilter.getEndTime();
        TimeLoggerRepository.deleteByTimeRange(beginTime, endTime);
        List<ActivityModel> cursor = StatUtil.queryActivitiesInRange(beginTime, endTime);
        for (ActivityModel activity : cursor) {
            // Each delete has its own try, so a failing record is logged and skipped while the
            // rest are still removed.
            try {
                TimeLoggerRepository.delete(activity._id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clear_data;
    }

    @Override
    protected int getExtraLayoutId() {
        return R.layout.view_toolbar;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews() {
        // The toolbar comes from the extra layout binding, cast to ViewToolbarBinding, and is set
        // up here by hand with a back action, a title and no right-hand items.
        toolBar = ((ViewToolbarBinding) getExtraBinding()).toolbarTop;
        toolBar.setLeftBack(this);
        toolBar.setTitle(R.string.clear_data);
        toolBar.hideRightLayout();

        timeFilter = getBinding().timeFilter;
        // Configured as a plain date range picker: no period selector, no confirm button, and
        // dates formatted yyyy-MM-dd.
        timeFilter.hideSelector().showTimeRange().hideConfirm().setDateFormat("yyyy-MM-dd").setListener(this);

        clearedHint = getBinding().tvResult;

        confirmButton = getBinding().btnConfirm;
        confirmButton.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void onFilterChanged(String beginTime, String endTime, String periodType, int periodIndex, String dateText) {

    }

    @Override
    public void onConfirm(String beginTime, String endTime) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                DialogFactory.showTwoButtonDialogCompact(activity, R.string.clear_data_desc, R.string._no, R.string._yes, new DialogListeners.DialogActionCallback() {
                        @Override
                        public void onPositive(Dialog dialog) {
                            dialog.dismiss();
                            // Runs only on the positive button, after the dialog is dismissed; the
                            // negative button just closes the dialog and nothing is deleted.
                            clearData();
                            clearedHint.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onNegative(Dialog dialog) {
                            dialog.dismiss();
                        }
                    }, TAG);
                break;
            default:
                break;
        }
    }

}
