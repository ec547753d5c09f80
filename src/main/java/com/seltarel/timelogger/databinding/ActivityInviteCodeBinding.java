/*
 * Typed view holder for the activity_invite_code layout, exposing its text input and its confirm
 * text view as final fields. The static inflate and bind factories forward to overloads that take
 * DataBindingUtil's default component. Those overloads hand off to ViewDataBinding, which returns
 * the concrete subclass for this layout.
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

import com.seltarel.timelogger.R;

public abstract class ActivityInviteCodeBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;

    @NonNull
    public final TextView tvConfirm;

    /**
     * The subclass passes etContent and tvConfirm already cast from its mapped bindings array;
     * each field is set once here and never changes.
     */
    protected ActivityInviteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etContent, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A given parent supplies layout params for the root; attachToRoot decides whether the
        // view is also added to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_invite_code and returns the concrete binding
        // tied to the new root.
        return ViewDataBinding.<ActivityInviteCodeBinding>inflateInternal(inflater, R.layout.activity_invite_code, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityInviteCodeBinding>inflateInternal(inflater, R.layout.activity_invite_code, null, false, bindingComponent);
    }

    public static ActivityInviteCodeBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from activity_invite_code instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInviteCodeBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ActivityInviteCodeBinding) ViewDataBinding.<ActivityInviteCodeBinding>bind(bindingComponent, view, R.layout.activity_invite_code);
    }
}
