/*
 * Shows a date-time picker dialog and hands the chosen value to a callback as a string. Two tabs
 * switch between a tip view and the picker. Callers create it with newInstance and then call
 * configure before the view is built, because initView reads initialValue, the year range and unit
 * when it sets up the DatetimeView. The confirm button parses the picker's value and blocks a time
 * later than now unless future times are allowed. It then passes the string to the listener and
 * closes the dialog, while the cancel button only closes it.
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

public class DialogFragmentDatetimeSelector extends BaseDialogFragment<DialogDatetimeSelectorBinding> implements View.OnClickListener {
    private final static String TAG = "DialogFragmentDatetimeSelector";
    private boolean futureAllowed = false;//是否允许选择未来时间

    private Button rightButton;

    private Button leftButton;

    private DatetimeView datetimeView;

    private String initialValue;

    private String subtitle;

    private LinearLayout pickerContainer;

    private TextView tipView;

    private View tipLayout;

    private DialogListeners.StringCallback listener;

    /**
     * Picker unit: "d", "m" and "y" hide fields in setupUnitMode, and any other value leaves the
     * fields as initialize set them. configure only replaces it with a non-empty string.
     */
    private String unit = "d";

    /**
     * Passed with maxYear to DatetimeView.setYearRange in initView; nothing in this class changes
     * either bound.
     */
    private int minYear = 2015;

    private int maxYear = 2045;

    public DialogFragmentDatetimeSelector() {

    }

    public static DialogFragmentDatetimeSelector newInstance() {
        DialogFragmentDatetimeSelector dialogFragment = new DialogFragmentDatetimeSelector();
        return dialogFragment;
    }

    private TextView firstTab, secondTab;

    /**
     * 根据单位设置选择器可见性。
     * d: 显示 年月日，隐藏 时分秒
     * m: 显示 年月，隐藏 日时分秒
     * y: 只显示 年
     */
    private void setupUnitMode() {
        // The dialog starts on the tip view, which matches the first tab that initView selects
        // just before this call.
        tipView.setVisibility(View.VISIBLE);
        pickerContainer.setVisibility(View.GONE);
        tipLayout.setVisibility(View.GONE);
        switch (unit) {
            case "d":
                datetimeView.setHourVisible(false)
                        .setMinuteVisible(false)
                        .setSecondVisible(false);
                break;
            case "m":
                datetimeView.setDayVisible(false)
                        .setHourVisible(false)
                        .setMinuteVisible(false)
                        .setSecondVisible(false);
                break;
            case "y":
                datetimeView.setMonthVisible(false)
                        .setDayVisible(false)
                        .setHourVisible(false)
                        .setMinuteVisible(false)
                        .setSecondVisible(false);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_datetime_selector;
    }

    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width is seven eighths of the screen, so a 1080 px wide screen gives 945 px; height
        // fills the parent.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(dm.widthPixels * 7 / 8, ViewGroup.LayoutParams.MATCH_PARENT);
        return lp;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (v == firstTab) {
            firstTab.setSelected(true);
            secondTab.setSelected(false);
            tipView.setVisibility(View.VISIBLE);
            pickerContainer.setVisibility(View.GONE);
            tipLayout.setVisibility(View.GONE);
        } else if (v == secondTab) {
            firstTab.setSelected(false);
            secondTab.setSelected(true);
            tipView.setVisibility(View.GONE);
            pickerContainer.setVisibility(View.VISIBLE);
            tipLayout.setVisibility(View.VISIBLE);
        } else if (id == R.id.btn_left) {
            dismiss();
        } else if (id == R.id.btn_right) {
            String dateStr = datetimeView.getValue();
            long dateMilli = TimeUtil.parseDefaultMillis(dateStr);

            // The parsed millis are compared with the device clock. When future times are not
            // allowed, a later value keeps the dialog open with a toast and the listener is not
            // called.
            if (!futureAllowed && dateMilli > System.currentTimeMillis()) {
                ToastUtil.showToast(activity, "不能大于当前时间");
                return;
            }
            if (listener != null) {
                // The listener gets the picker's string as is, not the parsed millis.
                listener.onSelect(dateStr);
            }
            dismiss();
        }
    }

    @Override
    protected void initView(View root) {
        datetimeView = getBinding().datetimeView;
        pickerContainer = getBinding().pickerContainer;
        tipLayout = getBinding().tipLayout;
        tipView = getBinding().tipView;
        firstTab = getBinding().firstTab;
        secondTab = getBinding().secondTab;

        // The buttons are found by id on the root rather than through the binding; onClick matches
        // them by the same ids.
        rightButton = (Button) root.findViewById(R.id.btn_right);
        leftButton = (Button) root.findViewById(R.id.btn_left);

        firstTab.setOnClickListener(this);
        secondTab.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);

        datetimeView.setYearRange(minYear, maxYear);
        // initialValue comes from configure, and if configure was never called it is null here.
        datetimeView.initialize(initialValue, false, null);

        firstTab.setSelected(true);
        setupUnitMode();
    }

    @Override
    protected void onCloseAction() {

    }

    /**
     * Stores the options that initView and onClick read later and returns this for chaining. A
     * null or empty unit keeps the default "d", so configure(false, value, "", cb) still shows a
     * day picker without time fields.
     */
    public DialogFragmentDatetimeSelector configure(boolean futureAllowed, String initialValue, String unit, DialogListeners.StringCallback listener) {
        this.initialValue = initialValue;
        this.futureAllowed = futureAllowed;
        if (!TextUtils.isEmpty(unit)) {
            this.unit = unit;
        }
        this.listener = listener;
        return this;
    }

}
