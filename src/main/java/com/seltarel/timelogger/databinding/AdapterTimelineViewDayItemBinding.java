/*
 * Declares the twelve view fields of the day timeline item layout and the static ways to obtain a
 * binding for it. Every inflate overload ends in inflateInternal with
 * adapter_timeline_view_day_item, and every bind overload ends in the base bind for that layout
 * id. The overloads without a component argument fill in DataBindingUtil's default component,
 * which is null unless one was set.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.view.IconfontView;

/**
 * Binding for adapter_timeline_view_day_item: one activity of the day timeline. Holds the views with ids.
 */
public abstract class AdapterTimelineViewDayItemBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor, so it refers to the same view
     * for the life of the binding.
     */
    @NonNull
    public final TextView beginClock;

    @NonNull
    public final TextView beginTime;

    @NonNull
    public final TextView categoryName;

    @NonNull
    public final TextView crossDayTag;

    @NonNull
    public final TextView endClock;

    @NonNull
    public final IconfontView iconView;

    @NonNull
    public final LinearLayout itemContent;

    @NonNull
    public final View lineBottom;

    @NonNull
    public final View lineTop;

    @NonNull
    public final View node;

    @NonNull
    public final TextView spendTime;

    @NonNull
    public final TextView stateLabel;

    /**
     * Parameters are positional and in alphabetical order. AdapterTimelineViewDayItemBindingImpl
     * fills them from its mapped slots, for example beginClock from slot 1 (begin_clock) and
     * beginTime from slot 10 (begin_time). Swapping two TextView arguments still compiles but
     * wires the wrong views.
     */
    protected AdapterTimelineViewDayItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView beginClock
            , TextView beginTime
            , TextView categoryName
            , TextView crossDayTag
            , TextView endClock
            , IconfontView iconView
            , LinearLayout itemContent
            , View lineBottom
            , View lineTop
            , View node
            , TextView spendTime
            , TextView stateLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.beginClock = beginClock;
        this.beginTime = beginTime;
        this.categoryName = categoryName;
        this.crossDayTag = crossDayTag;
        this.endClock = endClock;
        this.iconView = iconView;
        this.itemContent = itemContent;
        this.lineBottom = lineBottom;
        this.lineTop = lineTop;
        this.node = node;
        this.spendTime = spendTime;
        this.stateLabel = stateLabel;
    }

    @NonNull
    public static AdapterTimelineViewDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterTimelineViewDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater rules: with attachToRoot false, a non-null root only supplies
        // layout params; with true and a non-null root, the new view is added to root.
        return ViewDataBinding.<AdapterTimelineViewDayItemBinding>inflateInternal(inflater, R.layout.adapter_timeline_view_day_item, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterTimelineViewDayItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the root view to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterTimelineViewDayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterTimelineViewDayItemBinding>inflateInternal(inflater, R.layout.adapter_timeline_view_day_item, null, false, component);
    }

    public static AdapterTimelineViewDayItemBinding bind(@NonNull View view) {
        // For a view already inflated from this layout by other means, such as a plain
        // LayoutInflater call.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterTimelineViewDayItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from adapter_timeline_view_day_item.
        return (AdapterTimelineViewDayItemBinding)bind(component, view, R.layout.adapter_timeline_view_day_item);
    }
}
