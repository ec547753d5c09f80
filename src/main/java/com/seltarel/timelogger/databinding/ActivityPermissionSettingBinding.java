/*
 * Gives typed access to the four permission rows of activity_permission_setting and creates or
 * attaches the binding. Every inflate overload ends in inflateInternal with that layout id. Every
 * bind overload casts the binding returned for a view that already exists. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). A subclass locates the rows and
 * hands them to the protected constructor, which stores them in final fields.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.view.PermissionSettingItemView;

/**
 * Binding for activity_permission_setting: one row per permission. Holds the views with ids.
 */
public abstract class ActivityPermissionSettingBinding extends ViewDataBinding {
    @NonNull
    public final PermissionSettingItemView permissionItemLocation;

    @NonNull
    public final PermissionSettingItemView permissionItemNotice;

    @NonNull
    public final PermissionSettingItemView permissionItemSelfStart;

    @NonNull
    public final PermissionSettingItemView permissionItemStorage;

    /**
     * Parameters follow field-name order, and ActivityPermissionSettingBindingImpl passes its
     * slots 1, 3, 4 and 2 to match, so a new row must be added at the same position in both.
     */
    protected ActivityPermissionSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PermissionSettingItemView permissionItemLocation
            , PermissionSettingItemView permissionItemNotice
            , PermissionSettingItemView permissionItemSelfStart
            , PermissionSettingItemView permissionItemStorage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.permissionItemLocation = permissionItemLocation;
        this.permissionItemNotice = permissionItemNotice;
        this.permissionItemSelfStart = permissionItemSelfStart;
        this.permissionItemStorage = permissionItemStorage;
    }

    @NonNull
    public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view joins root; with false, root only supplies
        // layout params and the view is returned unattached.
        return ViewDataBinding.<ActivityPermissionSettingBinding>inflateInternal(inflater, R.layout.activity_permission_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view starts out unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPermissionSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the inflated root view gets no parent layout params.
        return ViewDataBinding.<ActivityPermissionSettingBinding>inflateInternal(inflater, R.layout.activity_permission_setting, null, false, component);
    }

    public static ActivityPermissionSettingBinding bind(@NonNull View view) {
        // Uses the default component for the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPermissionSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from activity_permission_setting.
        return (ActivityPermissionSettingBinding)bind(component, view, R.layout.activity_permission_setting);
    }
}
