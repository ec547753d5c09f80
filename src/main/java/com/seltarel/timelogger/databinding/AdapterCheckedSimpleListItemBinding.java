/*
 * Wraps adapter_checked_simple_list_item in a binding whose final fields are the check-mark
 * ImageView and the content TextView. inflate creates the view tree from the layout, and bind
 * attaches to an existing one. In both cases ViewDataBinding constructs the binding for this
 * layout id, which passes the found views into the protected constructor. Every overload without
 * an explicit component uses DataBindingUtil.getDefaultComponent().
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;

/**
 * Binding for adapter_checked_simple_list_item: a text row with a check mark. Holds the views with ids.
 */
public abstract class AdapterCheckedSimpleListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivChecked;

    @NonNull
    public final TextView tvContent;

    /**
     * Parameters come in field-name order; the subclass passes slot 2 as ivChecked and slot 1 as
     * tvContent.
     */
    protected AdapterCheckedSimpleListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivChecked
            , TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChecked = ivChecked;
        this.tvContent = tvContent;
    }

    @NonNull
    public static AdapterCheckedSimpleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterCheckedSimpleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads take the component as Object and hand it to ViewDataBinding,
        // which casts it to DataBindingComponent.
        return ViewDataBinding.<AdapterCheckedSimpleListItemBinding>inflateInternal(inflater, R.layout.adapter_checked_simple_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterCheckedSimpleListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterCheckedSimpleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterCheckedSimpleListItemBinding>inflateInternal(inflater, R.layout.adapter_checked_simple_list_item, null, false, component);
    }

    public static AdapterCheckedSimpleListItemBinding bind(@NonNull View view) {
        // Uses whatever component was set as the default, which is null when none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterCheckedSimpleListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from adapter_checked_simple_list_item.
        return (AdapterCheckedSimpleListItemBinding)bind(component, view, R.layout.adapter_checked_simple_list_item);
    }
}
