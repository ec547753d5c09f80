/*
 * Declares the two view handles of the style item row, an ImageView and a RoundTextView, plus
 * factory methods that inflate R.layout.adapter_style_item or bind an existing view of it. The
 * shorter inflateView and bindView overloads supply DataBindingUtil's default component and
 * delegate to the deprecated overloads that take a component.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;

public abstract class AdapterStyleItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivChecked;

    @NonNull
    public final com.common.framework.view.widget.RoundTextView tvColor;

    protected AdapterStyleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivChecked, com.common.framework.view.widget.RoundTextView tvColor
        ) {
        // AdapterStyleItemBindingImpl passes 0 as the field count and supplies the views in this
        // parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChecked = ivChecked;
        this.tvColor = tvColor;
    }

    @NonNull
    public static AdapterStyleItemBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterStyleItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false lends the parent's layout params without
        // attaching the row.
        return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterStyleItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AdapterStyleItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_style_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterStyleItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given: the row is inflated detached and without parent layout params.
        return (AdapterStyleItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_style_item, null, false, component);
    }

    public static AdapterStyleItemBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterStyleItemBinding bindView(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout instead of inflating a
        // new one.
        return (AdapterStyleItemBinding)bind(component, view, R.layout.adapter_style_item);
    }
}
