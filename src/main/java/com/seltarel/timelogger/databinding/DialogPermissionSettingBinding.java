/*
 * Exposes the seven views of the dialog_permission_setting layout that have ids as public final
 * fields. Static factories inflate that layout or wrap a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with that layout id, and the concrete
 * binding for the layout fills the fields through the protected constructor. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;

/**
 * Binding for dialog_permission_setting: one row and check box per permission. Holds the views with ids.
 */
public abstract class DialogPermissionSettingBinding extends ViewDataBinding {
    @NonNull
    public final TextView confirmView;

    @NonNull
    public final CheckBox lockScreenCheck;

    @NonNull
    public final RelativeLayout lockScreenRow;

    @NonNull
    public final CheckBox notificationCheck;

    @NonNull
    public final RelativeLayout notificationRow;

    @NonNull
    public final CheckBox overlayCheck;

    @NonNull
    public final RelativeLayout overlayRow;

    /**
     * Parameters follow alphabetical field order. The subclass casts its slots in this order, so a
     * new view must be added in matching places on both sides.
     */
    protected DialogPermissionSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView confirmView
            , CheckBox lockScreenCheck
            , RelativeLayout lockScreenRow
            , CheckBox notificationCheck
            , RelativeLayout notificationRow
            , CheckBox overlayCheck
            , RelativeLayout overlayRow) {
        // _localFieldCount sizes the parent's table of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmView = confirmView;
        this.lockScreenCheck = lockScreenCheck;
        this.lockScreenRow = lockScreenRow;
        this.notificationCheck = notificationCheck;
        this.notificationRow = notificationRow;
        this.overlayCheck = overlayCheck;
        this.overlayRow = overlayRow;
    }

    @NonNull
    public static DialogPermissionSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless set through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPermissionSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false lends only layout params; true also adds the
        // view to root.
        return ViewDataBinding.<DialogPermissionSettingBinding>inflateInternal(inflater, R.layout.dialog_permission_setting, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to a null parent with attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPermissionSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root's layout_ attributes produce no layout params; the caller adds
        // the view where needed.
        return ViewDataBinding.<DialogPermissionSettingBinding>inflateInternal(inflater, R.layout.dialog_permission_setting, null, false, component);
    }

    public static DialogPermissionSettingBinding bind(@NonNull View view) {
        // Wraps an existing view tree instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPermissionSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from dialog_permission_setting.
        return (DialogPermissionSettingBinding)bind(component, view, R.layout.dialog_permission_setting);
    }
}
