/*
 * Declares the typed binding for the child-category item layout and its static entry points. The
 * inflate variants create view_home_category_children_item through
 * ViewDataBinding.inflateInternal, and bind wraps an already inflated root. Each short form passes
 * DataBindingUtil's default component on to the deprecated form that takes one explicitly. The
 * subclass fills the two final view fields once, in its constructor.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.timelogger.R;

/**
 * Binding for view_home_category_children_item: the pointer triangle and the grid of child categories. Holds the views with ids.
 */
public abstract class ViewHomeCategoryChildrenItemBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView triangleView;

    /**
     * Receives views already found by the subclass; the local field count is handed on to
     * ViewDataBinding unchanged.
     */
    protected ViewHomeCategoryChildrenItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , ImageView triangleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.triangleView = triangleView;
    }

    /**
     * root lends its layout parameters to the inflated item, and attachToRoot true also adds the
     * item to root.
     */
    @NonNull
    public static ViewHomeCategoryChildrenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHomeCategoryChildrenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewHomeCategoryChildrenItemBinding>inflateInternal(inflater, R.layout.view_home_category_children_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHomeCategoryChildrenItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the returned root gets no layout
     * parameters from a parent.
     */
    @Deprecated
    @NonNull
    public static ViewHomeCategoryChildrenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewHomeCategoryChildrenItemBinding>inflateInternal(inflater, R.layout.view_home_category_children_item, null, false, component);
    }

    /**
     * Uses the default component, which stays null unless one was set through DataBindingUtil.
     */
    public static ViewHomeCategoryChildrenItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHomeCategoryChildrenItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from view_home_category_children_item.
        return (ViewHomeCategoryChildrenItemBinding)bind(component, view, R.layout.view_home_category_children_item);
    }
}
