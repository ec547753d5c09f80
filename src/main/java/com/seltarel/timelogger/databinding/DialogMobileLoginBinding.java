/*
 * Declares the five view fields of the phone sign-in dialog and the static inflate and bind entry
 * points for dialog_mobile_login. Each entry point reaches inflateInternal or the base bind with
 * that layout id. DialogMobileLoginBindingImpl creates instances and supplies the views through
 * the constructor.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.app.ui.bar.ToolBarTop;
import com.seltarel.timelogger.R;

/**
 * Binding for dialog_mobile_login: the phone number sign-in form. Holds the views with ids.
 */
public abstract class DialogMobileLoginBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etMobile;

    /**
     * Filled from id top_bar_login, slot 1. ToolBarTop comes from com.common.app.ui.bar, not from
     * the app's own view package.
     */
    @NonNull
    public final ToolBarTop topBarLogin;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvSendCode;

    /**
     * Parameters are positional. etCode and etMobile are both EditText, and tvConfirm and
     * tvSendCode are both TextView, so swapping either pair compiles but wires the wrong views.
     */
    protected DialogMobileLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText etCode
            , EditText etMobile
            , ToolBarTop topBarLogin
            , TextView tvConfirm
            , TextView tvSendCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etMobile = etMobile;
        this.topBarLogin = topBarLogin;
        this.tvConfirm = tvConfirm;
        this.tvSendCode = tvSendCode;
    }

    @NonNull
    public static DialogMobileLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMobileLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the view is added to root; with false, root is used only for
        // layout params.
        return ViewDataBinding.<DialogMobileLoginBinding>inflateInternal(inflater, R.layout.dialog_mobile_login, root, attachToRoot, component);
    }

    @NonNull
    public static DialogMobileLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMobileLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attachment, so the caller must add the root view itself.
        return ViewDataBinding.<DialogMobileLoginBinding>inflateInternal(inflater, R.layout.dialog_mobile_login, null, false, component);
    }

    public static DialogMobileLoginBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMobileLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from dialog_mobile_login.
        return (DialogMobileLoginBinding)bind(component, view, R.layout.dialog_mobile_login);
    }
}
