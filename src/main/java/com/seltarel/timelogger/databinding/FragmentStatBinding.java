/*
 * Declares the typed final fields for the fragment_stat layout: a DrawerLayout, a DateMenu, a
 * TimeFilterView, two LinearLayouts, a TabLayout and a ViewPager. The static inflate and bind
 * methods obtain a binding through ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_stat. The variants without a component pass DataBindingUtil's default
 * component to the deprecated ones. The fields are assigned once, by the constructor, from views a
 * subclass has found by id.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.view.DateMenu;
import com.seltarel.timelogger.view.TimeFilterView;

/**
 * Binding for fragment_stat: the statistics pages, their filters and the date menu drawer. Holds the views with ids.
 */
public abstract class FragmentStatBinding extends ViewDataBinding {
    @NonNull
    public final DateMenu dateMenu;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final LinearLayout llReport;

    @NonNull
    public final LinearLayout llTargetTime;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TimeFilterView timeFilter;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The seven view parameters are in field-name order, not layout order, so a subclass must
     * match its slot casts to this order.
     */
    protected FragmentStatBinding(Object _bindingComponent, View _root, int _localFieldCount
            , DateMenu dateMenu
            , DrawerLayout drawerLayout
            , LinearLayout llReport
            , LinearLayout llTargetTime
            , TabLayout tabLayout
            , TimeFilterView timeFilter
            , ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateMenu = dateMenu;
        this.drawerLayout = drawerLayout;
        this.llReport = llReport;
        this.llTargetTime = llTargetTime;
        this.tabLayout = tabLayout;
        this.timeFilter = timeFilter;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentStatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding for its root. With
        // attachToRoot true the root is added to root; with false it only gets root's layout
        // params.
        return ViewDataBinding.<FragmentStatBinding>inflateInternal(inflater, R.layout.fragment_stat, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the result is detached and has no LayoutParams from a parent
        // until the caller adds it.
        return ViewDataBinding.<FragmentStatBinding>inflateInternal(inflater, R.layout.fragment_stat, null, false, component);
    }

    public static FragmentStatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStatBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from fragment_stat.
        return (FragmentStatBinding)bind(component, view, R.layout.fragment_stat);
    }
}
