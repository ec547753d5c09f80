/*
 * Lets the user pick a repeat rule. A radio group chooses none, daily, weekly or monthly, and a
 * four-column grid lists the periods for that choice, taken from RepeatPeriodUtil. configure must
 * run first: it loads all three period lists, stores the initial type and 1-based position, and
 * arms firstSelection. initView checks the radio button for the stored type, and the resulting
 * onCheckedChanged refills the grid and marks the initial cell; later radio changes move the mark
 * back to the first cell. Tapping a cell only moves selectedPos, and the toolbar's save action
 * dismisses and hands the chosen RepeatPeriodBean to the listener.
 */
package com.seltarel.timelogger.ui.dialog;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.app.base.dialog.BaseRecyclerViewDialogFragment;
import com.common.app.databinding.ViewToolbarBinding;
import com.common.app.ui.bar.ToolBarTop;
import com.common.framework.util.ScreenUtil;
import com.common.framework.view.recyclerview.decoration.RecyclerViewSpaceDivider;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.RepeatPeriodBean;
import com.seltarel.timelogger.databinding.DialogRepeatPeriodBinding;
import com.seltarel.timelogger.ui.adapter.AdapterRepeatPeriod;
import com.seltarel.timelogger.util.RepeatPeriodUtil;

import java.util.ArrayList;
import java.util.List;

public class DialogFragmentRepeatPeriod extends BaseRecyclerViewDialogFragment<RepeatPeriodBean, DialogRepeatPeriodBinding>
        implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    public static DialogFragmentRepeatPeriod newInstance() {
        return new DialogFragmentRepeatPeriod();
    }

    protected RepeatPeriodSelectListener listener;
    /**
     * Holds "none", "d", "w" or "m" and follows the checked radio button; save uses it to
     * recognise the empty none list.
     */
    private String repeatType = "none";
    /**
     * 1-based index of the cell to mark, applied only on the first radio change.
     */
    private int initialPosition;

    private RadioGroup periodGroup;
    private AppCompatRadioButton radioNone;
    private AppCompatRadioButton radioDay;
    private AppCompatRadioButton radioWeek;
    private AppCompatRadioButton radioMonth;

    private List<RepeatPeriodBean> dayItems = new ArrayList<>();
    private List<RepeatPeriodBean> weekItems = new ArrayList<>();
    private List<RepeatPeriodBean> monthItems = new ArrayList<>();
    /**
     * Index into items of the marked cell; save uses it only when it lies inside the current list.
     */
    private int selectedPos = -1;
    /**
     * True between configure and the first radio change, so initialPosition is applied only on
     * that change.
     */
    private boolean firstSelection;

    public interface RepeatPeriodSelectListener {
        void onPeriodSelected(Dialog dialog, RepeatPeriodBean period);
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<RepeatPeriodBean> items) {
        return new AdapterRepeatPeriod(activity, items);
    }

    @Override
    protected void addItemDivider() {
        recyclerView.addItemDecoration(new RecyclerViewSpaceDivider(activity, true, 5, 5));
    }

    @Override
    protected void initLayoutManager() {
        // Four columns, so a list of seven periods shows as one row of four and one row of three.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
        recyclerView.setLayoutManager(layoutManager);
    }

    public void configure(String type, int position, RepeatPeriodSelectListener listener) {
        this.repeatType = type;
        this.initialPosition = position;
        this.listener = listener;
        // Reset together with firstSelection so that a reused dialog starts from a fresh
        // selection.
        this.selectedPos = 0;
        this.firstSelection = true;
        this.dayItems.clear();
        this.dayItems.addAll(RepeatPeriodUtil.getDayPeriods());
        this.weekItems.clear();
        this.weekItems.addAll(RepeatPeriodUtil.getWeekPeriods());
        this.monthItems.clear();
        this.monthItems.addAll(RepeatPeriodUtil.getMonthPeriods());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_repeat_period;
    }

    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        int screenWidth = ScreenUtil.getScreenWidth(activity);
        int screenHeight = ScreenUtil.getScreenHeight(activity);
        ViewGroup.LayoutParams layoutParams
                = new ViewGroup.LayoutParams(screenWidth * 6 / 7, screenHeight * 3 / 5);
        return layoutParams;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // items is the list the adapter shows. It is refilled in place and the adapter is then
        // told that all its data changed. "none" and any unmatched id leave the list empty.
        this.items.clear();
        switch (checkedId) {
            case R.id.rb_day_repeat:
                repeatType = "d";
                this.items.addAll(dayItems);
                break;
            case R.id.rb_week_repeat:
                repeatType = "w";
                this.items.addAll(weekItems);
                break;
            case R.id.rb_month_repeat:
                repeatType = "m";
                this.items.addAll(monthItems);
                break;
            default:
                repeatType = "none";
                break;
        }
        adapter.notifyDataSetChanged();
        if (firstSelection) {
            // initialPosition counts from 1, so 3 selects index 2. A result outside the shown
            // items' range falls back to 0.
            selectedPos = initialPosition - 1;
            if (selectedPos < 0 || selectedPos >= items.size()) {
                selectedPos = 0;
            }
        } else {
            // Every later type change marks the first cell. For none the list is empty, so index 0
            // is out of range, and save handles that case below.
            selectedPos = 0;
        }
        firstSelection = false;
        ((AdapterRepeatPeriod) adapter).selectPosition(selectedPos);
    }

    /**
     * Runs from initView after the checked-change listener is attached, so checking a button here
     * fires onCheckedChanged and fills the grid for the stored type. If the matching button is
     * already checked, no change event fires.
     */
    private void checkCurrentType() {
        switch (repeatType) {
            case "d": {
                radioDay.setChecked(true);
                break;
            }
            case "w": {
                radioWeek.setChecked(true);
                break;
            }
            case "m": {
                radioMonth.setChecked(true);
                break;
            }
            default: {
                radioNone.setChecked(true);
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Save dismisses, then reports the marked period. For none, items is empty and
            // selectedPos is 0, so the range check fails and a new bean with type "none" and num 0
            // is sent.
            case R.id.tv_right: {
                dismiss();
                if (listener != null) {
                    if (selectedPos >= 0 && selectedPos < items.size()) {
                        listener.onPeriodSelected(dialog, items.get(selectedPos));
                    } else {
                        if (TextUtils.equals(repeatType, "none")) {
                            RepeatPeriodBean repeatPeriodBean = new RepeatPeriodBean();
                            repeatPeriodBean.type = "none";
                            repeatPeriodBean.num = 0;
                            listener.onPeriodSelected(dialog, repeatPeriodBean);
                        } else {
                            listener.onPeriodSelected(dialog, items.get(0));
                        }
                    }
                }
                break;
            }
            // Any other id only dismisses, with no callback.
            default: {
                dismiss();
                break;
            }
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.view_toolbar;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        ToolBarTop toolBar = ((ViewToolbarBinding) getContentBinding()).toolbarTop;
        toolBar.setLeftIcon(R.drawable.selector_back, this);
        toolBar.setTitle(R.string._repeat);
        // The left icon and the right save text both go to onClick, which tells them apart by view
        // id.
        toolBar.setRightTextRes(R.string._save, this);

        periodGroup = getBinding().rgRepeat;
        radioNone = getBinding().rbNoRepeat;
        radioDay = getBinding().rbDayRepeat;
        radioWeek = getBinding().rbWeekRepeat;
        radioMonth = getBinding().rbMonthRepeat;
        periodGroup.setOnCheckedChangeListener(this);
        checkCurrentType();
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder view, int position) {
        // Only moves the mark; nothing is reported until save.
        selectedPos = position;
        ((AdapterRepeatPeriod) adapter).selectPosition(position);
    }

    @Override
    public void onItemLongClick(RecyclerView.ViewHolder view, int position) {

    }
}
