/*
 * Gives typed access to the six views of the adapter_charge_item layout: the root LinearLayout and
 * five TextViews. Callers either inflate the layout through an inflate overload or wrap an already
 * inflated root with bind. Both routes end in ViewDataBinding, which builds the binding for this
 * layout id and fills the final fields through the protected constructor. The overloads without a
 * component argument delegate to the deprecated ones and pass
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;

/**
 * Binding for adapter_charge_item: one charge plan; the root shows the selection. Holds the views with ids.
 */
public abstract class AdapterChargeItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPromotionTips;

    @NonNull
    public final TextView tvSalePrice;

    /**
     * The view fields are assigned once here and never change. _localFieldCount is the number of
     * observable fields the subclass watches, and the subclass shown here passes 0.
     */
    protected AdapterChargeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout root
            , TextView tvDiscount
            , TextView tvName
            , TextView tvPrice
            , TextView tvPromotionTips
            , TextView tvSalePrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.tvDiscount = tvDiscount;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvPromotionTips = tvPromotionTips;
        this.tvSalePrice = tvSalePrice;
    }

    @NonNull
    public static AdapterChargeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterChargeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the inflated tree comes back detached, and root only supplies
        // layout parameters.
        return ViewDataBinding.<AdapterChargeItemBinding>inflateInternal(inflater, R.layout.adapter_charge_item, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterChargeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterChargeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root element's layout attributes are not resolved
        // against any parent until the caller adds the view to a container.
        return ViewDataBinding.<AdapterChargeItemBinding>inflateInternal(inflater, R.layout.adapter_charge_item, null, false, component);
    }

    public static AdapterChargeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterChargeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from adapter_charge_item.
        return (AdapterChargeItemBinding)bind(component, view, R.layout.adapter_charge_item);
    }
}
