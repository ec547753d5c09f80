/*
 * Declares the view handles of the time record list row, a bindable TimeRecordBean slot, and the
 * ways to obtain the row from R.layout.adapter_time_record_item. Views arrive once through the
 * constructor and stay in public final fields. The bean is set through the abstract setTimeRecord
 * and read through getTimeRecord. inflateView builds a new row and bindView wraps an existing one;
 * the overloads without a component fill in DataBindingUtil's default component before delegating
 * to the deprecated ones.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;

public abstract class AdapterTimeRecordItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivIcon;

    @NonNull
    public final android.widget.LinearLayout layoutTime;

    @NonNull
    public final android.widget.LinearLayout layoutContent;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvSubtitle;

    @NonNull
    public final android.widget.TextView tvStartTime;

    @NonNull
    public final android.widget.TextView tvEndTime;

    @NonNull
    public final android.widget.TextView tvDuration;

    @NonNull
    public final android.widget.TextView tvRemark;

    @NonNull
    public final android.widget.TextView beginDate;

    @NonNull
    public final android.widget.TextView endDate;

    /**
     * Subclasses must pass the views in this exact order. It differs from alphabetical: ivIcon
     * first, tvRemark and then the two dates last.
     */
    protected AdapterTimeRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon, android.widget.LinearLayout layoutTime
        , android.widget.LinearLayout layoutContent, android.widget.TextView tvTitle, android.widget.TextView tvSubtitle
        , android.widget.TextView tvStartTime, android.widget.TextView tvEndTime, android.widget.TextView tvDuration
        , android.widget.TextView tvRemark, android.widget.TextView beginDate, android.widget.TextView endDate) {
        // The local field count sizes the set of observable fields ViewDataBinding tracks for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.layoutTime = layoutTime;
        this.layoutContent = layoutContent;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvStartTime = tvStartTime;
        this.tvEndTime = tvEndTime;
        this.tvDuration = tvDuration;
        this.tvRemark = tvRemark;
        this.beginDate = beginDate;
        this.endDate = endDate;
    }

    /**
     * Subclasses decide how the bean is stored and whether a rebind follows.
     */
    public abstract void setTimeRecord(@Nullable com.seltarel.timelogger.bean.TimeRecordBean TimeRecord);

    @Nullable
    public com.seltarel.timelogger.bean.TimeRecordBean getTimeRecord() {
        // Null until a subclass assigns mTimeRecord.
        return mTimeRecord;
    }
    /**
     * Protected so setTimeRecord in a subclass can assign it directly.
     */
    @Bindable
    protected com.seltarel.timelogger.bean.TimeRecordBean mTimeRecord;

    @NonNull
    public static AdapterTimeRecordItemBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterTimeRecordItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the row takes the parent's layout params
        // but is not added, which is the usual form in a list adapter.
        return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterTimeRecordItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding created for this layout is of this type.
        return (AdapterTimeRecordItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_time_record_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterTimeRecordItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row is neither attached nor sized by parent layout params.
        return (AdapterTimeRecordItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_time_record_item, null, false, component);
    }

    public static AdapterTimeRecordItemBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterTimeRecordItemBinding bindView(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view that is already this layout's root, creating one if none
        // exists, instead of inflating.
        return (AdapterTimeRecordItemBinding)bind(component, view, R.layout.adapter_time_record_item);
    }
}
