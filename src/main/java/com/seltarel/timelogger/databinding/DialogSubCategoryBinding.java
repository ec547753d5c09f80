/*
 * Exposes the views of dialog_sub_category, a list, a RelativeLayout held as rootLayout and a
 * title text view, as typed final fields. Static methods either inflate that layout or attach to a
 * view already inflated from it. Each inflate path ends in ViewDataBinding.inflateInternal and
 * each bind path in the library's bind, both with R.layout.dialog_sub_category, and
 * DialogSubCategoryBindingImpl supplies the views. Missing components default to
 * DataBindingUtil.getDefaultComponent.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.timelogger.R;

/**
 * Binding for dialog_sub_category: the title and the list of sub categories. Holds the views with ids.
 */
public abstract class DialogSubCategoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView title;

    /**
     * Used only by the subclass after it has found the views; the super call comes first because
     * ViewDataBinding must be set up before the fields are stored.
     */
    protected DialogSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , RelativeLayout rootLayout
            , TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.title = title;
    }

    @NonNull
    public static DialogSubCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSubCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSubCategoryBinding>inflateInternal(inflater, R.layout.dialog_sub_category, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSubCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogSubCategoryBinding>inflateInternal(inflater, R.layout.dialog_sub_category, null, false, component);
    }

    /**
     * Binds to an existing view using the default component instead of inflating.
     */
    public static DialogSubCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSubCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from dialog_sub_category.
        return (DialogSubCategoryBinding)bind(component, view, R.layout.dialog_sub_category);
    }
}
