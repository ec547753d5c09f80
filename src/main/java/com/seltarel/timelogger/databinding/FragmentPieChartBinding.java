/*
 * Declares the PieChart, RecyclerView and three TextViews of the fragment_pie_chart layout as
 * typed final fields, and static methods that produce a binding for that layout. Inflating goes
 * through ViewDataBinding.inflateInternal and binding an existing view through
 * ViewDataBinding.bind, both keyed by R.layout.fragment_pie_chart. Overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones. The five fields are set once in
 * the constructor.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.seltarel.timelogger.R;

/**
 * Binding for fragment_pie_chart: the chart, its labels and the legend list. Holds the views with ids.
 */
public abstract class FragmentPieChartBinding extends ViewDataBinding {
    @NonNull
    public final PieChart chart;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvShowTime;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTotalSpendTime;

    /**
     * Parameters are in field-name order. The subclass maps its slot array onto them, so its casts
     * must follow this order.
     */
    protected FragmentPieChartBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PieChart chart
            , RecyclerView recyclerView
            , TextView tvShowTime
            , TextView tvTips
            , TextView tvTotalSpendTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.recyclerView = recyclerView;
        this.tvShowTime = tvShowTime;
        this.tvTips = tvTips;
        this.tvTotalSpendTime = tvTotalSpendTime;
    }

    @NonNull
    public static FragmentPieChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPieChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPieChartBinding>inflateInternal(inflater, R.layout.fragment_pie_chart, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPieChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPieChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root's XML LayoutParams are dropped until
        // the caller attaches the view.
        return ViewDataBinding.<FragmentPieChartBinding>inflateInternal(inflater, R.layout.fragment_pie_chart, null, false, component);
    }

    /**
     * Uses the default component; the result's fields point at views inside the given view rather
     * than new ones.
     */
    public static FragmentPieChartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPieChartBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from fragment_pie_chart.
        return (FragmentPieChartBinding)bind(component, view, R.layout.fragment_pie_chart);
    }
}
