/*
 * Exposes the single view with an id in the dialog_permission_description layout, a LinearLayout,
 * and offers static factories that inflate that layout or wrap a view already inflated from it.
 * Each factory ends in ViewDataBinding.inflateInternal or bind with that layout id, and the
 * concrete binding for the layout supplies itemContainer through the protected constructor.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;

/**
 * Binding for dialog_permission_description: the container the description items go in. Holds the views with ids.
 */
public abstract class DialogPermissionDescriptionBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout itemContainer;

    /**
     * _localFieldCount sizes the parent's table of observed fields; the concrete subclass passes
     * 0.
     */
    protected DialogPermissionDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout itemContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemContainer = itemContainer;
    }

    @NonNull
    public static DialogPermissionDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless set through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPermissionDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, root only lends layout params; true also
        // adds the view to it.
        return ViewDataBinding.<DialogPermissionDescriptionBinding>inflateInternal(inflater, R.layout.dialog_permission_description, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPermissionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPermissionDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach, so the caller must add the returned root to a container
        // itself.
        return ViewDataBinding.<DialogPermissionDescriptionBinding>inflateInternal(inflater, R.layout.dialog_permission_description, null, false, component);
    }

    public static DialogPermissionDescriptionBinding bind(@NonNull View view) {
        // Binds an existing view tree rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPermissionDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from dialog_permission_description.
        return (DialogPermissionDescriptionBinding)bind(component, view, R.layout.dialog_permission_description);
    }
}
