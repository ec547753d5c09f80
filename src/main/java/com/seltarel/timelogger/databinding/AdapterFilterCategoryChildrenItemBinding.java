/*
 * Exposes the triangle ImageView and the RecyclerView of adapter_filter_category_children_item as
 * final fields. A caller inflates the layout with an inflate overload or wraps an existing root
 * with bind. ViewDataBinding then makes the binding for this layout id, whose constructor receives
 * the two views. The overloads without a component forward DataBindingUtil.getDefaultComponent()
 * to the deprecated variants.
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
 * Binding for adapter_filter_category_children_item: the pointer triangle and the grid of child categories. Holds the views with ids.
 */
public abstract class AdapterFilterCategoryChildrenItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTriangle;

    /**
     * Only the view is held. This binding does not set an adapter or layout manager, so the caller
     * must set them.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount is passed through to ViewDataBinding, which sizes its table of observed
     * fields by it; the subclass passes 0.
     */
    protected AdapterFilterCategoryChildrenItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivTriangle
            , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTriangle = ivTriangle;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static AdapterFilterCategoryChildrenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterFilterCategoryChildrenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root, and the binding still refers to the
        // layout's own root view.
        return ViewDataBinding.<AdapterFilterCategoryChildrenItemBinding>inflateInternal(inflater, R.layout.adapter_filter_category_children_item, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterFilterCategoryChildrenItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterFilterCategoryChildrenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, as in the four-argument form called with null
        // and false.
        return ViewDataBinding.<AdapterFilterCategoryChildrenItemBinding>inflateInternal(inflater, R.layout.adapter_filter_category_children_item, null, false, component);
    }

    public static AdapterFilterCategoryChildrenItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterFilterCategoryChildrenItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from adapter_filter_category_children_item.
        return (AdapterFilterCategoryChildrenItemBinding)bind(component, view, R.layout.adapter_filter_category_children_item);
    }
}
