/*
 * Shows one year's logged activities as a list grouped by month, newest month first, filtered by
 * the chosen date period, the category and label filters or a search keyword. Every reload runs
 * its repository query on a background Bolts task, then groups the results on the UI thread and
 * refills the shared historyModels list in place before telling the adapter. The filter view,
 * search view, date selector, a broadcast and an event bus event all trigger reloads; each first
 * updates the filter fields that the query and grouping read. Loads dereference adapter and
 * recyclerView, so initView has to have run before any load finishes.
 */
package com.seltarel.timelogger.ui.fragment.history;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bus.EventPoster;

import bolts.Continuation;
import bolts.Task;

import com.common.app.base.fragment.BaseDataBindingFragment;
import com.common.framework.util.BroadcastReceiverUtil;
import com.common.framework.util.CollectionUtils;
import com.common.framework.util.TimeUtil;
import com.common.framework.util.LogUtils;
import com.common.framework.view.customview.MySwipeLayout;
import com.common.framework.view.customview.SwipeViewMask;
import com.common.framework.view.recyclerview.decoration.RecyclerViewDivider;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.data.db.TimeLoggerRepository;
import com.seltarel.timelogger.databinding.FragmentHistoryBinding;
import com.seltarel.timelogger.eventbus.UpdateActivityEvent;
import com.seltarel.timelogger.model.ActivityModel;
import com.seltarel.timelogger.model.DayActivityModel;
import com.seltarel.timelogger.model.HistoryModel;
import com.seltarel.timelogger.ui.adapter.AdapterHistoryRecyclerListItem;
import com.seltarel.timelogger.view.AppSearchView;
import com.seltarel.timelogger.view.DateSelectorView;
import com.seltarel.timelogger.view.FilterPropertyView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HistoryFragment extends BaseDataBindingFragment<FragmentHistoryBinding> implements
        FilterPropertyView.FilterCallback, AppSearchView.OnSearchListener, View.OnClickListener {

    private static final String TAG = "HistoryFragment";

    // ui components

    protected RelativeLayout container;
    protected DateSelectorView dateSelector;
    private FilterPropertyView filterView;
    private AppSearchView searchView;
    private ImageView searchIcon;
    protected RecyclerView recyclerView;
    protected RecyclerView.Adapter adapter = null;

    // vars

    private List<Integer> categoryIds;
    private List<Long> labelIds;

    /**
     * Month key to that month's activities, rebuilt on each groupByMonth call; the TreeMap keeps
     * keys sorted so descendingMap yields the latest month key first.
     */
    protected TreeMap<String, List<ActivityModel>> groupedActivities = new TreeMap<>();
    /**
     * The same list object is handed to the adapter in initAdapter, so loads clear and refill it
     * rather than assign a new list.
     */
    protected List<HistoryModel> historyModels = new ArrayList<>();

    // date selector component
    private String selectedYear; // year
    private String selectedMonth; // month
    private String selectedDay; // day
    private String periodType = "m"; // y,m,d

    /**
     * Set to true and never changed in this class, so the grouping loop also runs for an empty
     * map, where it simply yields an empty list.
     */
    private boolean keepEmptyGroups = true;

    /**
     * Reloads without scrolling on the refresh action so the list keeps its current position.
     */
    BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                switch (action) {
                    case "com.seltarel.timelogger.REFRESH_TLOGGER":
                        reload(false);
                        break;
                }
            }
        }
    };

    /**
     * Subscribes this fragment to EventPoster so onEventMain receives UpdateActivityEvent; undone
     * in onDestroyView through unregisterReceiver.
     */
    private void registerReceiver() {
        EventPoster.getInstance().register(this);
    }

    private void unregisterReceiver() {
        EventPoster.getInstance().unregister(this);
    }

    @Override
    protected void loadData() {
        reload(true);
    }

    /**
     * Scrolls only when there is at least one month group.
     */
    public void scrollToTop() {
        if (historyModels.size() > 0)
            recyclerView.scrollToPosition(0);
    }

    /**
     * Non-search query: year plus the two id lists, which stay null until a filter callback sets
     * them.
     */
    protected List<ActivityModel> queryActivities() {
        return TimeLoggerRepository.searchFiltered(selectedYear, categoryIds, labelIds);
    }

    /**
     * Inflates a swipe mask into container and gives it to the swipe listener; the adapter is
     * bound to historyModels, so container must already be set, as initView does before calling
     * this.
     */
    protected void initAdapter() {
        SwipeViewMask mask = (SwipeViewMask) LayoutInflater.from(activity)
                .inflate(R.layout.view_swipe_mask, container, false);
        container.addView(mask);
        MySwipeLayout.SwipeListener swipeListener = new MySwipeLayout.SwipeListener(mask);
        adapter = new AdapterHistoryRecyclerListItem(activity, historyModels, swipeListener);
    }

    protected void reload(boolean scroll) {
        // A plain, non-search load; the empty keyword is not used when search is false.
        loadHistory(scroll, false, "");
    }

    /**
     * A search queries by keyword and year only, ignoring the category and label filters;
     * otherwise queryActivities is used. The continuation runs on Task.UI_THREAD_EXECUTOR because
     * it touches the adapter and RecyclerView.
     */
    protected void loadHistory(final boolean scroll, final boolean search, final String keyword) {
        Task.callInBackground(
                new Callable<List<ActivityModel>>() {
                    @Override
                    public List<ActivityModel> call() throws Exception {
                        if (search) {
                            return TimeLoggerRepository.searchRecords(keyword, selectedYear);
                        } else {
                            return queryActivities();
                        }
                    }
                })
                .continueWith(
                        new Continuation<List<ActivityModel>, Void>() {
                            @Override
                            public Void then(Task<List<ActivityModel>> task) throws Exception {
                                List<ActivityModel> activities = task.getResult();
                                List<HistoryModel> historyList = groupByMonth(activities);
                                historyModels.clear();
                                if (!CollectionUtils.isEmpty(historyList)) {
                                    historyModels.addAll(historyList);
                                }
                                // The scroll is issued before notifyDataSetChanged, in the same
                                // UI-thread pass as the refill.
                                if (scroll) scrollToTop();
                                adapter.notifyDataSetChanged();
                                return null;
                            }
                        },
                        Task.UI_THREAD_EXECUTOR);
    }

    /**
     * Buckets activities by belongMonth, then emits one HistoryModel per month in descending key
     * order. Example: items with months "03", "05" and one blank, with current month "05", give
     * {"05": 2 items, "03": 1 item}; with selectedMonth "03" only the "03" group is formatted, and
     * with selectedDay "07" it is formatted with monthDay "03-07".
     */
    protected List<HistoryModel> groupByMonth(List<ActivityModel> activities) {
        List<HistoryModel> historyList = new ArrayList<>();
        groupedActivities.clear();
        // activities without a month are grouped under the current month
        String currentMonth = TimeUtil.getNowDateTime().substring(5, 7);
        for (ActivityModel item : activities) {
            // Null entries are skipped rather than grouped.
            if (item == null) continue;
            String belongMonth = item.getBelongMonth();
            if (TextUtils.isEmpty(belongMonth)) {
                belongMonth = currentMonth;
            }
            if (groupedActivities.containsKey(belongMonth)) {
                groupedActivities.get(belongMonth).add(item);
            } else {
                List<ActivityModel> dayList = new ArrayList<>();
                dayList.add(item);
                groupedActivities.put(belongMonth, dayList);
            }
        }
        if (groupedActivities.size() > 0 || keepEmptyGroups) {
            Set<Map.Entry<String, List<ActivityModel>>> entrySet =
                    groupedActivities.descendingMap().entrySet();
            for (Map.Entry<String, List<ActivityModel>> entry : entrySet) {
                String month = entry.getKey();
                // filter the date period
                if (!TextUtils.isEmpty(selectedMonth) && !TextUtils.equals(selectedMonth, month))
                    continue;
                // monthDay stays empty unless both month and day are selected, so a month-only
                // selection passes no day restriction.
                String monthDay = "";
                if (!TextUtils.isEmpty(selectedMonth) && !TextUtils.isEmpty(selectedDay)) {
                    monthDay = String.format("%s-%s", selectedMonth, selectedDay);
                }
                List<DayActivityModel> dayHistoryList =
                        HistoryModel.formatDayHistoryModelList(entry.getValue(), monthDay, selectedYear);
                LogUtils.debug(
                        TAG,
                        "====group month:"
                                + month
                                + " monthDay:"
                                + monthDay
                                + " size:"
                                + dayHistoryList.size());
                // A month whose day list comes back empty is left out entirely.
                if (!CollectionUtils.isEmpty(dayHistoryList)) {
                    historyList.add(new HistoryModel(selectedYear, month, dayHistoryList));
                }
            }
        }
        return historyList;
    }

    @Override
    public void onSearch(String keyword) {
        loadHistory(true, true, keyword);
    }

    @Override
    public void onCategoriesSelected(List<Long> selectedCategories) {
        labelIds = selectedCategories;
        reload(true);
    }

    @Override
    public void onSearchClick(String value) {
        searchView.setVisibility(View.GONE);
        searchView.setText("");
        reload(true);
    }

    @Override
    public void onStatesSelected(List<Integer> selectedStatues) {
        categoryIds = selectedStatues;
        reload(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_history;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_search) {
            searchView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        BroadcastReceiverUtil.unregisterReceiver(activity, refreshReceiver);
        unregisterReceiver();
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(UpdateActivityEvent event) {
        if (event != null) {
            reload(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected int getContentLayoutId() {
        return 0;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        historyModels.clear();
        selectedYear = TimeUtil.formatNow("yyyy");
        categoryIds = null;
        labelIds = null;
    }

    @Override
    protected void initView(final View rootView) {
        container = rootView.findViewById(R.id.rl_container);
        recyclerView = rootView.findViewById(R.id.elv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(
                new RecyclerViewDivider(activity, LinearLayoutManager.VERTICAL));
        initAdapter();
        recyclerView.setAdapter(adapter);

        dateSelector = getBinding().dateSelector;
        dateSelector
                .hideRange()
                .setRbWeekVisibility(View.GONE)
                .setListener(dateSelectionListener);
        dateSelector.setViewInfo("m");
        initPeriod(this.periodType);
        filterView = getBinding().filterProperty;
        filterView.setFilterCallback(this);
        searchIcon = rootView.findViewById(R.id.iv_search);
        searchIcon.setOnClickListener(this);
        searchView = getBinding().searchView;
        searchView.setSearchClickListener(this);

        // Pairs with the unregister call in onDestroyView.
        BroadcastReceiverUtil.registerReceiver(
                activity, refreshReceiver, "com.seltarel.timelogger.REFRESH_TLOGGER");

        registerReceiver();
    }

    private void initPeriod(String type) {

    }

    /**
     * A "y" period clears month and day, "m" clears only day, and any other type keeps all three;
     * every change reloads from the top.
     */
    DateSelectorView.OnDateSelectedListener dateSelectionListener =
            new DateSelectorView.OnDateSelectedListener() {
                @Override
                public void onDateChanged(
                        String year, String month, String day, int week, String periodType) {
                    if (TextUtils.equals(periodType, "y")) {
                        selectedYear = year;
                        selectedMonth = "";
                        selectedDay = "";
                    } else if (TextUtils.equals(periodType, "m")) {
                        selectedYear = year;
                        selectedMonth = month;
                        selectedDay = "";
                    } else {
                        selectedYear = year;
                        selectedMonth = month;
                        selectedDay = day;
                    }
                    reload(true);
                }

                @Override
                public void onRangeSelected(String dateFrom, String dateTo) {
                }
            };
}
