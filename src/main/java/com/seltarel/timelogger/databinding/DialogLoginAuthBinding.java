/*
 * Declares the seven view fields of the sign-in dialog and the static entry points that inflate
 * dialog_login_auth or attach to an already inflated view. The inflate overloads funnel into
 * inflateInternal and the bind overloads into the base bind, each with that layout id. Overloads
 * without a component use DataBindingUtil's default one.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;

/**
 * Binding for dialog_login_auth: the sign-in choices and the agreement check box. Holds the views with ids.
 */
public abstract class DialogLoginAuthBinding extends ViewDataBinding {
    /**
     * Filled from id cb_agree, slot 6 in DialogLoginAuthBindingImpl.
     */
    @NonNull
    public final AppCompatCheckBox checkBox;

    /**
     * Filled from id iv_close, slot 1, so the field name does not match the id.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView mobileText;

    @NonNull
    public final TextView qqText;

    @NonNull
    public final TextView wechatText;

    /**
     * Filled from id tv_agreement, slot 7.
     */
    @NonNull
    public final TextView agreementText;

    /**
     * Parameters are positional and not in alphabetical order. Five of them are TextViews, so
     * swapping a pair still compiles but wires the wrong views.
     */
    protected DialogLoginAuthBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatCheckBox checkBox
            , ImageView imageView
            , TextView titleText
            , TextView mobileText
            , TextView qqText
            , TextView wechatText
            , TextView agreementText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.titleText = titleText;
        this.mobileText = mobileText;
        this.qqText = qqText;
        this.wechatText = wechatText;
        this.agreementText = agreementText;
    }

    @NonNull
    public static DialogLoginAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLoginAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // LayoutInflater rules apply: with attachToRoot false, root is used only for layout
        // params; with true, the view is added to root.
        return ViewDataBinding.<DialogLoginAuthBinding>inflateInternal(inflater, R.layout.dialog_login_auth, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLoginAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLoginAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attachment, so the caller must place the root view.
        return ViewDataBinding.<DialogLoginAuthBinding>inflateInternal(inflater, R.layout.dialog_login_auth, null, false, component);
    }

    public static DialogLoginAuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLoginAuthBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from dialog_login_auth.
        return (DialogLoginAuthBinding)bind(component, view, R.layout.dialog_login_auth);
    }
}
