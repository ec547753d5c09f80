/*
 * Exposes the views of dialog_sticky_recyclerview, a list, a StickyHeadContainer and a text view,
 * as typed final fields. Its static methods either inflate that layout or attach to an existing
 * view from it. All inflate paths meet in ViewDataBinding.inflateInternal and all bind paths meet
 * in the library's bind, each with R.layout.dialog_sticky_recyclerview, so the object returned is
 * built by DialogStickyRecyclerviewBindingImpl. The component is taken from
 * DataBindingUtil.getDefaultComponent unless the caller passes one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixtaro.stickyitemdecoration.StickyHeadContainer;
import com.seltarel.timelogger.R;

/**
 * Binding for dialog_sticky_recyclerview: the list and its sticky header. Holds the views with ids.
 */
public abstract class DialogStickyRecyclerviewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StickyHeadContainer stickyContainer;

    @NonNull
    public final TextView tvStockName;

    /**
     * Reached only through the subclass, which supplies the views already found in the inflated
     * tree; the fields are final, so one instance stays tied to one view tree.
     */
    protected DialogStickyRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView
            , StickyHeadContainer stickyContainer
            , TextView tvStockName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.stickyContainer = stickyContainer;
        this.tvStockName = tvStockName;
    }

    @NonNull
    public static DialogStickyRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogStickyRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogStickyRecyclerviewBinding>inflateInternal(inflater, R.layout.dialog_sticky_recyclerview, root, attachToRoot, component);
    }

    @NonNull
    public static DialogStickyRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogStickyRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogStickyRecyclerviewBinding>inflateInternal(inflater, R.layout.dialog_sticky_recyclerview, null, false, component);
    }

    /**
     * Wraps an already inflated view with the default component rather than inflating a new one.
     */
    public static DialogStickyRecyclerviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogStickyRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from dialog_sticky_recyclerview.
        return (DialogStickyRecyclerviewBinding)bind(component, view, R.layout.dialog_sticky_recyclerview);
    }
}
