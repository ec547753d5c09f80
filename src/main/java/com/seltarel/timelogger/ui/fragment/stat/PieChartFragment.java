/*
 * Shows the time spent per category as a pie chart with a two-column legend list. A total-time
 * line and a text for the long-pressed slice sit alongside it. loadDataFromBundle resets items and
 * totalSpend; addData keeps only categories with positive totalSpendTime and sums them into
 * totalSpend; sortData orders them with CategoryComparator. loadData then builds one pie entry and
 * one colour per item, picks a readable label colour for each slice, and passes the same colour
 * array to the chart and the legend adapter. Slice x positions are used directly as indices into
 * items, which works because entries are built from items in order with the same positive-time
 * filter.
 */
package com.seltarel.timelogger.ui.fragment.stat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.app.base.fragment.BaseBindingRecyclerViewFragment;
import com.common.app.ui.util.PieChartUtil;
import com.common.framework.util.BroadcastReceiverUtil;
import com.common.framework.util.CollectionUtils;
import com.common.framework.util.ColorUtil;
import com.common.framework.util.DensityUtil;
import com.common.framework.util.LogUtils;
import com.common.framework.util.ResourceUtil;
import com.common.framework.view.recyclerview.decoration.GridItemDecoration;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.databinding.FragmentPieChartBinding;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.ui.adapter.RAdapterPieChartLegendItem;
import com.seltarel.timelogger.util.NavigationUtil;

import foreground.AppForeground;

import comparator.CategoryComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import settings.TimeLoggerSettings;

public class PieChartFragment extends BaseBindingRecyclerViewFragment<CategoryModel, FragmentPieChartBinding> {
    private static final String TAG = "PieChartFragment";
    private PieChart pieChart;
    private TextView labelText;
    private TextView selectedText;
    private TextView totalSpendText;
    /**
     * Rebuilt on each loadData and index-aligned with items, together with colorList, which holds
     * each entry's colour string.
     */
    ArrayList<PieEntry> pieEntries = new ArrayList<>();
    List<String> colorList = new ArrayList<>();
    /**
     * Sum of positive totalSpendTime over the current items, reset on each bundle load.
     */
    private long totalSpend;

    BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) return;
            String action = intent.getAction();
            switch (action) {
                // The order matters: the bundle load recomputes totalSpend before updateCenterText
                // shows it, and loadData then redraws the chart from the new items.
                case "com.seltarel.timelogger.UPDATE_TLOGGER.FRAGMENT_NOTIFY_FRAGMENT":
                    Bundle bundle = intent.getExtras();
                    loadDataFromBundle(bundle);
                    updateCenterText();
                    loadData();
                    break;
            }
        }
    };

    private void loadDataFromBundle(Bundle bundle) {
        items.clear();
        totalSpend = 0;
        if (bundle != null) {
            addData((ArrayList<CategoryModel>) bundle.getSerializable("dataList"));
            sortData();
        }
    }

    /**
     * Clears the long-press text. The total is shown only when AppForeground reports the app in
     * the foreground; otherwise it is blanked.
     */
    private void updateCenterText() {
        if (selectedText != null) {
            selectedText.setText("");
        }

        if (totalSpendText != null) {
            if (AppForeground.isForeground()) {
                String totalTimeDuration = CategoryModel.getSpendTime(totalSpend);
                totalSpendText.setText(ResourceUtil.getString(activity, R.string.total_spend_time_colon) + totalTimeDuration);
            } else {
                totalSpendText.setText("");
            }
        }
    }


    @Override
    protected void loadData() {

        // Cleared first so a reload replaces, rather than extends, the slices and colours.
        pieEntries.clear();
        colorList.clear();

        if (!CollectionUtils.isEmpty(items)) {
            for (CategoryModel e : items) {
                if (e != null && e.totalSpendTime > 0) {
                    String label = String.format("%s", e.getStatCategoryName());
                    // Slices under 1 percent get an empty label and, just below, no connecting
                    // line.
                    if (e.timePercent < 1) {
                        label = "";
                    }
                    // The slice value is the raw spent time, not the percentage.
                    float spendTime = e.totalSpendTime;
                    PieEntry pieEntry = new PieEntry(spendTime, label);
                    if (e.timePercent < 1) {
                        pieEntry.setEnableLine(false);
                    }
                    pieEntries.add(pieEntry);
                    colorList.add(e.getStatColor());
                }
            }
        }

        int[] colors = getColors(colorList);
        if (!CollectionUtils.isEmpty(pieEntries)) {
            int length = colors.length;
            for (int i = 0; i < pieEntries.size(); i++) {
                try {
                    PieEntry pieEntry = pieEntries.get(i);
                    // Colours are reused cyclically when there are fewer colours than entries;
                    // e.g. 5 entries and 3 colours give entry 3 colour 0. With an empty colour
                    // array, i % 0 throws ArithmeticException, which the catch absorbs, leaving
                    // the label colour unset.
                    int j = i % length;
                    int color = colors[j];
                    // White labels on dark slices and black on light ones keep the text readable.
                    if (ColorUtil.isDarkColor(color)) {
                        pieEntry.setLabelColor(Color.WHITE);
                    } else {
                        pieEntry.setLabelColor(Color.BLACK);
                    }
                    LogUtils.log(TAG, pieEntry.getLabel() + " color:" + color + "j:" + i + " isDark:" + ColorUtil.isDarkColor(color));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }


            }

        }

        PieChartUtil.setData(pieChart, pieEntries, colors, new PercentFormatter(pieChart) {
            @Override
            public String getFormattedValue(float value) {
                String p = mFormat.format(value) + " %";

                // Values at or below 1 get no text; e.g. 0.8 shows nothing, while 12.5 shows
                // mFormat's text for 12.5 followed by " %".
                return value <= 1 ? "" : p;
            }
        });

        ((RAdapterPieChartLegendItem) adapter).setColors(colors);
    }


    @Override
    protected RecyclerView getRecyclerView() {
        return ((FragmentPieChartBinding) getBinding()).recyclerView;
    }

    @Override
    public void onItemClick(RecyclerView.ViewHolder viewHolder, int viewType) {

    }

    @Override
    public void onItemLongClick(RecyclerView.ViewHolder viewHolder, int viewType) {

    }

    @Override
    protected void onDataChanged() {
        super.onDataChanged();
        showLoading();
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<CategoryModel> list) {
        // The adapter starts with colours from whatever colorList holds when it is created;
        // loadData later replaces them through setColors.
        return new RAdapterPieChartLegendItem(activity, list, getColors(colorList));
    }

    @Override
    protected void addItemDecoration() {
        // Spacing of 15dp, converted to pixels, for two columns, matching the two spans of the
        // grid layout manager below.
        recyclerView.addItemDecoration(new GridItemDecoration(2, DensityUtil.dp2px(activity, 15), false));
    }

    @Override
    protected void initLayoutManager() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    OnChartValueSelectedListener valueSelectedListener = new OnChartValueSelectedListener() {
        @Override
        public void onValueSelected(Entry e, Highlight h) {
            if (pieChart != null) {
                // The highlight's x is the slice position, used directly as an index into items;
                // e.g. selecting the third slice gives 2 and opens that category's stat page.
                int index = (int) h.getX();
                if (index < 0 || index >= items.size()) {
                    return;
                }
                CategoryModel categoryModel = items.get(index);
                NavigationUtil.openStatPage(activity, categoryModel, 1);
            }
        }

        @Override
        public void onNothingSelected() {
            if (pieChart != null) {
                pieChart.setCenterText("");
            }
            selectedText.setText("");
        }
    };

    public int[] getColors(List<String> list) {
        // The TimeLoggerSettings flag is passed to PieChartUtil.parseColors along with the colour
        // strings.
        return PieChartUtil.parseColors(list, TimeLoggerSettings.getInstance().isPieColorFollowIcon());
    }

    protected void addData(List<CategoryModel> models) {
        if (!CollectionUtils.isEmpty(models)) {
            CopyOnWriteArrayList<CategoryModel> categoryInfoModels = new CopyOnWriteArrayList<>();
            // Only positive times are kept and summed; e.g. times 1000, 0 and 2500 leave two items
            // and a totalSpend of 3500. A null or empty list changes nothing here, but
            // loadDataFromBundle has already reset both.
            totalSpend = 0;
            for (CategoryModel e : models) {
                if (e.totalSpendTime > 0) {
                    categoryInfoModels.add(e);
                    totalSpend += e.totalSpendTime;//总花费时间由所有分类相加
                }
            }
            items.addAll(categoryInfoModels);
        }
    }

    protected void sortData() {
        if (CollectionUtils.isEmpty(items)) {
            return;
        }

        Collections.sort(items, new CategoryComparator());

    }

    OnChartGestureListener gestureListener = new OnChartGestureListener() {
        @Override
        public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

        }

        @Override
        public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

        }

        @Override
        public void onChartLongPressed(MotionEvent me) {
            // Long-pressing a slice shows its name and spent time both in the chart centre and in
            // selectedText. A press whose index falls outside items clears both, and a press on no
            // slice changes nothing.
            Highlight high = pieChart.getHighlightByTouchPoint(me.getX(), me.getY());
            if (high != null) {
                int index = (int) high.getX();
                if (index < 0 || index >= items.size()) {
                    pieChart.setCenterText("");
                    selectedText.setText("");
                    return;
                }

                CategoryModel p = items.get(index);
                String info = p.categoryName + " " + p.getTotalSpendTime();
                pieChart.setCenterText(info);
                selectedText.setText(info);

            }

        }

        @Override
        public void onChartDoubleTapped(MotionEvent me) {

        }

        @Override
        public void onChartSingleTapped(MotionEvent me) {
        }

        @Override
        public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

        }

        @Override
        public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

        }

        @Override
        public void onChartTranslate(MotionEvent me, float dX, float dY) {

        }
    };


    @Override
    protected int getContentLayoutId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pie_chart;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // Reads getArguments() rather than the bundle parameter, after the base argument handling.
        loadDataFromBundle(getArguments());

    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        pieChart = ((FragmentPieChartBinding) getBinding()).chart;

        labelText = ((FragmentPieChartBinding) getBinding()).tvTips;
        selectedText = ((FragmentPieChartBinding) getBinding()).tvShowTime;
        totalSpendText = ((FragmentPieChartBinding) getBinding()).tvTotalSpendTime;
        // Run once here so the total line reflects the argument data as soon as the views are
        // bound.
        updateCenterText();

        PieChartUtil.setupChart(pieChart, valueSelectedListener, gestureListener);
        BroadcastReceiverUtil.registerLocalReceiver(updateReceiver, "com.seltarel.timelogger.UPDATE_TLOGGER.FRAGMENT_NOTIFY_FRAGMENT");

        showLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (totalSpendText != null) {
            // Unlike updateCenterText, this writes the total without checking AppForeground, so
            // the line is restored whenever the fragment resumes.
            totalSpendText.setText(ResourceUtil.getString(activity, R.string.total_spend_time_colon) + CategoryModel.getSpendTime(totalSpend));
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering here pairs with the registration in initView.
        BroadcastReceiverUtil.unregisterLocalReceiver(updateReceiver);
        super.onDestroyView();
    }

}
