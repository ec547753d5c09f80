/*
 * Shows a list of reminder intervals plus a text field for a custom value, and reports the choice
 * as a display string and a numeric value through TimeSelectListener. configure must run before
 * the dialog is shown. It stores the title, flags, listener and raw values, and turns each value
 * into a display string with ConstParams.formatRemindInterval, so items and timeValues stay
 * aligned by index. initView sets up the toolbar and the confirm button. A list tap returns the
 * stored value at that index, while confirm multiplies the typed number by 60. Both paths dismiss
 * before calling back.
 */
package com.seltarel.timelogger.ui.dialog;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.app.base.dialog.BaseRecyclerViewDialogFragment;
import com.common.app.databinding.ViewToolbarBinding;
import com.common.app.ui.bar.ToolBarTop;
import com.common.framework.util.CollectionUtils;
import com.common.framework.util.DensityUtil;
import com.common.framework.util.NumberUtil;
import com.common.framework.view.recyclerview.decoration.RecyclerViewDivider;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.DialogRemindTimeSettingBinding;
import com.seltarel.timelogger.global.ConstParams;
import com.seltarel.timelogger.ui.adapter.RAdapterCheckedSimpleListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表数据对话框。目前内容为文字列表
 */
public class DialogFragmentRemindTimeSetting extends BaseRecyclerViewDialogFragment<String, DialogRemindTimeSettingBinding> implements View.OnClickListener {
    public static DialogFragmentRemindTimeSetting newInstance() {
        return new DialogFragmentRemindTimeSetting();
    }

    protected boolean showBack = true;
    protected boolean compact = false;
    private int titleRes;
    /**
     * Raw values in list order, replaced by configure; onItemClick reads it at the same position
     * it reads items.
     */
    private List<Long> timeValues = new ArrayList<>();
    /**
     * Passed to the adapter as the current choice.
     */
    private String selectedTime;

    protected TimeSelectListener listener;
    private EditText inputEdit;
    private TextView confirmView;

    public interface TimeSelectListener {
        void onTimeSelected(String timeString, Long timeValue);
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<String> items) {
        return new RAdapterCheckedSimpleListItem(activity, items, selectedTime);
    }

    @Override
    protected void addItemDivider() {
        recyclerView.addItemDecoration(new RecyclerViewDivider(activity));
    }

    public void configure(boolean back, int title, List<Long> timeValues, String selectedTime, boolean compact, TimeSelectListener listener) {
        this.showBack = back;
        this.titleRes = title;
        this.timeValues = timeValues;
        this.selectedTime = selectedTime;
        this.compact = compact;
        this.listener = listener;
        // The list is cleared first so that a repeated configure call does not append to an
        // earlier list. A null or empty timeValues leaves the list empty.
        this.items.clear();
        if (!CollectionUtils.isEmpty(timeValues)) {
            for (Long l : timeValues) {
                String str = ConstParams.formatRemindInterval(l);
                this.items.add(str);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_remind_time_setting;
    }

    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        if (compact) {
            DisplayMetrics mDisplayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
            // Compact mode takes a third of the height instead of three quarters: on a 1080 x 1920
            // display that is 864 x 640 rather than 864 x 1440.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(mDisplayMetrics.widthPixels * 4 / 5, mDisplayMetrics.heightPixels * 1 / 3);
            return layoutParams;
        }
        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(mDisplayMetrics.widthPixels * 4 / 5, mDisplayMetrics.heightPixels * 3 / 4);
        return layoutParams;
    }

    @Override
    public void onClick(View v) {
        // Only the confirm view is registered with this listener, so every call here comes from
        // confirm and reads the typed text.
        String input = inputEdit.getText().toString();
        // The typed number is multiplied by 60, so "15" becomes 900. The product is formatted the
        // same way as the list values before it is reported.
        long timeSeconds = 60 * NumberUtil.parseLong(input);
        dialog.dismiss();
        if (listener != null) {
            Long timeValue = timeSeconds;
            String timeStr = ConstParams.formatRemindInterval(timeValue);
            listener.onTimeSelected(timeStr, timeValue);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.view_toolbar;
    }

    @Override
    protected void initView(View rootView) {
        // The base setup runs first. The toolbar is then read from the content binding, which
        // comes from the view_toolbar layout returned by getContentLayoutId.
        super.initView(rootView);
        ToolBarTop toolBar = ((ViewToolbarBinding) getContentBinding()).toolbarTop;
        // Without a back arrow the left area is hidden entirely; with one, the arrow only
        // dismisses and does not call the listener.
        if (!showBack) {
            toolBar.hideLeftLayout();
        } else {
            toolBar.setLeftIcon(R.drawable.selector_back, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        toolBar.setTitle(titleRes);
        toolBar.hideRightLayout();
        // 20 dp is converted to pixels for the current density and used as the left and right
        // padding of the title.
        int toolbarPadding = DensityUtil.dp2px(activity, 20.0F);
        toolBar.setMiddlePadding(toolbarPadding, 0, toolbarPadding, 0);

        inputEdit = getBinding().etContent;
        confirmView = getBinding().tvConfirm;
        confirmView.setOnClickListener(this);
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder view, int position) {
        // Dismisses before notifying. The value is taken from timeValues at the same index, since
        // configure built that list in step with items.
        dialog.dismiss();
        if (listener != null) {
            String str = items.get(position);
            Long timeValue = timeValues.get(position);
            listener.onTimeSelected(str, timeValue);
        }
    }

    @Override
    public void onItemLongClick(RecyclerView.ViewHolder view, int position) {

    }
}
