/*
 * Typed view holder for the activity_pay_result layout: a result image, three result text views
 * and the root LinearLayout, all as final public fields. Static factories inflate the layout or
 * wrap an inflated view. They forward to overloads that take DataBindingUtil's default component,
 * and from there to ViewDataBinding, which builds the concrete subclass.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;

public abstract class ActivityPayResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivResult;

    /**
     * The root view itself is exposed as a field here. The subclass fills it from index 0 of its
     * mapped array and keeps no separate root field of its own.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView tvPayMethod;

    @NonNull
    public final TextView tvPayResult;

    /**
     * The three TextView parameters share a type, so their order must match what the subclass
     * passes or labels get swapped without a compile error.
     */
    protected ActivityPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivResult, LinearLayout rootLayout, TextView tvOrderNo, TextView tvPayMethod,
            TextView tvPayResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivResult = ivResult;
        this.rootLayout = rootLayout;
        this.tvOrderNo = tvOrderNo;
        this.tvPayMethod = tvPayMethod;
        this.tvPayResult = tvPayResult;
    }

    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller places the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_pay_result and returns the concrete binding
        // tied to the new root.
        return ViewDataBinding.<ActivityPayResultBinding>inflateInternal(inflater, R.layout.activity_pay_result, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityPayResultBinding>inflateInternal(inflater, R.layout.activity_pay_result, null, false, bindingComponent);
    }

    public static ActivityPayResultBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from activity_pay_result instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPayResultBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ActivityPayResultBinding) ViewDataBinding.<ActivityPayResultBinding>bind(bindingComponent, view, R.layout.activity_pay_result);
    }
}
