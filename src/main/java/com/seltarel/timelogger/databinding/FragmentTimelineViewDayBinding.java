/*
 * Typed handle for the day-list layout, exposing its single view with an id, the RecyclerView, as
 * a final field set once by the protected constructor. Every inflate overload ends in
 * inflateInternal with this layout's id; those without a component argument pass DataBindingUtil's
 * default. The bind overloads wrap a view that was already inflated from the same layout instead
 * of inflating a new one.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.timelogger.R;

/**
 * Binding for fragment_timeline_view_day: a layout whose root is the day list. Holds the views with ids.
 */
public abstract class FragmentTimelineViewDayBinding extends ViewDataBinding {
    /**
     * Filled once by the constructor and never reassigned; a subclass supplies it from the mapped
     * views.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; it is passed
     * straight to ViewDataBinding.
     */
    protected FragmentTimelineViewDayBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentTimelineViewDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTimelineViewDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which binding comes back, so the cast through the type argument
        // matches this class.
        return ViewDataBinding.<FragmentTimelineViewDayBinding>inflateInternal(inflater, R.layout.fragment_timeline_view_day, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTimelineViewDayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, which leaves the root's XML layout parameters unapplied until
        // a container adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTimelineViewDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTimelineViewDayBinding>inflateInternal(inflater, R.layout.fragment_timeline_view_day, null, false, component);
    }

    public static FragmentTimelineViewDayBinding bind(@NonNull View view) {
        // For a view inflated elsewhere, such as by a plain LayoutInflater call, that still needs
        // typed access to its children.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTimelineViewDayBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_timeline_view_day layout.
        return (FragmentTimelineViewDayBinding)bind(component, view, R.layout.fragment_timeline_view_day);
    }
}
