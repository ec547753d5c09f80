/*
 * Declares the FrameLayout and TabLayout of the fragment_timeline layout as typed final fields,
 * and static methods that produce a binding for that layout. Inflation calls
 * ViewDataBinding.inflateInternal and binding an existing view calls ViewDataBinding.bind, both
 * with R.layout.fragment_timeline. Overloads without a component hand DataBindingUtil's default
 * component to the deprecated ones.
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

import com.google.android.material.tabs.TabLayout;
import com.seltarel.timelogger.R;

/**
 * Binding for fragment_timeline: the tabs and the container of the timeline pages. Holds the views with ids.
 */
public abstract class FragmentTimelineBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flTimelineContainer;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Fields are assigned only here, so each keeps the view found at construction for the
     * binding's lifetime.
     */
    protected FragmentTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flTimelineContainer
            , TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTimelineContainer = flTimelineContainer;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; when false, a non-null
        // root only supplies its layout params.
        return ViewDataBinding.<FragmentTimelineBinding>inflateInternal(inflater, R.layout.fragment_timeline, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTimelineBinding>inflateInternal(inflater, R.layout.fragment_timeline, null, false, component);
    }

    /**
     * Binds a root view that was already inflated from fragment_timeline, so the layout is not
     * inflated a second time.
     */
    public static FragmentTimelineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTimelineBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from fragment_timeline.
        return (FragmentTimelineBinding)bind(component, view, R.layout.fragment_timeline);
    }
}
