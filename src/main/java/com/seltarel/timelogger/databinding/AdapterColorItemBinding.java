/*
 * Provides the single id-bearing view of adapter_color_item, the tvContent TextView, as a final
 * field. Inflating goes through ViewDataBinding.inflateInternal with this layout id, and binding
 * an existing root goes through ViewDataBinding.bind. Both return the binding object built for the
 * layout. The short overloads supply DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
 * Binding for adapter_color_item: one colour swatch. Holds the views with ids.
 */
public abstract class AdapterColorItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;

    /**
     * The root LinearLayout has no field here; the subclass keeps it as a private reference.
     */
    protected AdapterColorItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }

    @NonNull
    public static AdapterColorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterColorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding for the inflated layout root, also when attachToRoot adds that root
        // to root.
        return ViewDataBinding.<AdapterColorItemBinding>inflateInternal(inflater, R.layout.adapter_color_item, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterColorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterColorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Leaves the view without a parent, so the caller must add it to a container before it is
        // shown.
        return ViewDataBinding.<AdapterColorItemBinding>inflateInternal(inflater, R.layout.adapter_color_item, null, false, component);
    }

    public static AdapterColorItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterColorItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from adapter_color_item.
        return (AdapterColorItemBinding)bind(component, view, R.layout.adapter_color_item);
    }
}
