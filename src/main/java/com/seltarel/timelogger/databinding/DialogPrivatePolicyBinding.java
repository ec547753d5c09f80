/*
 * Exposes the three views of the dialog_private_policy layout that have ids, a text view and two
 * buttons. Static factories inflate that layout or wrap a view already inflated from it. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with that layout id, and the concrete
 * binding fills the fields through the protected constructor. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;

/**
 * Binding for dialog_private_policy: the policy text and its two buttons. Holds the views with ids.
 */
public abstract class DialogPrivatePolicyBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final TextView tvContent;

    /**
     * Parameters are in alphabetical field order, which the subclass's slot casts must match.
     */
    protected DialogPrivatePolicyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnCancel
            , Button btnConfirm
            , TextView tvContent) {
        // The subclass passes 0 local fields, so nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.tvContent = tvContent;
    }

    @NonNull
    public static DialogPrivatePolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless set through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPrivatePolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root lends layout params; attachToRoot true also adds the new view to it.
        return ViewDataBinding.<DialogPrivatePolicyBinding>inflateInternal(inflater, R.layout.dialog_private_policy, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPrivatePolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPrivatePolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent: the root's layout_ attributes yield no layout params, and the view is not
        // attached.
        return ViewDataBinding.<DialogPrivatePolicyBinding>inflateInternal(inflater, R.layout.dialog_private_policy, null, false, component);
    }

    public static DialogPrivatePolicyBinding bind(@NonNull View view) {
        // Wraps an existing view tree instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPrivatePolicyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from dialog_private_policy.
        return (DialogPrivatePolicyBinding)bind(component, view, R.layout.dialog_private_policy);
    }
}
