/*
 * Dialog for picking a begin time and an end time with one shared date-time picker. configure
 * stores the starting values and options before the dialog is shown. initView wires the two time
 * labels, both buttons and the picker, then applies the pattern to choose which picker fields are
 * visible. Tapping a label switches which side the picker edits, and each picker change is written
 * back to that side's field and label. Confirm checks the future and ordering rules, hands both
 * strings to the listener and dismisses. While inProgress is set, only the begin side can be
 * edited.
 */
package com.seltarel.timelogger.ui.dialog;

import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog.DialogListeners;

import com.common.app.ui.view.DatetimeView;
import com.common.framework.util.TimeUtil;
import com.common.framework.util.ToastUtil;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.DialogDatetimeSelectorBinding;
import com.seltarel.timelogger.ui.base.BaseDialogFragment;

public class DialogFragmentTimeRangeSelector extends BaseDialogFragment<DialogDatetimeSelectorBinding> implements View.OnClickListener, DatetimeView.DateChangeListener{
    private static final String TAG="DialogFragmentDatetimeSelector";
    private Button leftButton;
    private Button rightButton;
    private DatetimeView datetimePicker;
    private LinearLayout layoutContainer;
    private View divider;
    private TextView titleView;
    private TextView errorView;
    private TextView beginTimeView;
    private TextView endTimeView;
    /**
     * Which side the picker edits; true means the begin time.
     */
    private boolean beginSelected = true;

    private boolean allowFuture = false;
    /**
     * Default year bounds for the picker, kept unless configure passes positive values.
     */
    private int minYear = 2015;
    private int maxYear =2045;
    /**
     * Empty by default, which makes applyPickerMode fall to its default branch and show every
     * field, including seconds.
     */
    private String pattern="";
    private String beginTime;
    private String endTime;
    /**
     * When true the end side cannot be selected; see isBeginSelected and the end-label click.
     */
    private boolean inProgress=false;
    /**
     * Message resource shown when the end label is tapped while inProgress; 0 or less falls back
     * to the built-in message.
     */
    private int ingMessageResId;
    private DialogListeners.TextInputCallback listener;

    public static DialogFragmentTimeRangeSelector newInstance() {
        return new DialogFragmentTimeRangeSelector();
    }

    /**
     * Only this exact pattern string counts. Any other pattern, including the empty default, keeps
     * the picker's value unchanged in onDateChange.
     */
    private boolean isMinutePattern(){
        return TextUtils.equals(pattern,"yyyy-MM-dd HH:mm");
    }

    /**
     * Ids of 0 or less are ignored and leave the error view as it was.
     */
    private void showErrorMessage(int resId){
        if (resId<=0){
            return;
        }
        errorView.setText(resId);
        errorView.setVisibility(View.VISIBLE);
    }
    private void hideErrorMessage(){
        errorView.setVisibility(View.GONE);
    }

    /**
     * inProgress overrides the stored flag, so the begin side counts as selected even when
     * configure passed isBeginSelected as false.
     */
    private boolean isBeginSelected(){
        return this.beginSelected || this.inProgress;
    }

    /**
     * Must be called before the dialog is shown, because initView reads these fields. Non-positive
     * years and an empty pattern keep the defaults; for example, minYear 0 leaves the default
     * minimum in place. Returns this for chaining.
     */
    public DialogFragmentTimeRangeSelector configure(boolean allowFuture,
                                                String beginTime,
                                                String endTime,
                                                int minYear,
                                                int maxYear,
                                                String pattern,
                                                boolean isBeginSelected,
                                                boolean inProgress,
                                                int ingMsgResId,
                                                DialogListeners.TextInputCallback listener){
        this.allowFuture = allowFuture;
        this.beginTime = beginTime;
        this.endTime = endTime;
        if (minYear>0){
            this.minYear = minYear;
        }
        if (maxYear >0){
            this.maxYear =maxYear;
        }
        if (!TextUtils.isEmpty(pattern)){
            this.pattern = pattern;
        }
        this.beginSelected = isBeginSelected;
        this.inProgress = inProgress;
        this.ingMessageResId = ingMsgResId;
        this.listener = listener;
        // Clears the inherited cancelable flag.
        this.cancelable=false;
        return this;
    }

    /**
     * Marks only the active label as selected and never clears the other one; the label clicks in
     * onClick handle deselection. A label keeps its layout text while its stored value is null or
     * empty.
     */
    protected void updateTimeLabels(){
        if (isBeginSelected()){
            beginTimeView.setSelected(true);
        }else{
            endTimeView.setSelected(true);
        }
        if (!TextUtils.isEmpty(beginTime)){
            beginTimeView.setText(beginTime);
        }
        if (!TextUtils.isEmpty(endTime)){
            endTimeView.setText(endTime);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_datetime_selector;
    }

    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        // Width is six sevenths of the screen width in whole pixels, e.g. 1080 * 6 / 7 = 925; the
        // height matches the parent.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return  new ViewGroup.LayoutParams(dm.widthPixels*6/7, ViewGroup.LayoutParams.MATCH_PARENT);
    }


    /**
     * Called by the picker on every change, since initView registers this fragment as its
     * listener. In the minute pattern the first 16 characters (date, hour and minute) are kept and
     * ":00" is appended, so a time part of 08:15:42 is stored as 08:15:00. This needs the incoming
     * string to be at least 16 characters long. The result goes to whichever side isBeginSelected
     * picks.
     */
    @Override
    public void onDateChange(String date) {
        hideErrorMessage();
        if (isBeginSelected()){
            if (isMinutePattern()){
                date=date.substring(0,16)+":00";
            }
            this.beginTime =date;
            beginTimeView.setText(date);
        }else{
            if (isMinutePattern()){
                date = date.substring(0, 16) + ":00";
            }
            this.endTime =date;
            endTimeView.setText(date);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Switches editing to the begin side: the stale error is hidden, the end label is
            // deselected and the stored begin time is loaded into the picker.
            case R.id.tv_begin_time:
                hideErrorMessage();
                datetimePicker.clearPickerFocus();
                beginTimeView.setSelected(true);
                endTimeView.setSelected(false);
                beginSelected = true;
                datetimePicker.setValue(beginTime);
                break;
            case R.id.tv_end_time:
                // While in progress the end side stays locked: an error message is shown and the
                // selection does not change.
                if (inProgress){
                    if (ingMessageResId>0){
                        showErrorMessage(ingMessageResId);
                    }else{
                        showErrorMessage(R.string.activity_is_ing);
                    }
                    break;
                }
                datetimePicker.clearPickerFocus();
                beginTimeView.setSelected(false);
                endTimeView.setSelected(true);
                beginSelected = false;
                datetimePicker.setValue(endTime);
                break;
            // Both strings are parsed to milliseconds. Without allowFuture, a begin or end time
            // later than now shows a toast and returns, so the dialog stays open.
            case R.id.btn_right:
                datetimePicker.clearPickerFocus();
                long beginTST = TimeUtil.parseDefaultMillis(beginTime);
                long endTST = TimeUtil.parseDefaultMillis(endTime);
                if (!allowFuture){
                    long now = System.currentTimeMillis();
                    if (beginTST>now){
                        ToastUtil.show(activity, "开始时间不能大于当前时间");
                        return;
                    }
                    if (endTST>now){
                        ToastUtil.show(activity, "结束时间不能大于当前时间");
                        return;
                    }
                }

                // The ordering check is skipped when either value is zero or negative. Begin 5000
                // with end 3000 shows the inline error and keeps the dialog open, while begin 5000
                // with end 0 passes. After the listener gets both strings, control falls through
                // into the btn_left case and dismisses.
                if (beginTST>0&&endTST>0&&beginTST>endTST){
                    showErrorMessage(R.string.begin_time_large_than_end_time);
                    return;
                }
                if (listener!=null){
                    listener.onTextSubmit(beginTime, endTime);
                }
            // Cancel dismisses without calling the listener; confirm reaches this case only by
            // falling through after submitting.
            case R.id.btn_left:
                this.dismiss();
                break;
        }
    }



    /**
     * The year range is set before the picker is initialized with the value of the side being
     * edited, and this fragment becomes the picker's change listener. applyPickerMode then
     * refreshes the labels and the visible fields.
     */
    @Override
    protected void initView(View contentView) {
        this.datetimePicker = getBinding().datetimeView;
        this.layoutContainer = getBinding().timeRangeLayout;
        this.divider =getBinding().timeRangeLine;
        this.titleView = getBinding().titleText;
        this.errorView = getBinding().errorTipsText;
        this.beginTimeView = getBinding().beginTimeText;
        this.endTimeView = getBinding().endTimeText;
        this.rightButton = contentView.findViewById(R.id.btn_right);
        this.leftButton =contentView.findViewById(R.id.btn_left);
        this.beginTimeView.setOnClickListener(this);
        this.endTimeView.setOnClickListener(this);
        this.rightButton.setOnClickListener(this);
        this.leftButton.setOnClickListener(this);
        this.datetimePicker.setYearRange(minYear, maxYear);
        if (isBeginSelected()){
            this.datetimePicker.initialize(beginTime, false, this);
        }else{
            this.datetimePicker.initialize(endTime, false, this);
        }

        applyPickerMode();
    }

    /**
     * "yyyy-MM-dd" hides hour, minute and second, and the minute pattern hides only seconds. Any
     * other pattern, including the default empty one, shows every field.
     */
    private void applyPickerMode(){
        updateTimeLabels();
        switch (pattern){
            case "yyyy-MM-dd":
                datetimePicker.setHourVisible(false).setMinuteVisible(false).setSecondVisible(false);
                break;
            case "yyyy-MM-dd HH:mm":
                datetimePicker.setHourVisible(true).setMinuteVisible(true).setSecondVisible(false);
                break;
            default:
                datetimePicker.setHourVisible(true).setMinuteVisible(true).setSecondVisible(true);
        }
    }

    @Override
    protected void onCloseAction() {

    }
}
