/*
 * Shows time statistics for one category, or for all categories, over a chosen period, with a
 * line-chart tab and a bar-chart tab. initData takes the category from the "categoryModel" extra,
 * settles the stored stat type and fills the selector list in the background; initViews wires the
 * toolbar, drawer, date menu and time filter. A radio change, a time-filter event or a category
 * pick each update the shared fields (selectedCategory and the filter values) and call
 * loadStatData, which sums spent time per period off the UI thread. The result is not kept here:
 * it is posted as a CategoryStatEvent together with the stat type and the category.
 */
package com.seltarel.timelogger.ui.activity.stat;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import bolts.Task;

import app.bus.EventPoster;
import app.model.LabeledValue;
import settings.TimeLoggerSettings;

import com.common.app.databinding.ViewToolbarBinding;
import com.common.app.ui.bar.ToolBarTop;
import com.common.app.ui.tablayout.TabAdapter;
import com.common.app.ui.tablayout.VipTabLayout;
import com.common.framework.task.BackgroundTask;
import com.common.framework.task.TaskRunner;
import com.common.framework.util.ResourceUtil;
import com.common.framework.util.CollectionUtils;
import com.common.framework.util.TextStyleUtils;
import com.seltarel.advert.activity.ADMultiFragmentActivity;
import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.TabItemBean;
import com.seltarel.timelogger.bean.TimeRecordBean;
import com.seltarel.timelogger.data.db.TimeLoggerRepository;
import com.seltarel.timelogger.databinding.ActivitySingleStatBinding;
import com.seltarel.timelogger.eventbus.CategoryStatEvent;
import com.seltarel.timelogger.eventbus.FinishActivityEvent;
import com.seltarel.timelogger.model.ActivityModel;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.ui.adapter.SimpleTabAdapter;
import com.seltarel.timelogger.ui.dialog.CategoryDialogs;
import com.seltarel.timelogger.ui.dialog.DialogFragmentExpandCategorySelector;
import com.seltarel.timelogger.ui.fragment.stat.CategoryBarChartFragment;
import com.seltarel.timelogger.ui.fragment.stat.CategoryLineChartFragment;
import com.seltarel.timelogger.util.CategoryUtil;
import com.seltarel.timelogger.util.StatisticsUtil;
import com.seltarel.timelogger.view.DateMenu;
import com.seltarel.timelogger.view.IconfontView;
import com.seltarel.timelogger.view.TimeFilterView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 单一分类的统计结果
 */
public class SingleStatActivity extends ADMultiFragmentActivity<ActivitySingleStatBinding> implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    private static final String TAG = "SingleStatActivity";

    public static int maxDisplayCount = 6;

    //选中的类目
    private CategoryModel selectedCategory;
    private DrawerLayout drawerLayout;
    protected DateMenu dateMenu;
    protected ToolBarTop toolBar;
    private RelativeLayout categoryLayout;
    private IconfontView categoryIcon;
    private TextView categoryText;
    protected ArrayList<CategoryModel> categoryModels = new ArrayList<>();
    protected String statPeriod = "m";
    /**
     * Entries offered by the category selector: the "all" pseudo-category first, then the sorted
     * active categories. loadCategories refills it in place on a background thread.
     */
    private List<CategoryModel> categoryItems = new ArrayList<>();
    protected TimeFilterView timeFilterView;
    protected String timeFilterType;
    protected String startTime;
    protected String endTime;
    protected String selectedPeriod;
    protected int timeFilterMode;
    protected String customStartTime;
    protected String customEndTime;

    /**
     * Builds the "all" entry. Its id of -1 is the marker that updateCategoryView and loadStatData
     * test for, so picking it shows totals over all activities instead of one category.
     */
    private CategoryModel createAllCategory() {
        CategoryModel allCategories = new CategoryModel(-1, 0, ResourceUtil.getString(activity, R.string._all));
        allCategories.isParent = 0;
        allCategories.childNum = 0;
        return allCategories;
    }

    /**
     * The right toolbar text names the current period and also serves as the button that opens the
     * filter drawer.
     */
    View.OnClickListener toolbarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_right:
                    openDrawer();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Stores the new range in the fields and reloads. onFilterChanged hands over the picked year,
     * month, day and week (in timeFilterType, startTime, endTime and timeFilterMode), and
     * loadStatData ends its periods at that date.
     */
    TimeFilterView.TimeFilterListener timeFilterListener = new TimeFilterView.TimeFilterListener() {
        @Override
        public void onFilterChanged(String timeFilterType, String startTime, String endTime, int timeFilterMode, String selectedPeriod) {
            SingleStatActivity.this.timeFilterType = timeFilterType;
            SingleStatActivity.this.startTime = startTime;
            SingleStatActivity.this.endTime = endTime;
            SingleStatActivity.this.timeFilterMode = timeFilterMode;
            loadStatData();
        }

        @Override
        public void onConfirm(String customStartTime, String customEndTime) {
            SingleStatActivity.this.customStartTime = customStartTime;
            SingleStatActivity.this.customEndTime = customEndTime;
            loadStatData();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_single_stat;
    }

    @Override
    protected int getExtraLayoutId() {
        return R.layout.view_toolbar;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // A missing intent or extra leaves selectedCategory null, which both later checks treat
        // the same as the id -1 "all" entry.
        Intent intent = getIntent();
        if (intent != null) {
            selectedCategory = (CategoryModel) intent.getSerializableExtra("categoryModel");
        }
        statPeriod = TimeLoggerSettings.getInstance().getStatType();
        //当取不到值时用当月
        switch (statPeriod) {
            case "d":
            case "m":
            case "w":
            case "y":
                break;
            default:
                statPeriod = "m";
                break;
        }
        // The normalised value is written back, so from here on the setting holds one of the four
        // types.
        TimeLoggerSettings.getInstance().saveStatType(statPeriod);
        // Runs in the background and is not awaited; categoryItems fills while the views are being
        // built.
        loadCategories();
    }

    @Override
    protected void initViews() {
        // dateMenu is bound and its custom option hidden before super.initViews;
        // createFragmentArgs dereferences dateMenu, so it must be set before any fragment
        // arguments are built.
        dateMenu = getBinding().dateMenu;
        dateMenu.setRbCustomVisibility(View.GONE);
        // Set ahead of super.initViews; the cast of getExtraBinding below assumes the extra view
        // comes from view_toolbar, the layout getExtraLayoutId returns.
        extraEnabled = true;
        super.initViews();
        showLoading();
        toolBar = ((ViewToolbarBinding) getExtraBinding()).toolbarTop;
        toolBar.setLeftBack(activity);
        toolBar.setTitle(R.string.category_stat);
        // Starts on the month label; onCheckedChanged swaps the label when another period is
        // picked.
        toolBar.setRightTextRes(R.string._month, toolbarClickListener);
        toolBar.setRightTextBackground(R.drawable.shape_round_corner_rectangle_stroke_white);
        drawerLayout = getBinding().drawerLayout;
        categoryLayout = getBinding().rlCategory;
        categoryIcon = getBinding().ivCategory;
        categoryText = getBinding().tvCategoryName;
        timeFilterView = getBinding().timeFilter;
        timeFilterView.showSelector().hideTimeRange().setListener(timeFilterListener);

        categoryLayout.setOnClickListener(this);
        dateMenu.setCheckedChangeListener(this);
        // Shows the category from the intent, or "all" when there is none.
        updateCategoryView();
    }

    @Override
    protected void loadData() {
        loadStatData();
    }

    @Override
    protected TabAdapter createTabAdapter() {
        // Tab order must match createFragments: position 0 is the line chart and position 1 the
        // bar chart.
        ArrayList<TabItemBean> items = new ArrayList<TabItemBean>() {{
            add(new TabItemBean(getResources().getString(R.string.line_chart), 0));
            add(new TabItemBean(getResources().getString(R.string.bar_chart), 0));
        }};
        return new SimpleTabAdapter(this, items);
    }

    @Override
    protected Bundle createFragmentArgs(int position) {
        // Each chart fragment receives the date menu's stat type as it stands when its arguments
        // are built.
        Bundle args = new Bundle();
        args.putString("statType", dateMenu.getStatType());
        return args;
    }

    @Override
    protected List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new CategoryLineChartFragment());
        fragments.add(new CategoryBarChartFragment());
        return fragments;
    }

    @Override
    protected int getContainerId() {
        return R.id.tab_content;
    }

    @Override
    protected int getAdType() {
        return 1;
    }

    @Override
    protected VipTabLayout createTabLayout() {
        return findViewById(R.id.head_tab_layout);
    }

    @Override
    public FrameLayout createAdContainer() {
        return findViewById(R.id.bannerContainer);
    }

    /**
     * Every branch, and any other id, ends by closing the drawer and reloading. The custom option
     * swaps the filter to its range picker; the other four keep the single-date selector.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkId) {
        switch (checkId) {
            case R.id.rb_day:
                toolBar.setRightText(R.string._day);
                timeFilterView.showSelector();
                break;
            case R.id.rb_week:
                toolBar.setRightText(R.string._week);
                timeFilterView.showSelector();
                break;
            case R.id.rb_month:
                toolBar.setRightText(R.string._month);
                timeFilterView.showSelector();
                break;
            case R.id.rb_year:
                toolBar.setRightText(R.string._year);
                timeFilterView.showSelector();
                break;
            case R.id.rb_custom:
                toolBar.setRightText(R.string._custom);
                timeFilterView.showTimeRange();
                break;
        }
        closeDrawer();
        loadStatData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_category:
                // The selector lists categoryItems. Picking a group returns early and leaves the
                // dialog open; a null pick falls through and selects all categories. The dialog
                // closes once the reload has been started, not once it finishes.
                CategoryDialogs.showExpandCategorySelector(this, categoryItems, new DialogFragmentExpandCategorySelector.CategorySelectListener() {
                    @Override
                    public void onCategorySelected(Dialog dialog, CategoryModel category) {
                        if (category != null && category.isGroup()) {
                            return;
                        }
                        selectedCategory = category;
                        updateCategoryView();
                        loadStatData();
                        dialog.dismiss();
                    }
                }, TAG);
                break;
        }
    }

    /**
     * dateMenu is refreshed first on every call. A single category shows its icon and name in a
     * normal typeface; null or the -1 entry hides the icon and shows the "all" label in bold.
     */
    private void updateCategoryView() {
        dateMenu.refresh();
        if (selectedCategory != null && selectedCategory.categoryId != -1) {
            categoryIcon.setVisibility(View.VISIBLE);
            categoryIcon.setModel(selectedCategory);
            categoryText.setText(selectedCategory.categoryName);
            TextStyleUtils.setNormalTypeface(categoryText);
        } else {
            categoryIcon.setVisibility(View.GONE);
            categoryText.setText(getString(R.string._all));
            TextStyleUtils.setBoldTypeface(categoryText);
        }
    }

    @Override
    protected void onDestroy() {
        EventPoster.getInstance().post(new FinishActivityEvent());
        super.onDestroy();
    }

    public void closeDrawer() {
        drawerLayout.closeDrawer(Gravity.END);
    }

    protected void loadCategories() {
        Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Cleared first so that a repeat call rebuilds the list instead of appending to
                // it.
                categoryItems.clear();

                categoryItems.add(createAllCategory());
                List<CategoryModel> categoryModels = CategoryUtil.getSortedCategories(MyApplication.getActiveCategories(), false);
                categoryItems.addAll(categoryModels);
                return null;
            }
        });
    }

    public void openDrawer() {
        drawerLayout.openDrawer(Gravity.END);
    }

    public void loadStatData() {
        // Calls are not queued or cancelled: each one posts its own CategoryStatEvent when it
        // finishes.
        showLoadingDialog();
        TaskRunner.execute(new BackgroundTask<List<LabeledValue>>() {
            @Override
            public List<LabeledValue> compute() {
                // Periods come from dateMenu, and each one becomes one bucket in the result. They
                // end today, or at the date picked in the time filter.
                List<TimeRecordBean> periods = timeFilterType == null ? dateMenu.getStatTimeList()
                        : dateMenu.getStatTimeList(timeFilterType, startTime, endTime, timeFilterMode);
                List<LabeledValue> labeledValues;
                // A single category sums only the activities StatisticsUtil returns for its id;
                // otherwise every activity in the overall span is used.
                if (selectedCategory != null && selectedCategory.categoryId != -1) {
                    List<ActivityModel> subcategoryActivities = StatisticsUtil.getActivitiesByCategory(selectedCategory.categoryId);
                    labeledValues = StatisticsUtil.sumCategorySpendTimeByRecord(selectedCategory.categoryId, subcategoryActivities, periods);
                } else {
                    // The query runs from the first period's begin to the last period's end, so it
                    // covers every period only when the list is in time order. An empty period
                    // list skips the query and avoids indexing into the list.
                    List<ActivityModel> dbModelList = CollectionUtils.isEmpty(periods) ? new ArrayList<>() : TimeLoggerRepository.listOverlapping(periods.get(0).getBeginTime(), periods.get(periods.size() - 1).getEndTime());
                    labeledValues = StatisticsUtil.sumSpendTimeByRecord(dbModelList, periods);
                }
                return labeledValues;
            }

            @Override
            public void onResult(List<LabeledValue> obj) {
                hideLoading();
                // The stat type is read when the result arrives, not when the computation started,
                // so a radio change during the computation shows in the event's type but not in
                // its values.
                EventPoster.getInstance().post(new CategoryStatEvent(dateMenu.getStatType(), selectedCategory, obj));
            }
        });
    }
}
