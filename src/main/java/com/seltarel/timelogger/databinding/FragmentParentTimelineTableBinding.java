/*
 * Declares the DateSelectorView and FrameLayout of the fragment_parent_timeline_table layout as
 * typed final fields and offers static ways to get a binding for it. Inflating goes through
 * ViewDataBinding.inflateInternal with R.layout.fragment_parent_timeline_table, and binding an
 * existing view goes through ViewDataBinding.bind. The overloads without a component supply
 * DataBindingUtil's default one. Callers reach the views through the fields instead of looking
 * them up by id.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.view.DateSelectorView;

/**
 * Binding for fragment_parent_timeline_table: the date selector and the table container. Holds the views with ids.
 */
public abstract class FragmentParentTimelineTableBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flTimelineContent;

    @NonNull
    public final DateSelectorView timeFilter;

    /**
     * Fields are assigned only here, so each keeps the view found at construction for the
     * binding's lifetime.
     */
    protected FragmentParentTimelineTableBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flTimelineContent
            , DateSelectorView timeFilter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTimelineContent = flTimelineContent;
        this.timeFilter = timeFilter;
    }

    @NonNull
    public static FragmentParentTimelineTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentParentTimelineTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentParentTimelineTableBinding>inflateInternal(inflater, R.layout.fragment_parent_timeline_table, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentParentTimelineTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentParentTimelineTableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the layout's root LayoutParams from XML
        // are not applied until the caller adds the view to a parent.
        return ViewDataBinding.<FragmentParentTimelineTableBinding>inflateInternal(inflater, R.layout.fragment_parent_timeline_table, null, false, component);
    }

    /**
     * Binds a root view that was already inflated, so the layout is not inflated a second time.
     */
    public static FragmentParentTimelineTableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentParentTimelineTableBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from fragment_parent_timeline_table.
        return (FragmentParentTimelineTableBinding)bind(component, view, R.layout.fragment_parent_timeline_table);
    }
}
