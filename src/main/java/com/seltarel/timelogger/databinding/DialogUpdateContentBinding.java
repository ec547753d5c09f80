/*
 * Gives typed access to the single content text view of dialog_update_content, by inflating the
 * layout or by attaching to a view already inflated from it. Every overload routes to a
 * ViewDataBinding helper with this layout id, and the subclass supplies the view it finds in the
 * tree.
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

import com.seltarel.timelogger.R;

/**
 * Binding for dialog_update_content: the update notes. Holds the views with ids.
 */
public abstract class DialogUpdateContentBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;

    /**
     * The local field count is handed to the base class; the one view reference is fixed from here
     * on.
     */
    protected DialogUpdateContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }

    /**
     * Passes DataBindingUtil's default component, which is null unless the app has registered one.
     */
    @NonNull
    public static DialogUpdateContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUpdateContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogUpdateContentBinding>inflateInternal(inflater, R.layout.dialog_update_content, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so nothing is attached and the root's layout attributes have no
     * parent to resolve against.
     */
    @NonNull
    public static DialogUpdateContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUpdateContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogUpdateContentBinding>inflateInternal(inflater, R.layout.dialog_update_content, null, false, component);
    }

    /**
     * Binds to an existing tree instead of inflating, using the default component.
     */
    public static DialogUpdateContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUpdateContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from dialog_update_content.
        return (DialogUpdateContentBinding)bind(component, view, R.layout.dialog_update_content);
    }
}
