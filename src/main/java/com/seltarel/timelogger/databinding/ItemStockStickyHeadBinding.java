/*
 * Typed handle for the sticky group header layout, exposing its one view with an id, the name
 * TextView, as the final field stockName. The inflate overloads all pass this layout's id to
 * inflateInternal, and those without a component argument use DataBindingUtil's default. The bind
 * overloads attach to a view already inflated from the layout. A subclass receives the mapped view
 * and hands it to the protected constructor.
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

import com.seltarel.timelogger.R;

/**
 * Binding for item_stock_sticky_head: the group label. Holds the views with ids.
 */
public abstract class ItemStockStickyHeadBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor; text for the header is set on it by callers.
     */
    @NonNull
    public final TextView stockName;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
     */
    protected ItemStockStickyHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView stockName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stockName = stockName;
    }

    @NonNull
    public static ItemStockStickyHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view joins root or only takes its layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStockStickyHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing this layout's id is what selects the matching binding type for the cast.
        return ViewDataBinding.<ItemStockStickyHeadBinding>inflateInternal(inflater, R.layout.item_stock_sticky_head, root, attachToRoot, component);
    }

    @NonNull
    public static ItemStockStickyHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout parameters from the XML are not applied until it is
        // added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStockStickyHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemStockStickyHeadBinding>inflateInternal(inflater, R.layout.item_stock_sticky_head, null, false, component);
    }

    public static ItemStockStickyHeadBinding bind(@NonNull View view) {
        // Wraps an existing header view, for example one inflated by other code, instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStockStickyHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from item_stock_sticky_head.
        return (ItemStockStickyHeadBinding)bind(component, view, R.layout.item_stock_sticky_head);
    }
}
