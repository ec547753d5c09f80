/*
 * Shows and edits one activity record passed in the intent: its category, state radios, remark and
 * a swipeable list of its time segments. initData reads the model and display settings and starts
 * loading categories in the background. initViews binds the views and wires the listeners, and
 * loadData copies the model's segments into the data list. Editing or deleting a segment, or
 * changing the state, writes back into both data and activityModel and refreshes the time labels.
 * Save checks the segment order, opens or closes the last segment according to the state, stores
 * the model, posts an update event and finishes.
 */
package com.seltarel.timelogger.ui.activity.detail;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import app.bus.EventPoster;
import app.dialog.DialogListeners;

import bolts.Task;

import com.common.app.ui.view.CountEditText;
import com.common.framework.util.CollectionUtils;
import com.common.framework.util.TimeUtil;
import com.common.framework.util.LogUtils;
import com.common.framework.util.ToastUtil;
import com.common.framework.view.recyclerview.SwipeRecyclerView;
import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.TimeRecordBean;
import com.seltarel.timelogger.data.db.TimeLoggerRepository;
import com.seltarel.timelogger.databinding.ActivityTloggerDetailInfoBinding;
import com.seltarel.timelogger.eventbus.UpdateActivityEvent;
import com.seltarel.timelogger.model.ActivityModel;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.ui.activity.TLSwipeRecyclerViewActivity;
import com.seltarel.timelogger.ui.adapter.RAdapterTimeRecordListItem;
import com.seltarel.timelogger.ui.dialog.CategoryDialogs;
import com.seltarel.timelogger.ui.dialog.DialogFactory;
import com.seltarel.timelogger.ui.dialog.DialogFragmentExpandCategorySelector;
import com.seltarel.timelogger.util.CategoryUtil;
import com.seltarel.timelogger.view.IconfontView;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import settings.TimeLoggerSettings;

/**
 * Time Logger item detail information
 */
public class TLoggerDetailInfoActivity extends TLSwipeRecyclerViewActivity<TimeRecordBean, ActivityTloggerDetailInfoBinding>
        implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Used for log output and as the tag for every dialog this screen shows.
     */
    private static final String TAG = "TLoggerDetailInfoActivity";

    protected LinearLayout categoryLayout;
    protected IconfontView categoryIcon;
    protected TextView categoryNameView;
    protected TextView beginTimeView;
    protected TextView endTimeView;
    protected TextView durationView;
    protected LinearLayout stateContainer;
    protected LinearLayout durationLayout;
    protected LinearLayout recordLayout;

    private static final int DEFAULT_DELAY_MILLIS = 300;

    protected CountEditText remarkEdit; // 备注

    private RadioGroup stateGroup;
    private AppCompatRadioButton ingRadio;
    private AppCompatRadioButton pauseRadio;
    private AppCompatRadioButton finishRadio;

    protected AppCompatCheckBox expandCheckBox;
    protected RecyclerView recordList;

    /**
     * Deserialized from the "activityModel" intent extra. It is changed in place by every edit
     * until it is saved.
     */
    protected ActivityModel activityModel;
    protected ActivityModel originalModel;
    /**
     * The state at open, captured before any radio change. States are 0 not started, 1 running, 2
     * paused and 3 finished. Later code compares the current state against this value to decide
     * how to treat the last segment and which flag to post.
     */
    protected int originalState;

    private TextView expandRemarkView;
    private ViewGroup remarkExpandLayout;

    // 是否把 ['已完成']状态 的活动，设置为可编辑。默认不允许
    protected boolean canEditEnded;

    /**
     * Filled on a background thread by loadCategories and read on the UI thread. Until that task
     * has run it is empty, and tapping the category row shows an error toast.
     */
    private List<CategoryModel> categoryList = new ArrayList<>();
    /**
     * Keyed by categoryId so updateCategoryView can look up the current name.
     */
    private Map<Long, CategoryModel> categoryMap = new TreeMap<>();

    // 时间段是否被修改过
    protected boolean recordsChanged = false;

    /**
     * showSeconds comes from the history show-second setting and useAccurateDuration from the
     * show-day setting. Both shape the duration text, and showSeconds also chooses the time
     * dialog's pattern.
     */
    private boolean showSeconds, useAccurateDuration; // 是否展示秒/精确持续时间

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tlogger_detail_info;
    }

    @Override
    protected int getExtraLayoutId() {
        return R.layout.view_toolbar;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // There is no null check here, so a missing extra fails at the state read below. The later
        // methods guard against a null model.
        activityModel = (ActivityModel) getIntent().getSerializableExtra("activityModel");
        // Asynchronous, so the categories may not be ready when initViews first calls
        // updateCategoryView. In that case the label falls back to activityModel.categoryName.
        loadCategories(); // 加载类别信息
        boolean testShowSeconds = TimeLoggerSettings.getInstance().isHistoryTimeFormatterShowSecond();
        this.showSeconds = testShowSeconds;

        boolean canUseDays = TimeLoggerSettings.getInstance().isActivityTimeFormatterShowDay();
        this.useAccurateDuration = canUseDays;

        // Captured once, so later radio changes to activityModel.state do not move this baseline.
        originalState = activityModel.state;
        title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            title = getResources().getString(R.string.detail_info);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // This activity is the click listener for the save text, which reaches onClick and then
        // saveRecords.
        toolBar.setRightTextRes(R.string._save, this);
        stateGroup = findViewById(R.id.rg_state);
        ingRadio = findViewById(R.id.rb_ing);
        pauseRadio = findViewById(R.id.rb_pause);
        finishRadio = findViewById(R.id.rb_finish);

        categoryLayout = findViewById(R.id.ll_category);
        categoryIcon = findViewById(R.id.iv_category_icon);
        categoryNameView = findViewById(R.id.tv_category_name);
        beginTimeView = findViewById(R.id.tv_begin_time);
        stateContainer = getBinding().tagLayout;
        endTimeView = findViewById(R.id.tv_end_time);
        durationLayout = findViewById(R.id.ll_duration);
        durationView = findViewById(R.id.tv_duration);
        remarkEdit = findViewById(R.id.cet_remark);
        expandCheckBox = getBinding().checkBox;
        recordList = getBinding().timerList;
        recordLayout = getBinding().timerActionLayout;

        remarkExpandLayout = getBinding().timerTipsLayout;
        expandRemarkView = getBinding().tvTotalTime;

        // Runs before stateGroup's listener is attached on the line near the end of this method.
        // So the radio checked for the initial state does not trigger onCheckedChanged's segment
        // edits.
        initStateViews();
        categoryLayout.setOnClickListener(this);
        beginTimeView.setOnClickListener(this);
        endTimeView.setOnClickListener(this);
        expandCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    recordList.setVisibility(View.VISIBLE);
                    expandCheckBox.setText(R.string.collapse);
                } else {
                    recordList.setVisibility(View.GONE);
                    expandCheckBox.setText(R.string.expand_time_detail);
                }
            }
        });
        // Checked after the listener is attached, so the segment list starts visible and the box
        // is labelled collapse.
        expandCheckBox.setChecked(true);
        stateGroup.setOnCheckedChangeListener(this);

        remarkEdit.initTouchListener();
        // 显示/隐藏 展开备注view
        remarkEdit.setTextListener(new CountEditText.TextChangeListener() {
            @Override
            public void onTextChange(String text) {
                // Every keystroke goes straight into the model, so the remark is saved with any
                // other change.
                activityModel.remark = text;
                // 延迟执行 判断
                remarkEdit.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        remarkExpandLayout.setVisibility(remarkEdit.getLineCount() > 3 ? View.VISIBLE : View.GONE);
                    }
                }, 100);

            }
        });
        remarkEdit.setText(activityModel.remark);
        remarkExpandLayout.setVisibility(remarkEdit.getLineCount() > 3 ? View.VISIBLE : View.GONE);
        expandRemarkView.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        // Without a model there are no segments to list, and data keeps its previous contents.
        if (activityModel == null) {
            return;
        }
        data.clear();
        // data is rebuilt from the model on each load. A null or empty list leaves it empty.
        List<TimeRecordBean> recordList = activityModel.getShowTimeRecordList(false);
        if (!CollectionUtils.isEmpty(recordList)) {
            data.addAll(recordList);
        }
    }

    @Override
    protected SwipeRecyclerView createRecyclerView() {
        return getBinding().timerList;
    }

    @Override
    public void onItemClick(View itemView, final int position) {
        final TimeRecordBean record = data.get(position);
        // 进行中
        boolean canEditTime = (1 == activityModel.state);
        // An empty pattern is passed when seconds are shown; otherwise the pattern has minute
        // precision.
        String defaultPatten = showSeconds ? "" : "yyyy-MM-dd HH:mm";
        DialogFactory.showTimeRangeSelector(activity, false,
                record.getBeginTime(), record.getEndTime(), defaultPatten,
                true, canEditTime, new DialogListeners.TextInputCallback() {
                    @Override
                    public void onTextSubmit(String start, String end) {
                        // The dialog edits the same bean already held in data. Setting it back at
                        // the same position mainly serves to run onRecordsChanged.
                        record.setBeginTime(start);
                        record.setEndTime(end);
                        updateRecord(position, record); // 更新记录
                    }
                }, TAG);
    }

    private boolean hasMultipleRecords() {
        // True only for two or more segments. With one segment no delete menu is built and swipe
        // clicks are ignored, so the last segment cannot be removed.
        return !CollectionUtils.isEmpty(data) && data.size() > 1;
    }

    @Override
    public void onLeftMenuClick(final int position, int direction) {
        LogUtils.d(TAG, "list 第" + position + "; 右侧菜单 第" + direction);
        if (!hasMultipleRecords()) {
            return;
        }
        // 进行中的活动不能删除
        if (originalState == 1) {
            // Based on originalState, so a record that was running at open cannot lose segments
            // even after its radio is moved to paused.
            ToastUtil.showToastResource(R.string.can_not_do_delete);
            return;
        }
        // Only direction 0 is handled; any other value does nothing.
        if (direction == 0) { // 删除
            DialogFactory.showTwoButtonDialogCompact(activity, R.string.sure_delete, R.string._no, R.string._yes,
                    new DialogListeners.DialogActionCallback() {
                        @Override
                        public void onPositive(Dialog dialog) {
                            // position is the one captured when the menu was clicked.
                            // onRecordsChanged then copies the shortened list into the model and
                            // refreshes the labels and adapter.
                            data.remove(position);
                            onRecordsChanged();
                            dialog.dismiss();
                        }

                        @Override
                        public void onNegative(Dialog dialog) {
                            dialog.dismiss();
                        }
                    }, TAG);
        }
    }

    @Override
    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
        if (!hasMultipleRecords()) {
            return;
        }
        int width = getResources().getDimensionPixelSize(R.dimen.slide_button_width_50);

        // The width comes from a dimension resource, and a height of -1 equals
        // ViewGroup.LayoutParams.MATCH_PARENT, so the button fills the row.
        SwipeMenuItem rightItem = new SwipeMenuItem(activity)
                .setBackgroundColorResource(R.color.bg_color_component_red)
                .setText(R.string._delete)
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(-1);
        rightMenu.addMenuItem(rightItem);
    }

    private void onRecordsChanged() {
        // Pushes data back into the model and recomputes beginTime from it, so the refreshed
        // labels show the new first start. recordsChanged then marks that the segments were
        // touched.
        activityModel.setTimeRecord(data, false);
        activityModel.beginTime = activityModel.getBeginTime();
        refreshTimeViews();
        adapter.notifyDataSetChanged();
        recordsChanged = true;
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<TimeRecordBean> dataList) {
        return new RAdapterTimeRecordListItem(activity, dataList);
    }

    protected void loadCategories() {
        // The task's result is not observed, so callers get no signal when the lists are ready.
        Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                categoryList.clear();
                categoryMap.clear();
                // Each active category goes into both the list and the map. A later duplicate
                // categoryId replaces the earlier map entry.
                List<CategoryModel> headCategories = CategoryUtil.getSortedCategories(MyApplication.getActiveCategories(), false);
                if (!CollectionUtils.isEmpty(headCategories)) {
                    for (CategoryModel model : headCategories) {
                        categoryList.add(model);
                        categoryMap.put(model.categoryId, model);
                    }
                }
                return null;
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_ing:
                // 3: 已完成
                if (originalState == 3 && !canEditEnded) {
                    ToastUtil.showToastResource(this,R.string.activity_has_end);
                    finishRadio.setChecked(true);
                } else {
                    // 继续
                    activityModel.state = 1;
                }
                break;
            case R.id.rb_pause:
                // 暂停
                if (originalState == 3 && !canEditEnded) {
                    ToastUtil.showToastResource(this,R.string.activity_has_end);
                    finishRadio.setChecked(true);
                } else {
                    activityModel.state = 2;
                    // Pausing a record that was running at open closes its last segment at the
                    // current time, right away rather than at save.
                    if (originalState == 1) {
                        String nowTime = TimeUtil.getNowDateTime();
                        data.get(data.size() - 1).setEndTime(nowTime);
                        activityModel.setTimeRecord(data, false);
                    }
                }
                break;
            case R.id.rb_finish:
                // 完成
                activityModel.state = 3;
                // Same closing step as pausing. Finishing is allowed from any original state,
                // including 3 when canEditEnded is false.
                if (originalState == 1) {
                    String nowTime = TimeUtil.getNowDateTime();
                    data.get(data.size() - 1).setEndTime(nowTime);
                    activityModel.setTimeRecord(data, false);
                }
                break;
            default:
                break;
        }
        refreshTimeViews();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_category:
                // Empty either while the background load is still running or when there are no
                // active categories.
                if (CollectionUtils.isEmpty(categoryList)) {
                    ToastUtil.showToastResource(R.string.get_category_data_error);
                } else {
                    CategoryDialogs.showExpandCategorySelector(this, categoryList,
                            new DialogFragmentExpandCategorySelector.CategorySelectListener() {
                                @Override
                                public void onCategorySelected(Dialog dialog, CategoryModel selectedCategory) {
                                    // A null or group selection is ignored, and the dialog stays
                                    // open until a leaf category is picked.
                                    if (selectedCategory == null || selectedCategory.isGroup()) {
                                        // 未选中或选中分组时不处理
                                    } else {
                                        // update categoryView
                                        activityModel.categoryId = selectedCategory.categoryId;
                                        activityModel.categoryName = selectedCategory.categoryName;
                                        updateCategoryView();
                                        dialog.dismiss();
                                    }
                                }
                            }, TAG);
                }
                break;
            case R.id.tv_begin_time:
                // 0: 未开始
                if (activityModel.state == 0) {
                    // pass
                } else {
                    // For states other than 0 the begin time can be changed only through the
                    // segment list. For state 0 the tap does nothing.
                    ToastUtil.showToast("请通过`时间段`进行修改");
                }
                break;
            case R.id.tv_end_time:
                ToastUtil.showToast("请通过`时间段`进行修改");
                break;
            case R.id.tv_expand_remark:
                if (remarkEdit.toggleExpand()) {
                    // The true branch labels the control collapse with an up arrow. setBounds is
                    // needed because setCompoundDrawables draws nothing for a drawable without
                    // bounds.
                    expandRemarkView.setText(R.string.collapse); // 收起
                    // 设置上箭头
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_arrow_up_blue);
                    // 设置上下左右范围
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    //设置drawable
                    expandRemarkView.setCompoundDrawables(null, null, drawable, null);
                } else {
                    // The other branch labels the control expand with a down arrow, again setting
                    // bounds before setCompoundDrawables.
                    expandRemarkView.setText(R.string.expand); // 展开
                    // 设置下箭头
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_arrow_down_blue);
                    // 设置上下左右范围
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    //设置drawable
                    expandRemarkView.setCompoundDrawables(null, null, drawable, null);
                }
                break;
            case R.id.tv_right: // 保存
                saveRecords();
                break;
            default:
                break;
        }
    }

    protected void saveRecords() {
        // 首先检查时间是否合法
        if (!CollectionUtils.isEmpty(data)) {
            int size = data.size();
            TimeRecordBean currentBean;
            TimeRecordBean nextBean;
            for (int i = 0; i < size; i++) {
                if (i < size - 1) {
                    currentBean = data.get(i);
                    nextBean = data.get(i + 1);
                    // Adjacent pairs are checked in order, and the first bad pair aborts the save.
                    // For example, segment 1 ending at 09:30 and segment 2 starting at 09:15 shows
                    // a toast for 1 and 2. The model is only changed further down, after this
                    // check passes.
                    if (TimeUtil.parseDefaultMillis(currentBean.getEndTime()) > TimeUtil.parseDefaultMillis(nextBean.getBeginTime())) {
                        ToastUtil.showToast(String.format("第%d段的结束时间不能大于第%d段的开始时间!", i + 1, i + 2));
                        return;
                    }
                }
            }
        }
        // 1: 进行中
        if (activityModel.state == 1) {
            // true is passed only when the record becomes running from another state. A record
            // that stays running instead gets an empty end on its last segment.
            if (originalState != 1) {
                activityModel.setTimeRecord(data, true);
            } else {
                // 设置最后一个为空，其他数据不变
                data.get(data.size() - 1).setEndTime("");
                activityModel.setTimeRecord(data, false);
            }
        } else {
            if (originalState == 1) {
                TimeRecordBean lastRecord = data.get(data.size() - 1);
                // Usually this was already set when the radio moved off running. This step fills
                // the end time only if it is still empty, for example after it was cleared in the
                // time dialog.
                if (TextUtils.isEmpty(lastRecord.getEndTime())) {
                    lastRecord.setEndTime(TimeUtil.getNowDateTime());
                }
                activityModel.setTimeRecord(data, false);
            } else {
                // 不用变
                activityModel.setTimeRecord(data, false);
            }
        }
        TimeLoggerRepository.saveModel(activityModel);
        // The flag is true when the state differs from the one at open. 2 is the code this screen
        // passes, while the add screen passes 1.
        EventPoster.getInstance().post(new UpdateActivityEvent(activityModel, originalState == activityModel.state ? false : true, 2));
        finish();
    }

    protected void initStateViews() {
        if (activityModel == null) {
            return;
        }

        // 0: 未开始
        if (originalState == 0) {
            // A not-started record hides the state radios, the tag area, the duration and the
            // segment section, leaving the category, the time labels and the remark.
            stateGroup.setVisibility(View.GONE);
            stateContainer.setVisibility(View.GONE);
            durationLayout.setVisibility(View.GONE);
            recordLayout.setVisibility(View.GONE);
        }

        // 3: 已完成
        if (originalState == 3 && !canEditEnded) {
            // 置灰
            ingRadio.setTextColor(getResources().getColor(R.color.text_color_grey));
            // Only greyed, not disabled. onCheckedChanged reverts any running or paused pick for a
            // finished record.
            pauseRadio.setTextColor(getResources().getColor(R.color.text_color_grey));
        }

        // Runs before the state listener is attached, so updateStateRadio checks the radio
        // silently.
        updateCategoryView();
        updateStateRadio();
        refreshTimeViews();
        remarkEdit.setText(activityModel.remark);
    }

    protected void updateCategoryView() {
        if (activityModel == null) {
            return;
        }
        // 更新model
        categoryIcon.setModel(activityModel);
        // Prefers the name from the loaded map and falls back to the model's stored name. If
        // neither is present, the label keeps its current text.
        if (categoryMap.get(activityModel.categoryId) != null
                && categoryMap.get(activityModel.categoryId).categoryName != null) {
            categoryNameView.setText(categoryMap.get(activityModel.categoryId).categoryName);
        } else if (!TextUtils.isEmpty(activityModel.categoryName)) {
            categoryNameView.setText(activityModel.categoryName);
        }
    }

    protected void updateStateRadio() {
        // State 0 and any unknown state check the finish radio. For state 0 the whole group is
        // hidden anyway.
        switch (activityModel.state) {
            case 1: // 进行中
                ingRadio.setChecked(true);
                break;
            case 2: // 已暂停
                pauseRadio.setChecked(true);
                break;
            case 3: // 已完成
                finishRadio.setChecked(true);
                break;
            default:
                finishRadio.setChecked(true);
                break;
        }
    }

    protected void refreshTimeViews() {
        if (activityModel == null) {
            return;
        }
        // The labels are read from the model, so they show only what setTimeRecord and beginTime
        // have already been given.
        beginTimeView.setText(activityModel.getBeginTime());
        endTimeView.setText(activityModel.getDisplayEndTime(false));
        durationView.setText(activityModel.getSpendTime(useAccurateDuration, showSeconds));
    }

    protected void updateRecord(int position, TimeRecordBean record) {
        // Empty data, a null record or a negative position leaves everything unchanged and skips
        // the refresh.
        if (CollectionUtils.isEmpty(data) || record == null || position < 0) {
            return;
        }
        data.set(position, record);
        onRecordsChanged();
    }
}
