/*
 * Declares the typed binding for the top-bar layout, exposing its ToolBarMulti view. The inflate
 * methods create view_toolbar_multi through ViewDataBinding.inflateInternal, and bind attaches to
 * an already inflated root. Each short form passes DataBindingUtil's default component to the
 * deprecated form that takes one.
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
import com.seltarel.timelogger.ui.bar.ToolBarMulti;

/**
 * Binding for view_toolbar_multi: the top bar. Holds the views with ids.
 */
public abstract class ViewToolbarMultiBinding extends ViewDataBinding {
    /**
     * Set once by the subclass constructor from the view with id toolbar.
     */
    @NonNull
    public final ToolBarMulti toolbar;

    protected ViewToolbarMultiBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ToolBarMulti toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    /**
     * root supplies layout parameters; attachToRoot true also adds the bar to it.
     */
    @NonNull
    public static ViewToolbarMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewToolbarMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewToolbarMultiBinding>inflateInternal(inflater, R.layout.view_toolbar_multi, root, attachToRoot, component);
    }

    @NonNull
    public static ViewToolbarMultiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes no parent and false, so the bar comes back unattached.
     */
    @Deprecated
    @NonNull
    public static ViewToolbarMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewToolbarMultiBinding>inflateInternal(inflater, R.layout.view_toolbar_multi, null, false, component);
    }

    /**
     * Resolves against R.layout.view_toolbar_multi with the default component, which stays null
     * unless set through DataBindingUtil.
     */
    public static ViewToolbarMultiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewToolbarMultiBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from view_toolbar_multi.
        return (ViewToolbarMultiBinding)bind(component, view, R.layout.view_toolbar_multi);
    }
}
