/*
 * Declares the view handles of the frequency-info list row and the ways to obtain one from its
 * layout. Each handle is a public final field set once by the constructor, which subclasses call
 * with views already located in the inflated tree. The inflateView overloads inflate
 * R.layout.adapter_stat_frequency_info_item, and the bindView overloads attach to a view inflated
 * already. The shorter forms fill in DataBindingUtil's default component and delegate to the
 * deprecated forms that take it explicitly.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;

public abstract class AdapterStatFrequencyInfoItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    @NonNull
    public final com.seltarel.timelogger.view.IconfontView ivCategory;

    @NonNull
    public final android.widget.TextView tvCategoryName;

    @NonNull
    public final android.widget.TextView tvDeleteState;

    @NonNull
    public final android.widget.TextView tvFrequency;

    @NonNull
    public final android.widget.TextView tvFrequencyPercent;

    @NonNull
    public final android.widget.TextView tvFrequencyPercentDesc;

    @NonNull
    public final android.widget.TextView tvFrequencyTips;

    @NonNull
    public final android.widget.TextView tvNum;

    @NonNull
    public final android.widget.TextView tvGroup;

    /**
     * Typed as plain View, so this handle places no constraint on the widget class used in the
     * layout.
     */
    @NonNull
    public final View extraView;

    protected AdapterStatFrequencyInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView, com.seltarel.timelogger.view.IconfontView ivCategory, android.widget.TextView tvCategoryName
        , android.widget.TextView tvDeleteState, android.widget.TextView tvFrequency, android.widget.TextView tvFrequencyPercent
        , android.widget.TextView tvFrequencyPercentDesc, android.widget.TextView tvFrequencyTips, android.widget.TextView tvNum
        , android.widget.TextView tvGroup, View extraView) {
        // The local field count tells ViewDataBinding how many observable fields to track;
        // AdapterStatFrequencyInfoItemBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.ivCategory = ivCategory;
        this.tvCategoryName = tvCategoryName;
        this.tvDeleteState = tvDeleteState;
        this.tvFrequency = tvFrequency;
        this.tvFrequencyPercent = tvFrequencyPercent;
        this.tvFrequencyPercentDesc = tvFrequencyPercentDesc;
        this.tvFrequencyTips = tvFrequencyTips;
        this.tvNum = tvNum;
        this.tvGroup = tvGroup;
        this.extraView = extraView;
    }

    @NonNull
    public static AdapterStatFrequencyInfoItemBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterStatFrequencyInfoItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, LayoutInflater sizes the row with the
        // parent's layout params without adding it, which is the usual form for list adapters.
        return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterStatFrequencyInfoItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding created for this layout is of this type.
        return (AdapterStatFrequencyInfoItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_stat_frequency_info_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterStatFrequencyInfoItemBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so layout params from a parent are not applied and the row is
        // not attached.
        return (AdapterStatFrequencyInfoItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_stat_frequency_info_item, null, false, component);
    }

    public static AdapterStatFrequencyInfoItemBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterStatFrequencyInfoItemBinding bindView(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view that is already the root of this layout, creating one if
        // none exists, rather than inflating a new row.
        return (AdapterStatFrequencyInfoItemBinding)bind(component, view, R.layout.adapter_stat_frequency_info_item);
    }
}
