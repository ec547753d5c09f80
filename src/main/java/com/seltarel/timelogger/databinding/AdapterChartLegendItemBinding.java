/*
 * Exposes the colour ImageView and the name TextView of adapter_chart_legend_item as final fields.
 * The inflate overloads inflate the layout through ViewDataBinding.inflateInternal, and bind wraps
 * a root that is already inflated. Either way the binding object is built for this layout id and
 * receives its views through the protected constructor. The overloads without a component argument
 * forward to the deprecated ones with DataBindingUtil.getDefaultComponent().
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;

/**
 * Binding for adapter_chart_legend_item: one legend entry. Holds the views with ids.
 */
public abstract class AdapterChartLegendItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivColor;

    @NonNull
    public final TextView tvName;

    /**
     * Only the views with ids get fields here; the subclass keeps the root LinearLayout as a
     * private reference.
     */
    protected AdapterChartLegendItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivColor
            , TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivColor = ivColor;
        this.tvName = tvName;
    }

    @NonNull
    public static AdapterChartLegendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterChartLegendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root at once, and the binding
        // still wraps the layout's own root view.
        return ViewDataBinding.<AdapterChartLegendItemBinding>inflateInternal(inflater, R.layout.adapter_chart_legend_item, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterChartLegendItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterChartLegendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<AdapterChartLegendItemBinding>inflateInternal(inflater, R.layout.adapter_chart_legend_item, null, false, component);
    }

    public static AdapterChartLegendItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterChartLegendItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from adapter_chart_legend_item.
        return (AdapterChartLegendItemBinding)bind(component, view, R.layout.adapter_chart_legend_item);
    }
}
