/*
 * Lists the categories that have a time target for the chosen day, week, month or year, longest
 * total first, and opens SingleStatActivity for a tapped row. initData starts the date fields at
 * today. The time filter replaces them and a radio change replaces statPeriod; both then call
 * loadReport, which picks the loader for the period. Each loader turns the date fields into start
 * and end strings for buildCategoryReport, which keeps only activities of targeted categories,
 * lets StatUtil aggregate them and stores a summary in statResult. onResult refills and sorts the
 * list, then hands statResult to updateStatSummary.
 */
package com.seltarel.timelogger.ui.activity.target;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import settings.TimeLoggerSettings;

import com.common.app.ui.util.LoadingDialogUtil;
import com.common.framework.task.BackgroundTask;
import com.common.framework.task.TaskRunner;
import com.common.framework.util.CollectionUtils;
import com.common.framework.util.TimeUtil;
import com.common.framework.util.LogUtils;
import com.common.framework.util.ToastUtil;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.greendao.TargetTimeBean;
import com.seltarel.timelogger.data.db.TargetTimeRepo;
import com.seltarel.timelogger.data.db.TimeLoggerRepository;
import com.seltarel.timelogger.databinding.ActivityTargetTimeBinding;
import com.seltarel.timelogger.model.ActivityModel;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.model.ReportModel;
import com.seltarel.timelogger.ui.activity.TLBindingRecyclerViewActivity;
import com.seltarel.timelogger.ui.activity.pay.ChargeActivity;
import com.seltarel.timelogger.ui.activity.stat.SingleStatActivity;
import com.seltarel.timelogger.ui.adapter.RAdapterTargetTime;
import com.seltarel.timelogger.util.ReportUtil;
import com.seltarel.timelogger.util.StatUtil;
import com.seltarel.timelogger.util.UserUtil;
import com.seltarel.timelogger.view.DateMenu;
import com.seltarel.timelogger.view.TimeFilterView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class TargetTimeActivity extends TLBindingRecyclerViewActivity<CategoryModel, ActivityTargetTimeBinding> implements RadioGroup.OnCheckedChangeListener {

    /**
     * Summary of the last built report; written by buildCategoryReport in the background and read
     * in loadReport's onResult.
     */
    protected ReportModel statResult;
    private DrawerLayout drawerLayout;
    protected ArrayList<CategoryModel> categoryModels = new ArrayList<>();
    protected String statPeriod = "m";
    protected TimeFilterView timeFilterView;
    protected DateMenu dateMenu;
    /**
     * Date parts are kept as strings: loadDayReport joins them into a yyyy-MM-dd date, while the
     * other loaders parse year (and month) to int, which throws on non-numeric text.
     */
    protected String year;
    protected String month;
    protected String day;
    protected String tempPeriod;
    protected int weekOfYear;
    /**
     * Custom range from onConfirm; initData sets it to the current month's bounds.
     */
    protected String monthStart;
    protected String monthEnd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_target_time;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        title = "目标达成情况";
        year = TimeUtil.formatNow("yyyy");
        month = TimeUtil.formatNow("MM");
        day = TimeUtil.formatNow("dd");
        // All date fields start at today, so the first report covers the current day, week, month
        // or year.
        weekOfYear = TimeUtil.getWeekOfYear(new Date());
        statPeriod = TimeLoggerSettings.getInstance().getStatType();
        // Only an empty setting falls back to month; initViews replaces statPeriod with the date
        // menu's type in any case.
        if (TextUtils.isEmpty(statPeriod)) {
            statPeriod = "m";
        }
        monthStart = TimeUtil.getMonthStart(Integer.parseInt(year), Integer.parseInt(month));
        monthEnd = TimeUtil.getMonthEnd(Integer.parseInt(year), Integer.parseInt(month));
    }

    @Override
    protected void initViews() {
        dateMenu = getBinding().dateMenu;
        super.initViews();
        showLoading();

        toolBar.setRightTextRes(R.string._month, toolbarClickListener);
        toolBar.setRightTextBackground(R.drawable.shape_round_corner_rectangle_stroke_white);
        drawerLayout = getBinding().drawerLayout;
        timeFilterView = getBinding().timeFilter;
        timeFilterView.showSelector().hideTimeRange().setListener(timeFilterListener);
        // Replaces the value read from settings in initData with the type the date menu reports.
        statPeriod = dateMenu.getStatType();
        dateMenu.setRbCustomVisibility(View.GONE);
        dateMenu.setCheckedChangeListener(this);
        dateMenu.refresh();
    }

    /**
     * Left empty: the list is filled only through loadReport, which onCheckedChanged and
     * timeFilterListener call.
     */
    @Override
    protected void loadData() {
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
        // A group opens the statistics of its first child, or shows a hint when it has no
        // children; a null row is ignored.
        CategoryModel categoryModel = items.get(position);
        if (categoryModel != null) {
            if (categoryModel.isGroup()) {
                if (CollectionUtils.isEmpty(categoryModel.getChildrenList())) {
                    ToastUtil.show(R.string.please_add_children);
                } else {
                    openCategoryStat((CategoryModel) categoryModel.getChildrenList().get(0));
                }
            } else {
                openCategoryStat(categoryModel);
            }
        }
    }

    @Override
    public void onItemLongClick(RecyclerView.ViewHolder viewHolder, int position) {

    }

    @Override
    protected void onDataChanged() {
        super.onDataChanged();
        showLoading();
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<CategoryModel> items) {
        // The adapter is built over the same items list that onResult refills in place, so
        // notifyDataSetChanged is enough to redraw.
        return new RAdapterTargetTime(activity, items);
    }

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
     * The filter's date parts replace the fields the loaders read, and the report is rebuilt for
     * the unchanged statPeriod.
     */
    TimeFilterView.TimeFilterListener timeFilterListener = new TimeFilterView.TimeFilterListener() {
        @Override
        public void onFilterChanged(String year, String month, String day, int weekOfYear, String tempPeriod) {
            TargetTimeActivity.this.year = year;
            TargetTimeActivity.this.month = month;
            TargetTimeActivity.this.day = day;
            TargetTimeActivity.this.weekOfYear = weekOfYear;
            loadReport(true, statPeriod);
        }

        @Override
        public void onConfirm(String monthStart, String monthEnd) {
            TargetTimeActivity.this.monthStart = monthStart;
            TargetTimeActivity.this.monthEnd = monthEnd;
            loadReport(true, "c");
        }
    };

    /**
     * Request code 202 identifies the ChargeActivity result; logged-out users get a hint instead.
     */
    private void openChargeIfLoggedIn() {
        if (UserUtil.isLoggedIn()) {
            Intent intent = new Intent(activity, ChargeActivity.class);
            startActivityForResult(intent, 202);
        } else {
            ToastUtil.show(R.string.no_login_tips);
        }
    }

    /**
     * Closes the filter drawer.
     */
    public void closeDrawer() {
        drawerLayout.closeDrawer(Gravity.END);
    }

    /**
     * Opens the statistics screen of the given category.
     */
    public void openCategoryStat(CategoryModel categoryModel) {
        // Passes the category as the "categoryModel" extra, the key SingleStatActivity reads in
        // initData.
        Intent intent = new Intent(activity, SingleStatActivity.class);
        intent.putExtra("categoryModel", categoryModel);
        startActivity(intent);
    }

    /**
     * Only the four single-date periods have cases; the custom option, hidden in initViews, just
     * closes the drawer and reloads.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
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
        }
        closeDrawer();
        // Re-read after the radio change and pushed to the time filter before reloading.
        // loadReport runs this period's loader, which hands the period to buildCategoryReport.
        statPeriod = dateMenu.getStatType();
        timeFilterView.setStatType(statPeriod);
        loadReport(true, statPeriod);
    }

    /**
     * Sorts in place, longest total first. The sign of the difference is returned instead of
     * casting it to int, so long totals order correctly: 5000 against 3000 gives 2000, hence -1,
     * and the first stays ahead. Null or empty lists return at once.
     */
    private void sortByTotalTime(List<CategoryModel> categoryModels) {
        if (CollectionUtils.isEmpty(categoryModels)) {
            return;
        }
        Collections.sort(categoryModels, new Comparator<CategoryModel>() {
            @Override
            public int compare(CategoryModel cm1, CategoryModel cm2) {
                long minus = cm1.totalSpendTime - cm2.totalSpendTime;
                return minus == 0 ? 0 : minus > 0 ? -1 : 1;
            }
        });
    }

    /**
     * Opens the filter drawer.
     */
    public void openDrawer() {
        drawerLayout.openDrawer(Gravity.END);
    }

    /**
     * Reads every target, builds the report for periodType off the UI thread, then replaces the
     * list. refresh is passed unchanged down to StatUtil.statCategories.
     */
    protected void loadReport(final boolean refresh, final String periodType) {
        LoadingDialogUtil.showMessageRes(this, R.string.loading_generate_report);
        TaskRunner.execute(new BackgroundTask<List<CategoryModel>>() {
            @Override
            public List<CategoryModel> compute() {
                List<TargetTimeBean> targetTimeBeans = TargetTimeRepo.listAll();
                if (!CollectionUtils.isEmpty(targetTimeBeans)) {
                    for (TargetTimeBean targetTimeBean : targetTimeBeans) {
                        long categoryId = targetTimeBean.categoryId;
                        String period = targetTimeBean.period;
                        long currentTargetTime = targetTimeBean.targetTime;
                        // Logs each stored target before the period loader runs; the list is read
                        // once and shared with the loader.
                        LogUtils.e(TargetTimeActivity.class, "targetTime: " + categoryId + " period: " + period + " targetTime: " + currentTargetTime);
                    }
                }
                List<CategoryModel> categoryModels = null;
                // A periodType other than m, w, d or y, such as the "c" sent by onConfirm, leaves
                // categoryModels null, which onResult treats as an empty report.
                switch (periodType) {
                    case "m":
                        categoryModels = loadMonthReport(refresh, targetTimeBeans);
                        break;
                    case "w":
                        categoryModels = loadWeekReport(refresh, targetTimeBeans);
                        break;
                    case "d":
                        categoryModels = loadDayReport(refresh, targetTimeBeans);
                        break;
                    case "y":
                        categoryModels = loadYearReport(refresh, targetTimeBeans);
                        break;
                }
                return categoryModels;
            }

            @Override
            public void onResult(List<CategoryModel> categoryModels) {
                // The list is cleared before the null check, so an empty build shows an empty
                // list; statResult keeps the previous summary when no loader ran or the build
                // returned early.
                items.clear();
                if (!CollectionUtils.isEmpty(categoryModels)) {
                    items.addAll(categoryModels);
                    sortByTotalTime(items);
                }
                updateStatSummary(statResult);
                adapter.notifyDataSetChanged();
                LoadingDialogUtil.dismiss();
            }
        });
    }

    protected List<CategoryModel> loadDayReport(boolean refresh, List<TargetTimeBean> targetList) {
        // Covers the selected day from 00:00:00 to 23:59:59; this relies on month and day being
        // two digits.
        String date = year + "-" + month + "-" + day;
        String start = date + " 00:00:00";
        String end = date + " 23:59:59";
        return buildCategoryReport(refresh, start, end, targetList, "d");
    }

    protected List<CategoryModel> loadMonthReport(final boolean refresh, List<TargetTimeBean> targetList) {
        String start = TimeUtil.getMonthStart(Integer.parseInt(year), Integer.parseInt(month));
        String end = TimeUtil.getMonthEnd(Integer.parseInt(year), Integer.parseInt(month));
        return buildCategoryReport(refresh, start, end, targetList, "m");
    }

    /**
     * synchronized on the activity, so overlapping loadReport runs build one at a time; each one
     * still overwrites statResult.
     */
    protected synchronized List<CategoryModel> buildCategoryReport(boolean refresh, String start, String end, List<TargetTimeBean> targetList, String periodType) {
        // Empty bounds show a hint and return null, which onResult treats as an empty report.
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            ToastUtil.show(R.string.please_choose);
            return null;
        }
        // All activities overlapping the range, regardless of category; the target loop below
        // narrows them.
        List<ActivityModel> activities = TimeLoggerRepository.listOverlapping(start, end);
        List<ActivityModel> filteredModels = new ArrayList<>();
        if (!CollectionUtils.isEmpty(targetList)) {
            for (TargetTimeBean target : targetList) {
                // Only targets whose period equals the loader's periodType count.
                // An activity is added once per matching target, so two such targets for one
                // category add it twice.
                if (target.period.equals(periodType)) {
                    long categoryId = target.categoryId;
                    String period = target.period;
                    long targetTime = target.getTargetTime();
                    LogUtils.e(TargetTimeActivity.class, "targetTime: " + categoryId + " period:" + period + " targetTime: " + targetTime);
                    Iterator<ActivityModel> iterator = activities.iterator();
                    while (iterator.hasNext()) {
                        ActivityModel activityModel = iterator.next();
                        if (target.categoryId == activityModel.categoryId) {
                            filteredModels.add(activityModel);
                        }
                    }
                }
            }
        }
        List<CategoryModel> categoryModels = new ArrayList<>();
        ArrayList<ActivityModel> activityModels = new ArrayList<>();
        // statCategories fills categoryModels and activityModels from the filtered activities and
        // returns the longest duration, which is kept as longestDuration in the summary.
        int maxElapsed = StatUtil.statCategories(refresh, categoryModels, filteredModels, activityModels, start, end, targetList);
        // keep only categories with a positive target for the current period
        Iterator<CategoryModel> iterator = categoryModels.iterator();
        while (iterator.hasNext()) {
            CategoryModel categoryModel = iterator.next();
            if (categoryModel.targetTimeModel == null) {
                iterator.remove();
            } else if (!periodType.equals(categoryModel.targetTimeModel.period)) {
                iterator.remove();
            } else if (categoryModel.targetTimeModel.getTargetTime() <= 0 && categoryModel.targetTimeModel.getTargetTimeMinute() <= 0) {
                iterator.remove();
            }
        }
        // The summary covers only the categories that survived the filter, together with the
        // activity list statCategories produced.
        statResult = ReportUtil.buildReportSummary(categoryModels, activityModels, start, end);
        statResult.longestDuration = maxElapsed;

        return categoryModels;
    }

    protected List<CategoryModel> loadWeekReport(boolean refresh, List<TargetTimeBean> targetTimeBeans) {
        // Week bounds come from the year and week-of-year fields; week numbering follows TimeUtil.
        String start = TimeUtil.formatWeekStart(Integer.valueOf(year), weekOfYear, "yyyy-MM-dd 00:00:00");
        String end = TimeUtil.formatWeekEnd(Integer.valueOf(year), weekOfYear, "yyyy-MM-dd 23:59:59");
        return buildCategoryReport(refresh, start, end, targetTimeBeans, "w");
    }

    protected List<CategoryModel> loadYearReport(boolean refresh, List<TargetTimeBean> targetList) {
        String start = TimeUtil.getYearStart(Integer.parseInt(year));
        String end = TimeUtil.getYearEnd(Integer.parseInt(year));
        return buildCategoryReport(refresh, start, end, targetList, "y");
    }

    /**
     * Empty hook, called from onResult with the latest summary; subclasses can override it to show
     * the totals.
     */
    protected void updateStatSummary(ReportModel statResult) {

    }

}
