/*
 * Typed handle for the view_toolbar layout, which exposes a single view: the ToolBarTop bar with
 * id toolbar_top. The inflate overloads create the layout and bind wraps an existing root. Both go
 * through ViewDataBinding with R.layout.view_toolbar, so the concrete subclass fills toolbarTop.
 */
package com.common.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.app.R;
import com.common.app.ui.bar.ToolBarTop;

/**
 * Binding for view_toolbar: the top bar. Holds the views with ids.
 */
public abstract class ViewToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ToolBarTop toolbarTop;

    /**
     * Only toolbarTop is stored here; the root LinearLayout is held by the subclass.
     */
    protected ViewToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ToolBarTop toolbarTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarTop = toolbarTop;
    }

    @NonNull
    public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same meaning as LayoutInflater.inflate: a non-null root with attachToRoot true adds the
        // tree to root.
        return ViewDataBinding.<ViewToolbarBinding>inflateInternal(inflater, R.layout.view_toolbar, root, attachToRoot, component);
    }

    @NonNull
    public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Neither a parent nor attaching, so the caller must add the returned root to a view tree.
        return ViewDataBinding.<ViewToolbarBinding>inflateInternal(inflater, R.layout.view_toolbar, null, false, component);
    }

    public static ViewToolbarBinding bind(@NonNull View view) {
        // Uses the default component, which stays null unless set through DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from view_toolbar.
        return (ViewToolbarBinding)bind(component, view, R.layout.view_toolbar);
    }
}
