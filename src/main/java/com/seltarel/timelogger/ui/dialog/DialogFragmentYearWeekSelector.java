/*
 * Dialog for picking a year and a week of the year. configure stores the starting year, week and
 * result callback. initView sets the year range, starts the week view at that selection and
 * registers this fragment as its listener, so each change updates selectedYear and selectedWeek.
 * Confirm passes the stored pair to the callback and then dismisses, while cancel only dismisses.
 */
package com.seltarel.timelogger.ui.dialog;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.DialogYearWeekSelectorBinding;
import com.seltarel.timelogger.ui.base.BaseDialogFragment;
import com.seltarel.timelogger.view.YearWeekView;

public class DialogFragmentYearWeekSelector extends BaseDialogFragment<DialogYearWeekSelectorBinding> implements YearWeekView.OnWeekSelectedListener, View.OnClickListener {
    private static final String TAG="DialogFragmentYearWeekSelector";
    private YearWeekView yearWeekView;
    private View timeRangeLayout;
    private Button leftButton;
    private Button rightButton;
    private TextView titleView;
    /**
     * Current selection, seeded by configure and updated by onWeekSelected; it stays zero if
     * configure is never called.
     */
    private int selectedYear;
    private int selectedWeek;
    private boolean weekOnly=false;
    /**
     * Default year bounds passed to the week view; nothing in this class changes them.
     */
    private int minYear=2015;
    private int maxYear=2045;
    private String title;
    private String displayMode="d";
    private YearWeekView.OnWeekSelectedListener callback;

    public static DialogFragmentYearWeekSelector newInstance() {
        return new DialogFragmentYearWeekSelector();
    }

    /**
     * Shows the title view and hides the time range row; initView calls this every time.
     */
    private void showTitle(){
        titleView.setVisibility(View.VISIBLE);
        timeRangeLayout.setVisibility(View.GONE);
    }

    /**
     * Receives the week view's changes and only stores them; the result callback is not called
     * until confirm.
     */
    @Override
    public void onWeekSelected(int year, int weekOfYear) {
        this.selectedYear =year;
        this.selectedWeek =weekOfYear;
    }



    @Override
    protected int getLayoutId() {
        return R.layout.dialog_year_week_selector;
    }

    /**
     * Seven eighths of the screen width, e.g. 1080 * 7 / 8 = 945, with the height matching the
     * parent.
     */
    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return  new ViewGroup.LayoutParams(dm.widthPixels*7/8, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * When a callback is set, confirm reports the stored year and week, then falls through into
     * the cancel case to dismiss.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_right:
                if (callback!=null){
                    callback.onWeekSelected(selectedYear, selectedWeek);
                }
            case R.id.btn_left:
                dismiss();
                break;
        }
    }



    @Override
    protected void initView(final View contentView) {
        this.yearWeekView = getBinding().dateTimeView;
        this.timeRangeLayout = getBinding().lineTimeRange;
        this.titleView = getBinding().titleView;
        this.rightButton = contentView.findViewById(R.id.btn_right);
        this.leftButton =contentView.findViewById(R.id.btn_left);
        this.rightButton.setOnClickListener(this);
        this.leftButton.setOnClickListener(this);
        this.yearWeekView.setYearRange(minYear, maxYear);
        this.yearWeekView.setup(selectedYear, selectedWeek, this);
        showTitle();
    }

    @Override
    protected void onCloseAction() {

    }

    /**
     * Call before the dialog is shown; returns this for chaining. The callback may be null, in
     * which case confirm only dismisses.
     */
    public DialogFragmentYearWeekSelector configure(boolean showTitle, int year, int week, YearWeekView.OnWeekSelectedListener callback){
        this.weekOnly = showTitle;
        this.selectedYear =year;
        this.selectedWeek =week;
        this.callback = callback;
        return this;
    }
}
