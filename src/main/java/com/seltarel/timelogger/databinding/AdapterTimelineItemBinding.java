/*
 * Gives typed access to the four id-bearing views of adapter_timeline_item: a TextView, two plain
 * Views and an IconfontView. The layout is either inflated through ViewDataBinding.inflateInternal
 * or an existing root is wrapped through ViewDataBinding.bind. In both cases the binding built for
 * this layout id receives the views in its protected constructor. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
import com.seltarel.timelogger.view.IconfontView;

/**
 * Binding for adapter_timeline_item: one bar of the timeline. Holds the views with ids.
 */
public abstract class AdapterTimelineItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView categoryName;

    /**
     * Typed as plain View, so only View methods, such as setBackgroundColor or changing layout
     * parameters, are available without a cast.
     */
    @NonNull
    public final View colorBar;

    /**
     * IconfontView comes from this app's view package; the binding only holds the reference.
     */
    @NonNull
    public final IconfontView iconView;

    @NonNull
    public final View timeBar;

    /**
     * Parameters come in alphabetical field order, which a subclass must match when passing its
     * binding slots.
     */
    protected AdapterTimelineItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView categoryName
            , View colorBar
            , IconfontView iconView
            , View timeBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryName = categoryName;
        this.colorBar = colorBar;
        this.iconView = iconView;
        this.timeBar = timeBar;
    }

    @NonNull
    public static AdapterTimelineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterTimelineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterTimelineItemBinding>inflateInternal(inflater, R.layout.adapter_timeline_item, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterTimelineItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterTimelineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached tree; the caller adds the root view to a parent.
        return ViewDataBinding.<AdapterTimelineItemBinding>inflateInternal(inflater, R.layout.adapter_timeline_item, null, false, component);
    }

    public static AdapterTimelineItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterTimelineItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from adapter_timeline_item.
        return (AdapterTimelineItemBinding)bind(component, view, R.layout.adapter_timeline_item);
    }
}
