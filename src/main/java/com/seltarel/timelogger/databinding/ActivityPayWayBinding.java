/*
 * Typed view holder for the activity_pay_way layout, exposing two LinearLayouts and a bindable
 * click listener. Callers set the listener through setClickListener, which a subclass implements,
 * and read it back through getClickListener. The static inflate and bind factories forward through
 * DataBindingUtil's default component to ViewDataBinding, which returns the concrete subclass.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;

public abstract class ActivityPayWayBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Only the two layouts are set here; the listener is left null for setClickListener to fill.
     */
    protected ActivityPayWayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout firstLayout, LinearLayout secondLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

    /**
     * Implemented by the subclass. getClickListener only returns mClickListener, so it reflects
     * whatever that implementation stores.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        // Returns null if no listener has been set on this binding.
        return mClickListener;
    }

    @NonNull
    public static ActivityPayWayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayWayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPayWayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Inflates R.layout.activity_pay_way through the binding layer and returns its concrete
        // binding.
        return ViewDataBinding.<ActivityPayWayBinding>inflateInternal(inflater, R.layout.activity_pay_way, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityPayWayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityPayWayBinding>inflateInternal(inflater, R.layout.activity_pay_way, null, false, bindingComponent);
    }

    public static ActivityPayWayBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from activity_pay_way instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPayWayBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ActivityPayWayBinding) ViewDataBinding.<ActivityPayWayBinding>bind(bindingComponent, view, R.layout.activity_pay_way);
    }
}
