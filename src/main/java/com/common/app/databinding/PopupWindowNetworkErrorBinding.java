/*
 * Declares the binding type for popup_window_network_error, keeping its error LinearLayout as the
 * final field errorLayout. Static factories inflate that layout or wrap a view already inflated
 * from it. Each overload without a component passes DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart. That counterpart calls inflateInternal or bind with
 * R.layout.popup_window_network_error. DataBindingUtil resolves PopupWindowNetworkErrorBindingImpl
 * from that layout id, and that class fills errorLayout from the view with id ll_error_refresh.
 */
package com.common.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.app.R;

/**
 * Binding for popup_window_network_error: the tappable error bar. Holds the views with ids.
 */
public abstract class PopupWindowNetworkErrorBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout errorLayout;

    protected PopupWindowNetworkErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout errorLayout) {
        // _localFieldCount is how many observed fields the binding tracks, and the subclass passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.errorLayout = errorLayout;
    }

    @NonNull
    public static PopupWindowNetworkErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root gives layout parameters to the inflated view. It adds the view only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupWindowNetworkErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupWindowNetworkErrorBinding>inflateInternal(inflater, R.layout.popup_window_network_error, root, attachToRoot, component);
    }

    @NonNull
    public static PopupWindowNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupWindowNetworkErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root keeps no container layout parameters until it is placed
        // somewhere.
        return ViewDataBinding.<PopupWindowNetworkErrorBinding>inflateInternal(inflater, R.layout.popup_window_network_error, null, false, component);
    }

    public static PopupWindowNetworkErrorBinding bind(@NonNull View view) {
        // Builds the binding for a view inflated from popup_window_network_error without data
        // binding, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupWindowNetworkErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from popup_window_network_error.
        return (PopupWindowNetworkErrorBinding)bind(component, view, R.layout.popup_window_network_error);
    }
}
