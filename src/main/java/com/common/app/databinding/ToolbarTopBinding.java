/*
 * Declares the typed handle for the toolbar_top layout: a RelativeLayout root plus left, middle
 * and right groups, each made of a LinearLayout, an ImageView and a TextView. Callers get an
 * instance in one of two ways: an inflate overload builds the layout, or bind wraps a root that is
 * already inflated. Both paths end in ViewDataBinding's inflateInternal or bind with
 * R.layout.toolbar_top, which creates the concrete subclass that fills these final fields.
 */
package com.common.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.app.R;

/**
 * Binding for toolbar_top: the three parts of the top bar that ToolBarTop looks up. Holds the views with ids.
 */
public abstract class ToolbarTopBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivMiddle;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final LinearLayout llLeft;

    @NonNull
    public final LinearLayout llMiddle;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvMiddle;

    @NonNull
    public final TextView tvRight;

    /**
     * A subclass must pass the views in exactly this order. Several arguments share a type, so
     * swapping two of them would still compile but would bind the wrong view.
     */
    protected ToolbarTopBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivLeft
            , ImageView ivMiddle
            , ImageView ivRight
            , LinearLayout llLeft
            , LinearLayout llMiddle
            , LinearLayout llRight
            , RelativeLayout toolbar
            , TextView tvLeft
            , TextView tvMiddle
            , TextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.ivMiddle = ivMiddle;
        this.ivRight = ivRight;
        this.llLeft = llLeft;
        this.llMiddle = llMiddle;
        this.llRight = llRight;
        this.toolbar = toolbar;
        this.tvLeft = tvLeft;
        this.tvMiddle = tvMiddle;
        this.tvRight = tvRight;
    }

    @NonNull
    public static ToolbarTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent, which is null unless one has
        // been set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater.inflate: with a non-null root and attachToRoot true, the tree is
        // added to root. With a null root, the inflated root gets no layout params from a parent.
        return ViewDataBinding.<ToolbarTopBinding>inflateInternal(inflater, R.layout.toolbar_top, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view tree itself.
        return ViewDataBinding.<ToolbarTopBinding>inflateInternal(inflater, R.layout.toolbar_top, null, false, component);
    }

    public static ToolbarTopBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads do, so bind and inflate give the
        // same kind of binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarTopBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from toolbar_top.
        return (ToolbarTopBinding)bind(component, view, R.layout.toolbar_top);
    }
}
