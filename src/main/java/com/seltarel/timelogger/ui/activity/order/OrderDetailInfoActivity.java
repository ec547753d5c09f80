/*
 * Edits an existing order activity. The screen fills its category, begin time, remark and repeat
 * views from the bean passed in the intent, and lets each be changed through dialogs or the remark
 * field. Categories load asynchronously into a sorted list for the selector and a map by id for
 * showing the chosen category's icon and name. Every edit writes straight into the shared
 * orderActivity bean or repeatPeriod, and saveOrder copies the repeat choice onto the bean and
 * updates the row in the background; a subclass can replace saveOrder to insert instead. A
 * successful save posts an edited event and returns a refresh flag before finishing.
 */
package com.seltarel.timelogger.ui.activity.order;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import bolts.Continuation;
import bolts.Task;

import com.common.framework.util.CollectionUtils;
import com.common.framework.util.LogUtils;
import com.common.framework.util.TimeUtil;
import com.common.framework.util.ToastUtil;
import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.RepeatPeriodBean;
import com.seltarel.timelogger.bean.greendao.OrderActivityBean;
import com.seltarel.timelogger.databinding.ActivityOrderDetailInfoBinding;
import com.seltarel.timelogger.data.db.OrderActivityRepo;
import com.seltarel.timelogger.eventbus.OrderActivityEvent;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.ui.activity.BaseTopToolBarActivity;
import com.seltarel.timelogger.ui.dialog.CategoryDialogs;
import com.seltarel.timelogger.ui.dialog.DialogFactory;
import com.seltarel.timelogger.ui.dialog.DialogFragmentExpandCategorySelector;
import com.seltarel.timelogger.ui.dialog.DialogFragmentRepeatPeriod;
import com.seltarel.timelogger.util.CategoryUtil;
import com.seltarel.timelogger.util.RepeatPeriodUtil;
import com.seltarel.timelogger.view.IconfontView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import app.bus.EventPoster;
import app.dialog.DialogListeners;
import settings.TimeLoggerSettings;

public class OrderDetailInfoActivity extends BaseTopToolBarActivity<ActivityOrderDetailInfoBinding> implements View.OnClickListener {
    private static final String TAG = "OrderDetailInfoActivity";

    /**
     * The bean being edited; it comes from the intent and is changed in place by every edit on
     * this screen.
     */
    protected OrderActivityBean orderActivity;
    /**
     * Sorted categories for the selector dialog; empty until loadCategories finishes on the UI
     * thread.
     */
    private List<CategoryModel> categories = new ArrayList<>();
    /**
     * Active categories keyed by id, used to find the icon and name for the bean's categoryId.
     */
    private Map<Long, CategoryModel> categoryMap = new TreeMap<>();
    /**
     * Read from the show-second setting; when it is false the begin time picker is given a
     * minute-precision pattern.
     */
    private boolean useDefaultTimeFormat;
    private boolean isFlagEnabled;
    /**
     * Repeat choice being edited; it becomes null when the selector returns no period, which
     * saveOrder stores as "none".
     */
    protected RepeatPeriodBean repeatPeriod;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail_info;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        orderActivity = (OrderActivityBean) getIntent().getSerializableExtra("orderActivityBean");

        // repeatPeriod always starts non-null here, copied from the bean or set to no repeat when
        // no bean was passed.
        repeatPeriod = new RepeatPeriodBean();
        if (orderActivity != null) {
            repeatPeriod.type = orderActivity.getRepeatType();
            repeatPeriod.num = orderActivity.getRepeatTime();
        } else {
            repeatPeriod.type = "none";
            repeatPeriod.num = 0;
        }

        // Categories may arrive after the views are first filled, so refreshCategoryName runs
        // again once they load.
        loadCategories();
        useDefaultTimeFormat = TimeLoggerSettings.getInstance().isHistoryTimeFormatterShowSecond();
        isFlagEnabled = TimeLoggerSettings.getInstance().isActivityTimeFormatterShowDay();

        title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            title = getResources().getString(R.string.pre_ing);
        }
    }

    protected LinearLayout categoryLayout;
    protected IconfontView categoryIcon;
    protected TextView categoryNameView;
    protected TextView beginTimeView;
    protected EditText remarkEdit;
    protected TextView wordCountView;
    protected TextView repeatView;

    private static final int MAX_REMARK_LENGTH = 300;

    @Override
    protected void initViews() {
        super.initViews();

        toolBar.setRightTextRes(R.string._save, this);

        categoryLayout = findViewById(R.id.ll_category);
        categoryIcon = findViewById(R.id.iv_category_icon);
        categoryNameView = findViewById(R.id.tv_category_name);
        beginTimeView = findViewById(R.id.tv_begin_time);
        remarkEdit = findViewById(R.id.et_remark);
        wordCountView = findViewById(R.id.tv_word_count);
        repeatView = findViewById(R.id.tv_repeat);

        fillViews();

        categoryLayout.setOnClickListener(this);
        beginTimeView.setOnClickListener(this);
        repeatView.setOnClickListener(this);

        // The watcher is added before setText, so the counter and the bean's remark are set from
        // the loaded text.
        remarkEdit.addTextChangedListener(new RemarkWatcher());
        if (orderActivity != null) {
            remarkEdit.setText(orderActivity.remark);
        }
    }

    protected boolean checkInput() {
        // A negative category id rejects the save with no message, while an empty begin time shows
        // a toast.
        if (orderActivity.categoryId < 0) {
            return false;
        }
        if (TextUtils.isEmpty(orderActivity.beginTime)) {
            ToastUtil.show(R.string.please_choose_time);
            return false;
        }
        return true;
    }

    @Override
    protected void loadData() {
    }

    protected void loadCategories() {
        // Results are gathered into local collections on the background thread and copied into the
        // fields only on the UI thread, so the fields read by dialogs and views are changed only
        // on that thread.
        final List<CategoryModel> loadedCategories = new ArrayList<>();
        final Map<Long, CategoryModel> loadedMap = new TreeMap<>();
        Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                List<CategoryModel> activeCategories = MyApplication.getActiveCategories();
                // Each collection is checked for empty on its own; the map holds every active
                // category while the list holds the sorted result.
                List<CategoryModel> allCategories = CategoryUtil.getSortedCategories(activeCategories, false);
                if (!CollectionUtils.isEmpty(allCategories)) {
                    loadedCategories.addAll(allCategories);
                }
                if (!CollectionUtils.isEmpty(activeCategories)) {
                    for (CategoryModel model : activeCategories) {
                        loadedMap.put(model.categoryId, model);
                    }
                }
                LogUtils.debug(TAG, "map : " + loadedMap.size());
                return null;
            }
        }).continueWith(new Continuation<Void, Void>() {
            @Override
            public Void then(Task<Void> task) throws Exception {
                categories.clear();
                categoryMap.clear();
                categories.addAll(loadedCategories);
                categoryMap.putAll(loadedMap);
                refreshCategoryName();
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    /**
     * Called from the toolbar save item; input is checked first, then the repeat choice is copied
     * onto the bean before the update.
     */
    protected void saveOrder() {
        if (!checkInput()) {
            return;
        }
        if (repeatPeriod != null) {
            orderActivity.setRepeatType(repeatPeriod.type);
            orderActivity.setRepeatTime(repeatPeriod.num);
        } else {
            // Without a period only the type is reset to "none"; the stored repeat time is left as
            // it was.
            orderActivity.setRepeatType("none");
        }
        final View ivSave = findViewById(R.id.tv_right);
        // Save is disabled while the update runs so repeated taps cannot start a second one; it is
        // enabled again only on failure, since success finishes the screen.
        ivSave.setClickable(false);

        Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                OrderActivityRepo.update(orderActivity);
                return null;
            }
        }).continueWith(new Continuation<Void, Void>() {
            @Override
            public Void then(Task<Void> task) throws Exception {
                if (task.isFaulted()) {
                    ToastUtil.show(R.string.save_fail);
                    ivSave.setClickable(true);
                    return null;
                }
                // Action 2 makes the list cancel and reschedule this item's alarm.
                EventPoster.getInstance().post(new OrderActivityEvent(orderActivity, 2));
                ToastUtil.show(R.string.save_succes);
                Intent intent = new Intent();
                intent.putExtra("refresh", true);
                setResult(0, intent);
                finish();
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    protected void fillViews() {
        if (orderActivity == null) {
            return;
        }
        refreshCategoryName();
        refreshBeginTime();
        remarkEdit.setText(orderActivity.remark);
        // The repeat text comes from the stored bean fields, not from repeatPeriod.
        repeatView.setText(RepeatPeriodUtil.formatRepeatPeriod(activity, orderActivity.repeatType, orderActivity.repeatTime));
    }

    protected void refreshCategoryName() {
        // Returns early when the views are not yet bound, as the category load can finish before
        // initViews.
        if (orderActivity == null || categoryIcon == null || categoryNameView == null) {
            return;
        }
        LogUtils.debug(TAG, "setViewInfo: map:" + categoryMap.size());
        // An id with no active category leaves the icon and name as they were.
        if (categoryMap.get(orderActivity.getCategoryId()) != null) {
            CategoryModel model = categoryMap.get(orderActivity.getCategoryId());
            categoryIcon.setModel(model);
            String name = model.categoryName;
            if (name != null) {
                categoryNameView.setText(name);
            }
        }
    }

    protected void refreshBeginTime() {
        if (orderActivity == null) {
            return;
        }
        String beginTime = orderActivity.getBeginTime();
        beginTimeView.setText(beginTime);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.tv_right:
                saveOrder();
                break;
            case R.id.ll_category:
                // An empty list means categories are still loading or none exist, so the selector
                // is not opened.
                if (CollectionUtils.isEmpty(categories)) {
                    ToastUtil.show(R.string.get_category_data_error);
                    return;
                }
                CategoryDialogs.showExpandCategorySelector(this, categories, new DialogFragmentExpandCategorySelector.CategorySelectListener() {
                    @Override
                    public void onCategorySelected(Dialog dialog, CategoryModel category) {
                        if (category == null) {
                            return;
                        }
                        // Choosing a group is ignored and leaves the dialog open, so only a single
                        // category can be assigned.
                        if (category.isGroup()) {
                            return;
                        }
                        orderActivity.categoryId = category.categoryId;
                        refreshCategoryName();
                        dialog.dismiss();
                    }
                }, TAG);
                break;
            case R.id.tv_begin_time:
                String nowDateTime = TimeUtil.getNowDateTime();
                String format = "";
                if (!useDefaultTimeFormat) {
                    format = "yyyy-MM-dd HH:mm";
                }
                DialogFactory.showTimeRangeSelectorWithLabel(activity, true, nowDateTime, format, R.string.order_activity_not_support, new DialogListeners.TextInputCallback() {
                    @Override
                    public void onTextSubmit(String textOne, String textTwo) {
                        // Only the first returned text becomes the begin time.
                        orderActivity.setBeginTime(textOne);
                        refreshBeginTime();
                    }
                }, TAG);
                break;
            case R.id.tv_repeat:
                // The selector opens on the current choice, or on no repeat when repeatPeriod is
                // null.
                DialogFactory.showRepeatPeriodSelector(activity, repeatPeriod != null ? repeatPeriod.type : "none", repeatPeriod != null ? repeatPeriod.num : 0, new DialogFragmentRepeatPeriod.RepeatPeriodSelectListener() {
                    @Override
                    public void onPeriodSelected(Dialog dialog, RepeatPeriodBean period) {
                        // The choice replaces repeatPeriod but reaches the bean only in saveOrder,
                        // so leaving without saving keeps the stored repeat.
                        repeatPeriod = period;
                        if (period == null) {
                            repeatView.setText(R.string.not_repeat);
                        } else {
                            String periodStr = period.getDisplayString(activity);
                            repeatView.setText(periodStr);
                        }
                    }
                }, "");
                break;
        }
    }

    /**
     * Keeps the remark to at most MAX_REMARK_LENGTH characters, shows the count and copies the
     * text into the bean on every change.
     */
    public class RemarkWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String content = s.toString();
            if (TextUtils.isEmpty(content)) {
                content = "";
            }
            // Over the limit the text is cut and set again, which calls this method once more;
            // that second pass is within the limit, sets no text and stops the recursion. For
            // example, pasting up to 320 characters cuts the text to 300, moves the cursor to the
            // end and shows 300/300.
            if (content.length() > MAX_REMARK_LENGTH) {
                content = content.substring(0, MAX_REMARK_LENGTH);
                remarkEdit.setText(content);
                remarkEdit.setSelection(content.length());
            }
            wordCountView.setText(content.length() + "/" + "300");
            // The bean's remark always matches the field, so saveOrder needs no read of
            // remarkEdit.
            orderActivity.remark = content;
        }
    }
}
