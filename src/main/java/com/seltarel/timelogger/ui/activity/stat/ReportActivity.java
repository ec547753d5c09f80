/*
 * Builds a time report for a chosen period: per-category rows in a list, summary figures, a
 * highlighted top-category line and a random quote. The period type code comes from the date menu
 * and the date values come from the time filter view; a change from either one calls loadStatData.
 * That method builds the category list on a background thread from the repository and StatUtil,
 * leaving the summary in the reportModel field as a side effect. A UI-thread continuation then
 * sorts the rows by spend time, fills the views and dismisses the loading dialog, and the toolbar
 * title is rebuilt from the same period fields.
 */
package com.seltarel.timelogger.ui.activity.stat;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import bolts.Task;

import com.common.app.ui.util.LoadingDialogUtil;
import com.common.framework.util.CollectionUtils;
import com.common.framework.util.TimeUtil;
import com.common.framework.util.ResourceUtil;
import com.common.framework.util.ToastUtil;
import com.seltarel.timelogger.MyApplication;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.data.db.TimeLoggerRepository;
import com.seltarel.timelogger.databinding.ActivityReportBinding;
import com.seltarel.timelogger.global.Motto;
import com.seltarel.timelogger.model.ActivityModel;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.model.ReportModel;
import com.seltarel.timelogger.ui.activity.TLBindingRecyclerViewActivity;
import com.seltarel.timelogger.ui.adapter.RAdapterStatCategoryItem;
import com.seltarel.timelogger.util.ReportUtil;
import com.seltarel.timelogger.util.StatUtil;
import com.seltarel.timelogger.view.DateMenu;
import com.seltarel.timelogger.view.IconfontView;
import com.seltarel.timelogger.view.ReportItemView;
import com.seltarel.timelogger.view.TimeFilterView;
import com.seltarel.timelogger.view.VipMaskView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import foreground.AppForeground;
import settings.TimeLoggerSettings;

/**
 * Rows are CategoryModel items drawn by RAdapterStatCategoryItem; the activity also receives the
 * date menu's radio-group changes.
 */
public class ReportActivity extends TLBindingRecyclerViewActivity<CategoryModel, ActivityReportBinding>
        implements RadioGroup.OnCheckedChangeListener {

    protected LinearLayout layoutReport;
    protected TextView statCategoryNumText;
    private TextView statNumText;
    private TextView totalSpendTimeText;
    private TextView averageTimeText;
    private TextView statDayNumText;
    private TextView continueDayNumText;
    protected LinearLayout layoutCategory;
    protected IconfontView iconCategory;
    private TextView categoryNameText;
    private TextView categorySpendTimeText;
    protected TextView hintText;
    protected TextView unitText;
    protected LinearLayout layoutFace;
    private ImageView iconFace;
    protected TextView summaryText;
    private ImageView iconClock;
    protected TextView statementText;
    protected ReportItemView topDaySpendTimeView;
    protected ReportItemView validAverageTimeView;
    protected ArrayList<CategoryModel> categoryModels = new ArrayList<>();
    protected DateMenu dateMenu;
    /**
     * Period code: d day, m month, y year, w week, c custom range. Both loadStatData and
     * getDateLabel switch on it, and any other value gives no rows and an empty label.
     */
    protected String statType = "m";
    /**
     * Kept as text and zero-padded when taken from the current date; they are parsed to int to
     * build the month, year and week bounds.
     */
    protected String year, month, day;
    protected String weekLabel;
    protected int weekOfYear;
    /**
     * Custom range bounds, set at start to the current month and later only by the filter's
     * confirm callback; only the c load and the c label read them.
     */
    protected String rangeStart;
    protected String rangeEnd;
    /**
     * Written by buildCategoryList on the background thread and read by the UI-thread continuation
     * of the same load; a load that returns early leaves the previous report in place.
     */
    protected ReportModel reportModel;
    // widgets
    protected TimeFilterView timeFilterView;
    private VipMaskView maskView;
    private DrawerLayout drawerLayout;
    private RelativeLayout topLayout;
    private RelativeLayout bottomLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);

        title = getResources().getString(R.string._report);
        year = TimeUtil.formatNow("yyyy");
        month = TimeUtil.formatNow("MM");
        day = TimeUtil.formatNow("dd");
        weekOfYear = TimeUtil.getWeekOfYear(new Date());

        // A stored code with month as the fallback; initViews later replaces it with the date
        // menu's code.
        statType = TimeLoggerSettings.getInstance().getStatType();
        if (TextUtils.isEmpty(statType)) {
            statType = "m";
        }

        rangeStart = TimeUtil.getMonthStart(Integer.parseInt(year), Integer.parseInt(month));
        rangeEnd = TimeUtil.getMonthEnd(Integer.parseInt(year), Integer.parseInt(month));
    }

    @Override
    protected void initViews() {
        dateMenu = getBinding().dateMenu;

        super.initViews();
        initToolBar();

        maskView = getBinding().vipMaskView;
        toolBar.setRightTextRes(R.string._month, toolbarClickListener);
        toolBar.setRightTextBackground(R.drawable.shape_round_corner_rectangle_stroke_white);
        drawerLayout = getBinding().drawerLayout;

        timeFilterView = getBinding().timeFilterView;
        timeFilterView
                .showSelector()
                .hideTimeRange()
                .setListener(timeFilterListener);

        layoutReport = getBinding().layoutReport;
        statCategoryNumText = getBinding().tvStatCategoryNum;
        statNumText = getBinding().tvStatNum;
        totalSpendTimeText = getBinding().tvTotalSpendTime;
        averageTimeText = getBinding().tvAverageTime;
        statDayNumText = getBinding().tvStatDayNum;
        continueDayNumText = getBinding().tvContinueDayNum;
        layoutCategory = getBinding().layoutCategory;
        iconCategory = getBinding().iconCategory;
        categoryNameText = getBinding().tvCategoryName;
        categorySpendTimeText = getBinding().tvCategorySpendTime;
        unitText = getBinding().tvUnit;
        layoutFace = getBinding().layoutFace;
        iconFace = getBinding().iconFace;
        summaryText = getBinding().tvSummary;
        iconClock = getBinding().iconClock;
        statementText = getBinding().tvStatement;

        // statistic bar
        topDaySpendTimeView = getBinding().topDaySpendTime;
        validAverageTimeView = getBinding().validAverageTime;

        // The date menu's selection overrides the stored setting, and the menu is refreshed only
        // after this activity is registered as its listener.
        statType = dateMenu.getStatType();
        dateMenu.setCheckedChangeListener(this);
        dateMenu.refresh();

        maskView.refreshVisibility();
    }

    // Tool bar click
    View.OnClickListener toolbarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.tv_right) {
                openDrawer();
            }
        }
    };

    // timeFilterView listener
    TimeFilterView.TimeFilterListener timeFilterListener = new TimeFilterView.TimeFilterListener() {
        @Override
        public void onFilterChanged(String year, String month, String day, int weekOfYear, String weekLabel) {
            ReportActivity.this.year = year;
            ReportActivity.this.month = month;
            ReportActivity.this.day = day;
            ReportActivity.this.weekOfYear = weekOfYear;
            loadStatData(true, statType);
        }

        @Override
        public void onConfirm(String from, String to) {
            ReportActivity.this.rangeStart = from;
            ReportActivity.this.rangeEnd = to;
            // A confirmed range always loads as a custom report whatever statType holds, and the
            // statType field itself is left unchanged.
            loadStatData(true, "c");
        }
    };

    @Override
    protected void loadData() {
        // Only shows the loading message, and only while the app is in the foreground; rows come
        // from loadStatData, whose continuation dismisses the dialog.
        if (AppForeground.isForeground()) {
            LoadingDialogUtil.showMessageRes(this, R.string.loading_generate_report);
        }
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return getBinding().recyclerView;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
        CategoryModel item = items.get(position);
        if (item == null) {
            return;
        }
        // A group has no stat screen of its own, so its first child is opened instead; a group
        // without children only gets a toast.
        if (item.isGroup()) {
            if (CollectionUtils.isEmpty(item.getChildrenList())) {
                ToastUtil.show(R.string.please_add_children);
            } else {
                openSingleStat(item.getChildrenList().get(0));
            }
        } else {
            openSingleStat(item);
        }
    }

    public void openSingleStat(CategoryModel editModel) {
        Intent intent = new Intent(activity, SingleStatActivity.class);
        intent.putExtra("categoryModel", editModel);
        startActivity(intent);
    }

    @Override
    public void onItemLongClick(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    protected void onDataChanged() {
        super.onDataChanged();
        // Re-titles the toolbar whenever the list data changes, so the period label follows each
        // load.
        initToolBar();
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<CategoryModel> dataSet) {
        return new RAdapterStatCategoryItem(activity, dataSet);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Re-checks the mask after returning from another screen.
        maskView.refreshVisibility();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // The button only decides the toolbar's period word and which picker is shown: custom
        // shows the range picker, every other period the single-date selector. Ids not listed go
        // straight to the common steps below.
        switch (i) {
            case R.id.rb_day:
                toolBar.setRightText(R.string._day);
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
            case R.id.rb_week:
                toolBar.setRightText(R.string._week);
                timeFilterView.showSelector();
                break;
            case R.id.rb_custom:
                toolBar.setRightText(R.string._custom);
                timeFilterView.showTimeRange();
                break;
        }
        closeDrawer();
        // The code is read back from the menu, not derived from the id, and then passed to the
        // filter view before the reload.
        statType = dateMenu.getStatType();
        timeFilterView.setStatType(statType);
        loadStatData(true, statType);
    }

    public void closeDrawer() {
        drawerLayout.closeDrawer(Gravity.END);
    }

    /**
     * Day and month give the year-month-day or year-month text, swapped for a fixed current-period
     * word when it matches now; year gives the current-year word or the year with a year suffix;
     * week fills weekOfYear into a numbered-week pattern, e.g. 7 gives 第7周.
     */
    public String getDateLabel() {
        String label = "";
        switch (statType) {
            case "d":
                label = year + "-" + month + "-" + day;
                if (TextUtils.equals(label, TimeUtil.formatNow("yyyy-MM-dd"))) {
                    label = "今日";
                }
                break;
            case "m":
                label = year + "-" + month;
                if (TextUtils.equals(label, TimeUtil.formatNow("yyyy-MM"))) {
                    label = "今月";
                }
                break;
            case "y":
                if (TextUtils.equals(year, TimeUtil.formatNow("yyyy"))) {
                    label = "今年";
                } else {
                    label = year + "年";
                }
                break;
            case "w":
                label = String.format("第%d周", weekOfYear);
                break;
            case "c":
                // Keeps the first ten characters of each bound, so bounds of form yyyy-MM-dd
                // HH:mm:ss become yyyy.MM.dd~yyyy.MM.dd.
                label = String.format("%s~%s", rangeStart.substring(0, 10).replace("-", "."),
                        rangeEnd.substring(0, 10).replace("-", "."));
                break;
            default:
                break;
        }
        return label;
    }

    /**
     * The title names the reported period, e.g. "今月" before the report title. The base's first
     * data check runs before the toolbar is bound, so that call has nothing to title.
     */
    private void initToolBar() {
        if (toolBar != null) {
            toolBar.setTitle(getDateLabel() + title);
        }
    }

    /**
     * Opens from the same end edge that closeDrawer uses.
     */
    public void openDrawer() {
        drawerLayout.openDrawer(Gravity.END);
    }

    /**
     * The statType parameter, not the field, chooses the loader; useCache is only passed through
     * to StatUtil.
     */
    protected void loadStatData(final boolean useCache, final String statType) {
        LoadingDialogUtil.showMessageRes(this, R.string.loading_generate_report);
        Task.callInBackground(new Callable<List<CategoryModel>>() {
            @Override
            public List<CategoryModel> call() throws Exception {
                List<CategoryModel> category = null;
                // An unlisted code leaves category null, which the continuation treats like an
                // empty result.
                switch (statType) {
                    case "d":
                        category = loadDayData(useCache);
                        break;
                    case "m":
                        category = loadMonthData(useCache);
                        break;
                    case "y":
                        category = loadYearData(useCache);
                        break;
                    case "w":
                        category = loadWeekData(useCache);
                        break;
                    case "c":
                        category = buildCategoryList(useCache, rangeStart, rangeEnd);
                        break;
                }
                return category;
            }
        }).continueWith(new bolts.Continuation<List<CategoryModel>, Void>() {
            @Override
            public Void then(Task<List<CategoryModel>> task) throws Exception {
                List<CategoryModel> dataList = task.getResult();
                // Rows are replaced, not merged: a null or empty result leaves the list empty.
                items.clear();
                if (!CollectionUtils.isEmpty(dataList)) {
                    items.addAll(dataList);
                    sortCategories(items);
                }
                // Passes the field that the background step has just set.
                showReport(reportModel);
                // The adapter receives the report's recordCount as its day count.
                if (adapter instanceof RAdapterStatCategoryItem && reportModel != null) {
                    ((RAdapterStatCategoryItem) adapter).setDayCount(reportModel.recordCount);
                }
                adapter.notifyDataSetChanged();

                LoadingDialogUtil.dismiss();
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    protected List<CategoryModel> loadDayData(boolean useCache) {
        // Bounds span the whole selected day, 00:00:00 to 23:59:59.
        String day1str = year + "-" + month + "-" + day;
        String rangeStart = day1str + " 00:00:00";
        String rangeEnd = day1str + " 23:59:59";

        return buildCategoryList(useCache, rangeStart, rangeEnd);
    }

    protected List<CategoryModel> loadMonthData(boolean useCache) {
        // Local bounds shadow the rangeStart and rangeEnd fields, so month loads never change the
        // custom range.
        String rangeStart = TimeUtil.getMonthStart(Integer.parseInt(year), Integer.parseInt(month));
        String rangeEnd = TimeUtil.getMonthEnd(Integer.parseInt(year), Integer.parseInt(month));
        return buildCategoryList(useCache, rangeStart, rangeEnd);
    }

    /**
     * synchronized makes overlapping loads on this activity run one at a time, so two builds never
     * add dates to the shared models or write reportModel at once. Returns null after a toast when
     * either bound is empty.
     */
    protected synchronized List<CategoryModel> buildCategoryList(boolean useCache, String rangeStart, String rangeEnd) {
        if (TextUtils.isEmpty(rangeStart) || TextUtils.isEmpty(rangeEnd)) {
            ToastUtil.show(R.string.please_choose);
            return null;
        }

        // StatUtil fills categories and noCoverActivities from these activities; its int result is
        // stored later as the report's longestDuration.
        List<ActivityModel> activities = TimeLoggerRepository.listOverlapping(rangeStart, rangeEnd);
        List<CategoryModel> categories = new ArrayList<>();
        ArrayList<ActivityModel> noCoverActivities = new ArrayList<>();
        int statCategoriesResult = StatUtil.statCategories(useCache, categories, activities, noCoverActivities, rangeStart, rangeEnd, null);

        Map<Long, CategoryModel> categoryModelMap = new HashMap<>();
        // putAll copies the entries but not the models, so the dates added below land in the same
        // CategoryModel objects the application map holds.
        categoryModelMap.putAll(MyApplication.getCategoryMap());

        /*
         * add activity by day
         */
        List<String> dates = TimeUtil.getDatesBetween(rangeStart, rangeEnd);
        // Every date in the range is checked against every activity, so the work grows as days
        // times activities.
        for (String date : dates) {
            String rangeStart2 = date + " 00:00:00";
            String rangeEnd2 = date + " 23:59:59";

            for (ActivityModel activity : activities) {
                if (activity == null) {
                    continue;
                }
                long begin = TimeUtil.parseDateTimeMillis(activity.getBeginTime());
                long end = TimeUtil.parseDateTimeMillis(activity.getEndTime());
                long rs2 = TimeUtil.parseDateTimeMillis(rangeStart2);
                long re2 = TimeUtil.parseDateTimeMillis(rangeEnd2);
                // Inclusive overlap with the day. Each matching activity adds the date, and the set
                // keeps it once per category.
                if (end >= rs2 && begin <= re2) {
                    // Overlap alone is not enough; the activity must also have positive spend time
                    // inside that day.
                    if (activity.getSpendTime(rangeStart2, rangeEnd2) > 0) {
                        // Activities whose category is not in the map are skipped.
                        if (categoryModelMap.get(activity.categoryId) != null) {
                            categoryModelMap.get(activity.categoryId).recordDayList.add(date);
                        }
                    }
                }
            }
        }
        for (CategoryModel categoryModel : categories) {
            CategoryModel categoryModel1 = categoryModelMap.get(categoryModel.categoryId);
            // Reset first, so a category missing from the map ends with 0 days.
            categoryModel.recordDayNum = 0;
            if (categoryModel1 == null) {
                continue;
            }
            // A group adds up its children's day counts, so a date recorded under two children
            // counts twice: children with 3 and 2 dates give 5 even if they share a date.
            if (categoryModel.isGroup() && !CollectionUtils.isEmpty(categoryModel.getChildrenList())) {
                for (CategoryModel model : categoryModel.getChildrenList()) {
                    categoryModel.recordDayNum += model.recordDayList.size();
                }
            } else {
                categoryModel.recordDayNum = categoryModel1.recordDayList.size();
            }
        }

        Iterator<CategoryModel> iterator = categories.iterator();
        while (iterator.hasNext()) {
            CategoryModel categoryModel = iterator.next();
            // 去除用时为0的标签
            if (categoryModel.totalSpendTime <= 0) {
                iterator.remove();
            }
        }

        // Built from the categories left after the zero-time removal, together with the activities
        // StatUtil collected in noCoverActivities.
        reportModel = ReportUtil.buildReportSummary(categories, noCoverActivities, rangeStart, rangeEnd);
        reportModel.longestDuration = statCategoriesResult;

        return categories;
    }

    protected List<CategoryModel> loadWeekData(boolean b) {
        // Week bounds come from the year and week number, and the format patterns fix the times at
        // the start and end of the day.
        String rangeStart = TimeUtil.formatWeekStart(Integer.valueOf(year), weekOfYear, "yyyy-MM-dd 00:00:00");
        String rangeEnd = TimeUtil.formatWeekEnd(Integer.valueOf(year), weekOfYear, "yyyy-MM-dd 23:59:59");

        return buildCategoryList(b, rangeStart, rangeEnd);
    }

    protected List<CategoryModel> loadYearData(boolean b) {
        String rangeStart = TimeUtil.getYearStart(Integer.parseInt(year));
        String rangeEnd = TimeUtil.getYearEnd(Integer.parseInt(year));
        return buildCategoryList(b, rangeStart, rangeEnd);
    }

    private void sortCategories(List<CategoryModel> categories) {
        if (CollectionUtils.isEmpty(categories)) {
            return;
        }
        // Orders rows by totalSpendTime, largest first, using the sign of the long difference so
        // it is never cut to int; e.g. 300 against 120 gives 180, returned as -1, so the 300 row
        // comes first. Equal times keep their order because Collections.sort is stable.
        Collections.sort(categories, new Comparator<CategoryModel>() {
            @Override
            public int compare(CategoryModel lhs, CategoryModel rhs) {
                long value = (lhs.totalSpendTime - rhs.totalSpendTime);
                if (value == 0) {
                    return 0;
                } else if (value > 0) {
                    return -1;
                } else {
                    return 1;
                }
            }
        });
    }

    protected void showReport(ReportModel reportModel) {
        // The mask is refreshed even when there is no report to show.
        maskView.refreshVisibility();
        if (reportModel == null) {
            return;
        }
        // statCategoryNumText shows totalDuration and statNumText shows longestDuration, the
        // StatUtil result stored in buildCategoryList.
        statCategoryNumText.setText(reportModel.totalDuration + "");
        statNumText.setText(reportModel.longestDuration + "");
        totalSpendTimeText.setText(reportModel.getSpendTimeText() + "");
        averageTimeText.setText(reportModel.getTotalSpendTime() + "");

        topDaySpendTimeView.setValues(reportModel.getSpendTimeString(), reportModel.getLongestTimeText(this));
        validAverageTimeView.setValues(reportModel.getAverageTime(),
                ResourceUtil.getString(this, R.string.record_daily_average_spend_time));

        if (statType == "d") {
            statDayNumText.setText("--");
            continueDayNumText.setText("--");
        } else {
            statDayNumText.setText(reportModel.dayCount + "");
            continueDayNumText.setText(reportModel.sessionCount + "");
        }

        // With a top category the block shows its icon, name and time plus a highlighted summary;
        // without one it shows dashes, the nothing-recorded summary and the face icon.
        if (reportModel.category != null) {
            layoutCategory.setVisibility(View.VISIBLE);
            iconCategory.setModel(reportModel.category);
            categoryNameText.setText(reportModel.category.categoryName + "");
            categorySpendTimeText.setText(reportModel.category.getTotalSpendTime() + "");
            unitText.setVisibility(View.VISIBLE);

            // The day number is taken to start at character 4 of the formatted summary and to run
            // for as many characters as dayCount has digits, e.g. dayCount 12 covers 4 up to 6.
            int mDayNumberIndex = 4;
            int mContinueNumberIndex;
            int dayTimeNumber = Integer.toString(reportModel.dayCount).length() + mDayNumberIndex;
            String reportString = String.format(getResources().getString(R.string.report_summary),
                    reportModel.dayCount, reportModel.sessionCount);

            String tem = "连续记录了";

            // The session number is found right after the literal in tem; with sessionCount 3 the
            // span covers the one character that follows it.
            mContinueNumberIndex = reportString.indexOf(tem) + tem.length();
            int continueNumber = Integer.toString(reportModel.sessionCount).length() + mContinueNumberIndex;

            SpannableStringBuilder ssb = new SpannableStringBuilder(reportString);
            ForegroundColorSpan dayColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.text_color_orange));
            ForegroundColorSpan continueColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.text_color_orange));
            // Both numbers get 28 dp text, the true flag selecting density-independent units, and
            // the orange text color.
            AbsoluteSizeSpan dayTimeAbsoluteSpan = new AbsoluteSizeSpan(28, true);
            AbsoluteSizeSpan continueTimeAbsoluteSpan = new AbsoluteSizeSpan(28, true);

            // start, end 为需要设置size与颜色的文字的下标
            ssb.setSpan(dayTimeAbsoluteSpan, mDayNumberIndex, dayTimeNumber, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(continueTimeAbsoluteSpan, mContinueNumberIndex, continueNumber, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(dayColorSpan, mDayNumberIndex, dayTimeNumber, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(continueColorSpan, mContinueNumberIndex, continueNumber, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            summaryText.setVisibility(View.VISIBLE);
            summaryText.setText(ssb);
            iconFace.setVisibility(View.GONE);
            iconClock.setVisibility(View.VISIBLE);
        } else {
            layoutCategory.setVisibility(View.GONE);
            categoryNameText.setText("--");
            categorySpendTimeText.setText("--");
            unitText.setVisibility(View.GONE);
            summaryText.setVisibility(View.VISIBLE);
            summaryText.setText(R.string.report_summary_nothing);
            iconFace.setVisibility(View.VISIBLE);
            iconClock.setVisibility(View.GONE);

        }
        // The quote is refreshed on every report, including one with no top category.
        statementText.setText(Motto.randomQuote());
    }

}
