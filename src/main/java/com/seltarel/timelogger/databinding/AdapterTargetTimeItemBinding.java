/*
 * Declares the view handles of the target-time list row, a bindable category model slot, and the
 * ways to obtain the row from R.layout.adapter_target_time_item. The constructor stores each
 * located view once in a public final field. The model is written only through the abstract
 * setCategory and read back through getCategory. inflateView creates a new row, bindView wraps one
 * already inflated, and the overloads without a component pass DataBindingUtil's default one.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;

public abstract class AdapterTargetTimeItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    @NonNull
    public final com.seltarel.timelogger.view.IconfontView ivCategory;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.widget.TextView tvCategoryName;

    @NonNull
    public final android.widget.TextView tvNum;

    @NonNull
    public final android.widget.TextView tvRate;

    @NonNull
    public final android.widget.TextView tvRateTips;

    @NonNull
    public final android.widget.TextView tvSpendTime;

    @NonNull
    public final android.widget.TextView tvSpendTimeTips;

    @NonNull
    public final android.widget.TextView tvTargetTime;

    @NonNull
    public final android.widget.TextView tvTargetTimeTips;

    protected AdapterTargetTimeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView, com.seltarel.timelogger.view.IconfontView ivCategory
        , android.widget.ProgressBar progressBar, android.widget.TextView tvCategoryName
        , android.widget.TextView tvNum, android.widget.TextView tvRate, android.widget.TextView tvRateTips
        , android.widget.TextView tvSpendTime, android.widget.TextView tvSpendTimeTips, android.widget.TextView tvTargetTime
        , android.widget.TextView tvTargetTimeTips) {
        // AdapterTargetTimeItemBindingImpl passes 0 local fields here and supplies views in this
        // parameter order, which differs from their slot order.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.ivCategory = ivCategory;
        this.progressBar = progressBar;
        this.tvCategoryName = tvCategoryName;
        this.tvNum = tvNum;
        this.tvRate = tvRate;
        this.tvRateTips = tvRateTips;
        this.tvSpendTime = tvSpendTime;
        this.tvSpendTimeTips = tvSpendTimeTips;
        this.tvTargetTime = tvTargetTime;
        this.tvTargetTimeTips = tvTargetTimeTips;
    }

    /**
     * Subclasses decide how the model is stored; AdapterTargetTimeItemBindingImpl only assigns
     * mCategory.
     */
    public abstract void setCategory(@Nullable com.seltarel.timelogger.model.CategoryModel Category);

    @Nullable
    public com.seltarel.timelogger.model.CategoryModel getCategory() {
        // Returns null until setCategory has been called with a model, or after it is called with
        // null.
        return mCategory;
    }
    /**
     * Protected so a subclass's setCategory can assign it directly.
     */
    @Bindable
    protected com.seltarel.timelogger.model.CategoryModel mCategory;

    @NonNull
    public static AdapterTargetTimeItemBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterTargetTimeItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent with attachToRoot false applies its layout params without attaching
        // the row, as list adapters need.
        return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterTargetTimeItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding built for this layout is of this type.
        return (AdapterTargetTimeItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_target_time_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterTargetTimeItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row is detached and gets no parent layout params.
        return (AdapterTargetTimeItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_target_time_item, null, false, component);
    }

    public static AdapterTargetTimeItemBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterTargetTimeItemBinding bindView(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view that is already this layout's root.
        return (AdapterTargetTimeItemBinding)bind(component, view, R.layout.adapter_target_time_item);
    }
}
