/*
 * Exposes the nine views of the dialog_notification_permission_check layout that have ids as
 * public final fields. Static factories either inflate that layout or wrap a view already inflated
 * from it. Every factory ends in ViewDataBinding.inflateInternal or bind with that layout id, and
 * the concrete binding chosen for the layout fills the fields through the protected constructor.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones.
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
 * Binding for dialog_notification_permission_check: one row and check box per permission. Holds the views with ids.
 */
public abstract class DialogNotificationPermissionCheckBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox batteryCheck;

    @NonNull
    public final RelativeLayout batteryRow;

    @NonNull
    public final TextView confirmView;

    @NonNull
    public final CheckBox exactAlarmCheck;

    @NonNull
    public final RelativeLayout exactAlarmRow;

    @NonNull
    public final CheckBox notificationCheck;

    @NonNull
    public final RelativeLayout notificationRow;

    @NonNull
    public final CheckBox overlayCheck;

    @NonNull
    public final RelativeLayout overlayRow;

    /**
     * Views arrive in alphabetical order of field name, and the subclass casts its slots in this
     * same order, so adding or renaming a view changes both sides.
     */
    protected DialogNotificationPermissionCheckBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox batteryCheck
            , RelativeLayout batteryRow
            , TextView confirmView
            , CheckBox exactAlarmCheck
            , RelativeLayout exactAlarmRow
            , CheckBox notificationCheck
            , RelativeLayout notificationRow
            , CheckBox overlayCheck
            , RelativeLayout overlayRow) {
        // _localFieldCount sizes the parent's table of watched observables; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.batteryCheck = batteryCheck;
        this.batteryRow = batteryRow;
        this.confirmView = confirmView;
        this.exactAlarmCheck = exactAlarmCheck;
        this.exactAlarmRow = exactAlarmRow;
        this.notificationCheck = notificationCheck;
        this.notificationRow = notificationRow;
        this.overlayCheck = overlayCheck;
        this.overlayRow = overlayRow;
    }

    @NonNull
    public static DialogNotificationPermissionCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNotificationPermissionCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false lends only layout params; with true the new view
        // is also added to root.
        return ViewDataBinding.<DialogNotificationPermissionCheckBinding>inflateInternal(inflater, R.layout.dialog_notification_permission_check, root, attachToRoot, component);
    }

    @NonNull
    public static DialogNotificationPermissionCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNotificationPermissionCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the root's layout_ attributes produce no layout params until the caller
        // adds the view somewhere.
        return ViewDataBinding.<DialogNotificationPermissionCheckBinding>inflateInternal(inflater, R.layout.dialog_notification_permission_check, null, false, component);
    }

    public static DialogNotificationPermissionCheckBinding bind(@NonNull View view) {
        // Wraps an existing view tree instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNotificationPermissionCheckBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from dialog_notification_permission_check.
        return (DialogNotificationPermissionCheckBinding)bind(component, view, R.layout.dialog_notification_permission_check);
    }
}
