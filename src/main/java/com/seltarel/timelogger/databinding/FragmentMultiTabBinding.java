/*
 * Declares the TabLayout and ViewPager of the fragment_multi_tab layout as typed final fields and
 * offers static ways to obtain a binding for it. Each overload without a component passes
 * DataBindingUtil's default component to its deprecated counterpart, which hands
 * R.layout.fragment_multi_tab to ViewDataBinding.inflateInternal or bind. The fields are set once
 * in the constructor, which a subclass calls after finding the views.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.seltarel.timelogger.R;

/**
 * Binding for fragment_multi_tab: the tabs and their pages. Holds the views with ids.
 */
public abstract class FragmentMultiTabBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * _localFieldCount is passed to ViewDataBinding unchanged; it is the number of observable
     * fields the subclass registers.
     */
    protected FragmentMultiTabBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TabLayout tabLayout
            , ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentMultiTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMultiTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding for its root view. When
        // attachToRoot is false the view is not added to root, though a non-null root still
        // supplies its layout params.
        return ViewDataBinding.<FragmentMultiTabBinding>inflateInternal(inflater, R.layout.fragment_multi_tab, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMultiTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMultiTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMultiTabBinding>inflateInternal(inflater, R.layout.fragment_multi_tab, null, false, component);
    }

    public static FragmentMultiTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMultiTabBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from fragment_multi_tab.
        return (FragmentMultiTabBinding)bind(component, view, R.layout.fragment_multi_tab);
    }
}
