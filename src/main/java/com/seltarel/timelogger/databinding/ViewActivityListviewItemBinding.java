/*
 * Typed handle for one running-activity row layout, exposing eight views as final fields: the
 * Chronometer, the delete, resume-or-pause and stop images, the icon, the row container, and the
 * category name and remark texts. Each inflate overload passes this layout's id to
 * inflateInternal, using DataBindingUtil's default component when none is given. The bind
 * overloads wrap an already inflated row. A subclass supplies the views through the protected
 * constructor in field-name order.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.view.IconfontView;

/**
 * Binding for view_activity_listview_item: one running activity with its timer and controls. Holds the views with ids.
 */
public abstract class ViewActivityListviewItemBinding extends ViewDataBinding {
    /**
     * A platform Chronometer, which counts up from its base time once started, so callers drive
     * the timer through its base and start and stop calls.
     */
    @NonNull
    public final Chronometer chronometer;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final IconfontView ivIcon;

    /**
     * One image for both actions, so callers switch its picture to match the activity's state.
     */
    @NonNull
    public final ImageView ivResumeOrPause;

    @NonNull
    public final ImageView ivStop;

    /**
     * The row container holding the icon, texts and controls.
     */
    @NonNull
    public final RelativeLayout rlActivity;

    @NonNull
    public final TextView tvCategoryName;

    @NonNull
    public final TextView tvRemark;

    /**
     * The eight view arguments follow field-name order, so a subclass must pass each mapped view
     * under its matching name or a field gets the wrong view.
     */
    protected ViewActivityListviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Chronometer chronometer
            , ImageView ivDelete
            , IconfontView ivIcon
            , ImageView ivResumeOrPause
            , ImageView ivStop
            , RelativeLayout rlActivity
            , TextView tvCategoryName
            , TextView tvRemark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chronometer = chronometer;
        this.ivDelete = ivDelete;
        this.ivIcon = ivIcon;
        this.ivResumeOrPause = ivResumeOrPause;
        this.ivStop = ivStop;
        this.rlActivity = rlActivity;
        this.tvCategoryName = tvCategoryName;
        this.tvRemark = tvRemark;
    }

    @NonNull
    public static ViewActivityListviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the row to root; false takes only root's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewActivityListviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes the binding returned, so the cast to this type holds.
        return ViewDataBinding.<ViewActivityListviewItemBinding>inflateInternal(inflater, R.layout.view_activity_listview_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewActivityListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the row's XML layout parameters unapplied until it is
        // added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewActivityListviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewActivityListviewItemBinding>inflateInternal(inflater, R.layout.view_activity_listview_item, null, false, component);
    }

    public static ViewActivityListviewItemBinding bind(@NonNull View view) {
        // Wraps an existing row view, such as one reused by a list, without inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewActivityListviewItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from view_activity_listview_item.
        return (ViewActivityListviewItemBinding)bind(component, view, R.layout.view_activity_listview_item);
    }
}
