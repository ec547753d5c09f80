/*
 * Gives typed access to the HorizontalBarChart and the time text view of
 * fragment_horizontal_bar_chart, either by inflating that layout or by binding a tree already
 * inflated from it. Each overload ends in a ViewDataBinding helper with this layout id, and a
 * subclass passes in the two views it finds.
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

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.seltarel.timelogger.R;

/**
 * Binding for fragment_horizontal_bar_chart: the time label and the chart. Holds the views with ids.
 */
public abstract class FragmentHorizontalBarChartBinding extends ViewDataBinding {
    /**
     * A chart class from the charting library; the view at this id in the layout must be of that
     * type.
     */
    @NonNull
    public final HorizontalBarChart barChart;

    @NonNull
    public final TextView tvShowTime;

    /**
     * Both references are fixed here; the local field count is passed on untouched.
     */
    protected FragmentHorizontalBarChartBinding(Object _bindingComponent, View _root, int _localFieldCount
            , HorizontalBarChart barChart
            , TextView tvShowTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barChart = barChart;
        this.tvShowTime = tvShowTime;
    }

    @NonNull
    public static FragmentHorizontalBarChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHorizontalBarChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHorizontalBarChartBinding>inflateInternal(inflater, R.layout.fragment_horizontal_bar_chart, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHorizontalBarChartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the caller places the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHorizontalBarChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHorizontalBarChartBinding>inflateInternal(inflater, R.layout.fragment_horizontal_bar_chart, null, false, component);
    }

    /**
     * Wraps an existing tree rather than inflating one, with the default component.
     */
    public static FragmentHorizontalBarChartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding by this layout id in the base class and narrows the result to this
     * type.
     */
    @Deprecated
    public static FragmentHorizontalBarChartBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from fragment_horizontal_bar_chart.
        return (FragmentHorizontalBarChartBinding)bind(component, view, R.layout.fragment_horizontal_bar_chart);
    }
}
