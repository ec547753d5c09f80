/*
 * Gives typed access to the summary text view and the MPAndroidChart LineChart of
 * fragment_all_categories_line_chart, whether the layout is freshly inflated or an existing tree
 * is bound. Every inflate and bind overload reaches a ViewDataBinding helper with this layout id,
 * and a subclass passes in the two views it locates.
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

import com.github.mikephil.charting.charts.LineChart;
import com.seltarel.timelogger.R;

/**
 * Binding for fragment_all_categories_line_chart: the summary and the chart. Holds the views with ids.
 */
public abstract class FragmentAllCategoriesLineChartBinding extends ViewDataBinding {
    /**
     * A LineChart from the charting library; the view at this id in the layout must be of that
     * type for the subclass cast to succeed.
     */
    @NonNull
    public final LineChart lineChart;

    @NonNull
    public final TextView tvSummary;

    /**
     * Both references are final and fixed here; the local field count goes straight to the base
     * class.
     */
    protected FragmentAllCategoriesLineChartBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LineChart lineChart
            , TextView tvSummary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineChart = lineChart;
        this.tvSummary = tvSummary;
    }

    /**
     * Passes the default component from DataBindingUtil, which is null unless one was set.
     */
    @NonNull
    public static FragmentAllCategoriesLineChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAllCategoriesLineChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAllCategoriesLineChartBinding>inflateInternal(inflater, R.layout.fragment_all_categories_line_chart, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, leaving the placement of the root to the caller.
     */
    @NonNull
    public static FragmentAllCategoriesLineChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAllCategoriesLineChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAllCategoriesLineChartBinding>inflateInternal(inflater, R.layout.fragment_all_categories_line_chart, null, false, component);
    }

    /**
     * Binds an already inflated tree, again with the default component.
     */
    public static FragmentAllCategoriesLineChartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAllCategoriesLineChartBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from fragment_all_categories_line_chart.
        return (FragmentAllCategoriesLineChartBinding)bind(component, view, R.layout.fragment_all_categories_line_chart);
    }
}
