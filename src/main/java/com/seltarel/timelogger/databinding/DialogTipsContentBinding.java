/*
 * Exposes the views of dialog_tips_content, three text views for a title, a message and a confirm
 * action, as typed final fields. Static methods either inflate that layout or attach to a view
 * already inflated from it. Each inflate path ends in ViewDataBinding.inflateInternal and each
 * bind path in the library's bind with R.layout.dialog_tips_content, and
 * DialogTipsContentBindingImpl finds the views. The component defaults to
 * DataBindingUtil.getDefaultComponent.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;

/**
 * Binding for dialog_tips_content: a title, a message and a confirm button. Holds the views with ids.
 */
public abstract class DialogTipsContentBinding extends ViewDataBinding {
    @NonNull
    public final TextView confirmView;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final TextView titleView;

    /**
     * Only the subclass calls this, passing views it already found; the super call must precede
     * storing the fields.
     */
    protected DialogTipsContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView confirmView
            , TextView contentView
            , TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmView = confirmView;
        this.contentView = contentView;
        this.titleView = titleView;
    }

    @NonNull
    public static DialogTipsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTipsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogTipsContentBinding>inflateInternal(inflater, R.layout.dialog_tips_content, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTipsContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTipsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogTipsContentBinding>inflateInternal(inflater, R.layout.dialog_tips_content, null, false, component);
    }

    /**
     * Binds an already inflated view with the default component rather than inflating.
     */
    public static DialogTipsContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTipsContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from dialog_tips_content.
        return (DialogTipsContentBinding)bind(component, view, R.layout.dialog_tips_content);
    }
}
