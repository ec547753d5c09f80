/*
 * Exposes the views of dialog_tip_two_button, a message and left and right buttons, as typed final
 * fields. Static methods either inflate that layout or attach to a view already inflated from it.
 * All inflate paths meet in ViewDataBinding.inflateInternal and all bind paths in the library's
 * bind, each with R.layout.dialog_tip_two_button, so DialogTipTwoButtonBindingImpl supplies the
 * views. Without a component argument, DataBindingUtil.getDefaultComponent is used.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;

/**
 * Binding for dialog_tip_two_button: a message and two buttons. Holds the views with ids.
 */
public abstract class DialogTipTwoButtonBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLeft;

    @NonNull
    public final Button btnRight;

    @NonNull
    public final TextView tvContent;

    /**
     * Reached only from the subclass with views already located; one instance is tied to one view
     * tree, since the fields are final.
     */
    protected DialogTipTwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnLeft
            , Button btnRight
            , TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.tvContent = tvContent;
    }

    @NonNull
    public static DialogTipTwoButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTipTwoButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogTipTwoButtonBinding>inflateInternal(inflater, R.layout.dialog_tip_two_button, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTipTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTipTwoButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogTipTwoButtonBinding>inflateInternal(inflater, R.layout.dialog_tip_two_button, null, false, component);
    }

    /**
     * Wraps an already inflated view with the default component instead of inflating.
     */
    public static DialogTipTwoButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTipTwoButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from dialog_tip_two_button.
        return (DialogTipTwoButtonBinding)bind(component, view, R.layout.dialog_tip_two_button);
    }
}
