/*
 * Declares the DateSelectorView, FrameLayout and VipMaskView of the fragment_parent_timeline_view
 * layout as typed final fields, plus static methods that produce a binding for that layout. The
 * inflate overloads call ViewDataBinding.inflateInternal and the bind overloads call
 * ViewDataBinding.bind, both with R.layout.fragment_parent_timeline_view. The variants without a
 * component fill in DataBindingUtil's default component. Callers then use the fields instead of
 * finding views by id.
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
import com.seltarel.timelogger.view.VipMaskView;

/**
 * Binding for fragment_parent_timeline_view: the date selector, the timeline container and the VIP mask. Holds the views with ids.
 */
public abstract class FragmentParentTimelineViewBinding extends ViewDataBinding {
    @NonNull
    public final DateSelectorView dateSelectorView;

    @NonNull
    public final FrameLayout flTimelineViewContent;

    @NonNull
    public final VipMaskView maskView;

    /**
     * Called by a subclass with the views it found by id; the base constructor receives the root
     * and the count of observable fields.
     */
    protected FragmentParentTimelineViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , DateSelectorView dateSelectorView
            , FrameLayout flTimelineViewContent
            , VipMaskView maskView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateSelectorView = dateSelectorView;
        this.flTimelineViewContent = flTimelineViewContent;
        this.maskView = maskView;
    }

    @NonNull
    public static FragmentParentTimelineViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentParentTimelineViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; either way a non-null
        // root supplies the layout params of the returned root view.
        return ViewDataBinding.<FragmentParentTimelineViewBinding>inflateInternal(inflater, R.layout.fragment_parent_timeline_view, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentParentTimelineViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentParentTimelineViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentParentTimelineViewBinding>inflateInternal(inflater, R.layout.fragment_parent_timeline_view, null, false, component);
    }

    /**
     * The returned binding's fields point at views inside the given view; no new views are
     * inflated.
     */
    public static FragmentParentTimelineViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentParentTimelineViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from fragment_parent_timeline_view.
        return (FragmentParentTimelineViewBinding)bind(component, view, R.layout.fragment_parent_timeline_view);
    }
}
