/*
 * Declares the binding type for the loading_dialog layout, keeping its progress bar and message
 * TextView as final fields. Static factories either inflate that layout or wrap a view already
 * inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart. That
 * counterpart does the work through inflateInternal or bind, keyed by R.layout.loading_dialog.
 * DataBindingUtil picks the concrete subclass from that layout id, so callers get
 * LoadingDialogBindingImpl with both fields filled.
 */
package com.common.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.app.R;

/**
 * Binding for loading_dialog: the progress bar and the message below it. Holds the views with ids.
 */
public abstract class LoadingDialogBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView textView;

    protected LoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar progressBar
            , TextView textView) {
        // _localFieldCount is the number of observed fields, and LoadingDialogBindingImpl passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.textView = textView;
    }

    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null and attachToRoot is false, root supplies layout parameters but the
        // new view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LoadingDialogBinding>inflateInternal(inflater, R.layout.loading_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The inflated root is given no parent here, so it gets no layout parameters from a
        // container until a caller adds it to one.
        return ViewDataBinding.<LoadingDialogBinding>inflateInternal(inflater, R.layout.loading_dialog, null, false, component);
    }

    public static LoadingDialogBinding bind(@NonNull View view) {
        // Builds the binding for a view that was inflated without data binding, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoadingDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from loading_dialog.
        return (LoadingDialogBinding)bind(component, view, R.layout.loading_dialog);
    }
}
