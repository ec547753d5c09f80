/*
 * Drives the statistics screen: a date menu, a toolbar, a right-hand drawer with report and
 * target-time entries, and the chart and list tabs inherited from BaseTabStatFragment. initArgs
 * seeds year, month, day and week-of-year from the current time, reads the stat type from
 * settings, and stores the current month's bounds. loadData(notifyChange, statType) picks a query
 * by type code and runs it on a Bolts background thread. Every query turns its period into start
 * and end strings and hands them to queryRange, which aggregates the overlapping activity records.
 * Back on the UI thread the result replaces categoryList and, when asked, is broadcast locally to
 * the tab fragments.
 */
package com.seltarel.timelogger.ui.fragment.stat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import bolts.Continuation;
import bolts.Task;

import com.common.app.databinding.ViewToolbarBinding;
import com.common.app.ui.bar.ToolBarTop;
import com.common.framework.util.BroadcastReceiverUtil;
import com.common.framework.util.CollectionUtils;
import com.common.framework.util.TimeUtil;
import com.common.framework.util.LogUtils;
import com.common.framework.util.ToastUtil;
import com.google.android.material.tabs.TabLayout;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.data.db.TimeLoggerRepository;
import com.seltarel.timelogger.databinding.FragmentStatBinding;
import com.seltarel.timelogger.model.ActivityModel;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.ui.activity.stat.ReportActivity;
import com.seltarel.timelogger.ui.activity.stat.SingleStatActivity;
import com.seltarel.timelogger.ui.activity.target.TargetTimeActivity;
import com.seltarel.timelogger.util.ChannelUtil;
import com.seltarel.timelogger.util.StatUtil;
import com.seltarel.timelogger.view.DateMenu;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import settings.TimeLoggerSettings;

/**
 * 统计合集
 */
public abstract class BaseStatFragment extends BaseTabStatFragment<FragmentStatBinding>
        implements RadioGroup.OnCheckedChangeListener {

    private static final String TAG = "BaseStatFragment";

    protected DateMenu dateMenu;
    protected ToolBarTop toolBar;
    private DrawerLayout drawerLayout;
    protected LinearLayout reportLayout;
    protected LinearLayout targetTimeLayout;

    /**
     * Type codes handled by loadData are "y" year, "m" month, "w" week, "d" day and "c" custom;
     * "m" is only the default until initArgs loads the saved setting.
     */
    protected String statType = "m";
    /**
     * year, month and day hold the "yyyy", "MM" and "dd" text forms, which queryDay joins with
     * dashes and the other queries parse back into ints.
     */
    protected String year;
    protected String month;
    protected int weekOfYear;
    protected String day;
    protected String dateLabel;
    /**
     * Bounds of the month current at initArgs time, used only as the range of the custom "c" type.
     */
    protected String monthStart;
    protected String monthEnd;

    /**
     * Written only by the UI-thread continuation in loadData and read by getAdapterArguments, so
     * it is never mutated from the background query.
     */
    protected ArrayList<CategoryModel> categoryList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stat;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.view_toolbar;
    }

    /**
     * Replaces the parent's arguments so the tabs get the date menu's stat type and categoryList
     * instead of statList; needs dateMenu to be bound.
     */
    @Override
    protected Bundle getAdapterArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("statType", dateMenu.getStatType());
        bundle.putSerializable("dataList", categoryList);
        return bundle;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        year = TimeUtil.formatNow("yyyy");
        month = TimeUtil.formatNow("MM");
        day = TimeUtil.formatNow("dd");
        weekOfYear = TimeUtil.getWeekOfYear(new Date());
        statType = TimeLoggerSettings.getInstance().getStatType();

        // parseInt turns the zero-padded "MM" text, such as "03", into 3 for TimeUtil.
        monthStart = TimeUtil.getMonthStart(Integer.parseInt(year), Integer.parseInt(month));
        monthEnd = TimeUtil.getMonthEnd(Integer.parseInt(year), Integer.parseInt(month));
    }

    @Override
    protected void initView(View view) {
        // Bound before super.initView because getAdapterArguments dereferences dateMenu, so any
        // call to it needs this field set.
        dateMenu = getBinding().dateMenu;
        super.initView(view);
        showLoading();
        toolBar = ((ViewToolbarBinding) getContentBinding()).toolbarTop;
        toolBar.hideLeftLayout();
        toolBar.setTitle(R.string._category);
        // The right text and the left icon share itemClickListener, which tells them apart by view
        // id (tv_right opens the drawer, iv_left opens the single-stat page).
        toolBar.setRightTextRes(R.string._month, itemClickListener);
        toolBar.setRightTextBackground(R.drawable.shape_round_corner_rectangle_stroke_white);
        toolBar.setLeftIcon(R.drawable.icon_trend, itemClickListener);

        drawerLayout = getBinding().drawerLayout;
        reportLayout = getBinding().llReport;
        targetTimeLayout = getBinding().llTargetTime;
        reportLayout.setOnClickListener(itemClickListener);
        targetTimeLayout.setOnClickListener(itemClickListener);
        // The class is abstract and does not implement onCheckedChanged, so each concrete subclass
        // supplies the reaction to date menu changes.
        dateMenu.setCheckedChangeListener(this);

        // The report entry is hidden whenever ChannelUtil.isGoogle() returns true and shown
        // otherwise.
        if (ChannelUtil.isGoogle()) {
            reportLayout.setVisibility(View.GONE);
        } else {
            reportLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected TabLayout getTabLayout() {
        return getBinding().tabLayout;
    }

    @Override
    protected ViewPager getViewPager() {
        return getBinding().viewPager;
    }

    public void closeDrawer() {
        this.drawerLayout.closeDrawer(Gravity.END);
    }

    public void openDrawer() {
        this.drawerLayout.openDrawer(Gravity.END);
    }

    /**
     * Single handler for the toolbar and drawer rows; report and target time are started for a
     * result with request code 0, the single-stat page without one, and an unmatched id does
     * nothing.
     */
    View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent;
            switch (view.getId()) {
                case R.id.tv_right:
                    openDrawer();
                    break;
                case R.id.ll_report:
                    intent = new Intent(activity, ReportActivity.class);
                    startActivityForResult(intent, 0);
                    break;
                case R.id.ll_target_time:
                    intent = new Intent(activity, TargetTimeActivity.class);
                    startActivityForResult(intent, 0);
                    break;
                case R.id.iv_left:
                    intent = new Intent(activity, SingleStatActivity.class);
                    startActivity(intent);
                    break;
            }
        }
    };

    /**
     * Empty on purpose; loading goes through the two-argument overload, which needs a notify flag
     * and a type code.
     */
    @Override
    protected void loadData() {

    }

    /**
     * The statType parameter shadows the field, so the caller decides which query runs; an
     * unmatched code leaves the list null and empties categoryList.
     */
    protected void loadData(final boolean notifyChange, final String statType) {
        Task.callInBackground(new Callable<List<CategoryModel>>() {
            @Override
            public List<CategoryModel> call() throws Exception {
                List<CategoryModel> list = null;

                switch (statType) {
                    case "y": // 年
                        list = queryYear(notifyChange);
                        break;
                    case "m": // 月
                        list = queryMonth(notifyChange);
                        break;
                    case "w": // 周
                        list = queryWeek(notifyChange);
                        break;
                    case "d": // 日期
                        list = queryDay(notifyChange);
                        break;
                    case "c": // 自定义
                        // The custom range reuses monthStart and monthEnd, which subclasses can
                        // reassign because they are protected.
                        list = queryRange(notifyChange, monthStart, monthEnd);
                        break;
                }
                return list;
            }
        }).continueWith(new Continuation<List<CategoryModel>, Void>() {
            @Override
            public Void then(Task<List<CategoryModel>> task) throws Exception {
                List<CategoryModel> list = task.getResult();

                // Cleared and refilled in place, so the field keeps the same list object that
                // getAdapterArguments hands out.
                categoryList.clear();
                if (!CollectionUtils.isEmpty(list)) {
                    categoryList.addAll(list);
                }

                // The broadcast action matches the one CategoryListFragment registers for, and the
                // list travels under the same "dataList" key as the tab arguments.
                if (notifyChange) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("dataList", categoryList);
                    Intent intent = new Intent("com.seltarel.timelogger.UPDATE_TLOGGER.FRAGMENT_NOTIFY_FRAGMENT");
                    intent.putExtras(bundle);
                    BroadcastReceiverUtil.sendLocalBroadcast(intent);
                }
                return null;
            }
        }, Task.UI_THREAD_EXECUTOR);
    }

    /**
     * Covers the whole stored day, from "yyyy-MM-dd 00:00:00" to "yyyy-MM-dd 23:59:59".
     */
    protected List<CategoryModel> queryDay(boolean notifyChange) {
        String date = year + "-" + month + "-" + day;
        String start = date + " 00:00:00";
        String end = date + " 23:59:59";

        return queryRange(notifyChange, start, end);
    }

    protected List<CategoryModel> queryMonth(boolean notifyChange) {
        String first = TimeUtil.getMonthStart(Integer.parseInt(year), Integer.parseInt(month));
        String last = TimeUtil.getMonthEnd(Integer.parseInt(year), Integer.parseInt(month));
        return queryRange(notifyChange, first, last);
    }

    /**
     * Synchronized on the fragment, so overlapping background loads run their queries one at a
     * time. An empty bound shows a prompt and returns null. The local categoryList shadows the
     * field, so a fresh list is built and returned and the field is not touched here.
     */
    protected synchronized List<CategoryModel> queryRange(boolean notifyChange,
                                                          String first, String last) {
        LogUtils.log(TAG, String.format("year: %s, first:%s, last:%s", year, first, last));
        if (TextUtils.isEmpty(first) || TextUtils.isEmpty(last)) {
            ToastUtil.show(R.string.please_choose);
            return null;
        }
        List<ActivityModel> logList = TimeLoggerRepository.listOverlapping(first, last);
        ArrayList<CategoryModel> categoryList = new ArrayList<>();
        // StatUtil receives the range bounds together with the overlapping records and fills the
        // new list.
        StatUtil.statCategories(notifyChange, categoryList,
                logList, new ArrayList<>(), first, last, null);
        return categoryList;
    }

    /**
     * Week bounds come from the stored year and weekOfYear, formatted to the first and last second
     * of the week.
     */
    protected List<CategoryModel> queryWeek(boolean notifyChange) {
        String first = TimeUtil.formatWeekStart(Integer.valueOf(year),
                weekOfYear, "yyyy-MM-dd 00:00:00");
        String last = TimeUtil.formatWeekEnd(Integer.valueOf(year),
                weekOfYear, "yyyy-MM-dd 23:59:59");
        return queryRange(notifyChange, first, last);
    }

    protected List<CategoryModel> queryYear(boolean notifyChange) {
        String first = TimeUtil.getYearStart(Integer.parseInt(year));
        String last = TimeUtil.getYearEnd(Integer.parseInt(year));
        return queryRange(notifyChange, first, last);
    }


    /**
     * Delegates to the date menu; subclasses call it after changing the date fields.
     */
    protected void refreshDateMenu() {
        dateMenu.refresh();
    }


}
