/*
 * Exposes the three views of the dialog_remind_time_setting layout that have ids, an EditText, a
 * RecyclerView and a TextView. Static factories inflate that layout or wrap a view already
 * inflated from it. Each factory ends in ViewDataBinding.inflateInternal or bind with that layout
 * id, and the concrete binding fills the fields through the protected constructor. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.timelogger.R;

/**
 * Binding for dialog_remind_time_setting: the reminder input and list. Holds the views with ids.
 */
public abstract class DialogRemindTimeSettingBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Parameters are in alphabetical field order; the subclass casts its slots in this order.
     */
    protected DialogRemindTimeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText etContent
            , RecyclerView recyclerView
            , TextView tvConfirm) {
        // The subclass passes 0 local fields, so nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.recyclerView = recyclerView;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogRemindTimeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless set through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRemindTimeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root lends layout params; attachToRoot true also adds the new view to it.
        return ViewDataBinding.<DialogRemindTimeSettingBinding>inflateInternal(inflater, R.layout.dialog_remind_time_setting, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRemindTimeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRemindTimeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach: the caller must place the returned root itself.
        return ViewDataBinding.<DialogRemindTimeSettingBinding>inflateInternal(inflater, R.layout.dialog_remind_time_setting, null, false, component);
    }

    public static DialogRemindTimeSettingBinding bind(@NonNull View view) {
        // Wraps an existing view tree instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRemindTimeSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from dialog_remind_time_setting.
        return (DialogRemindTimeSettingBinding)bind(component, view, R.layout.dialog_remind_time_setting);
    }
}
