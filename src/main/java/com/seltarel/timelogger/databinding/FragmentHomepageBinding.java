/*
 * Gives typed access to bannerContainer, tvUpdate, two RecyclerViews and the btnStopAll
 * FloatingActionButton, whether it inflates fragment_homepage or binds a tree already inflated
 * from it. The overloads differ only in parent, attachment and component. All of them end in a
 * ViewDataBinding helper given this layout id, and a subclass supplies the five views.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.seltarel.timelogger.R;

/**
 * Binding for fragment_homepage: the category grid, the running activities and the stop-all button. Holds the views with ids.
 */
public abstract class FragmentHomepageBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final FloatingActionButton btnStopAll;

    @NonNull
    public final RecyclerView recyclerViewActive;

    /**
     * Two separate lists: recyclerViewCategorys and recyclerViewActive are different views, and
     * each needs its own adapter and layout manager before it shows items.
     */
    @NonNull
    public final RecyclerView recyclerViewCategorys;

    @NonNull
    public final TextView tvUpdate;

    /**
     * Parameters follow the field order; all five references are final once assigned.
     */
    protected FragmentHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout bannerContainer
            , FloatingActionButton btnStopAll
            , RecyclerView recyclerViewActive
            , RecyclerView recyclerViewCategorys
            , TextView tvUpdate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.btnStopAll = btnStopAll;
        this.recyclerViewActive = recyclerViewActive;
        this.recyclerViewCategorys = recyclerViewCategorys;
        this.tvUpdate = tvUpdate;
    }

    /**
     * Uses the default component kept by DataBindingUtil, which is null unless the app has set
     * one.
     */
    @NonNull
    public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated view is added to root; a non-null root also provides its
     * layout parameters.
     */
    @Deprecated
    @NonNull
    public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomepageBinding>inflateInternal(inflater, R.layout.fragment_homepage, root, attachToRoot, component);
    }

    /**
     * No parent and no attachment: the caller decides where the returned root goes.
     */
    @NonNull
    public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomepageBinding>inflateInternal(inflater, R.layout.fragment_homepage, null, false, component);
    }

    public static FragmentHomepageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomepageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from fragment_homepage.
        return (FragmentHomepageBinding)bind(component, view, R.layout.fragment_homepage);
    }
}
