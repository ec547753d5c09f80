/*
 * Typed handle for one history record layout, exposing eleven views as final fields: the swipe
 * container at the root, the item row, the delete button, the category icon and name, and the
 * state, begin, end, cross-day, spend-time and remark texts. Every inflate overload reaches
 * inflateInternal with this layout's id, using DataBindingUtil's default component when none is
 * passed. The bind overloads wrap a view already inflated from the layout. A subclass supplies the
 * mapped views through the protected constructor in field-name order.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.framework.view.customview.MySwipeLayout;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.view.IconfontView;

/**
 * Binding for view_activity_info_item: one history record; swiping shows the delete button. Holds the views with ids.
 */
public abstract class ViewActivityInfoItemBinding extends ViewDataBinding {
    /**
     * A TextView, not a Button, so click handling is attached to it directly by callers.
     */
    @NonNull
    public final TextView btnDelete;

    @NonNull
    public final IconfontView ivCategory;

    /**
     * The row content inside the swipe container, distinct from the root swipeLayout.
     */
    @NonNull
    public final RelativeLayout rlItem;

    /**
     * The layout's root; the other views all sit inside it.
     */
    @NonNull
    public final MySwipeLayout swipeLayout;

    @NonNull
    public final TextView tvBeginTime;

    @NonNull
    public final TextView tvCategoryName;

    /**
     * Separate from the begin and end times so the cross-day text can be set on its own.
     */
    @NonNull
    public final TextView tvCrossDay;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvSpendTime;

    @NonNull
    public final TextView tvState;

    /**
     * The eleven view arguments are ordered by field name, not by position in the layout, so a
     * subclass must pass each mapped view under its matching name.
     */
    protected ViewActivityInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView btnDelete
            , IconfontView ivCategory
            , RelativeLayout rlItem
            , MySwipeLayout swipeLayout
            , TextView tvBeginTime
            , TextView tvCategoryName
            , TextView tvCrossDay
            , TextView tvEndTime
            , TextView tvRemark
            , TextView tvSpendTime
            , TextView tvState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.ivCategory = ivCategory;
        this.rlItem = rlItem;
        this.swipeLayout = swipeLayout;
        this.tvBeginTime = tvBeginTime;
        this.tvCategoryName = tvCategoryName;
        this.tvCrossDay = tvCrossDay;
        this.tvEndTime = tvEndTime;
        this.tvRemark = tvRemark;
        this.tvSpendTime = tvSpendTime;
        this.tvState = tvState;
    }

    @NonNull
    public static ViewActivityInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the record view to root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewActivityInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the binding returned, which keeps the cast to this type valid.
        return ViewDataBinding.<ViewActivityInfoItemBinding>inflateInternal(inflater, R.layout.view_activity_info_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewActivityInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates parentless, so the root's XML layout parameters stay unapplied until a
        // container adds the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewActivityInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewActivityInfoItemBinding>inflateInternal(inflater, R.layout.view_activity_info_item, null, false, component);
    }

    public static ViewActivityInfoItemBinding bind(@NonNull View view) {
        // For a record view that already exists, such as one being reused in a list.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewActivityInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from view_activity_info_item.
        return (ViewActivityInfoItemBinding)bind(component, view, R.layout.view_activity_info_item);
    }
}
