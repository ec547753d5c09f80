/*
 * Exposes the views of the dialog_repeat_period layout as typed final fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.dialog_repeat_period, and
 * every bind overload ends in the library's bind with the same layout id. The library then maps
 * that layout to the concrete subclass, DialogRepeatPeriodBindingImpl, which locates the views.
 * Overloads without a component argument fill it in from DataBindingUtil.getDefaultComponent.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.timelogger.R;

/**
 * Binding for dialog_repeat_period: the repeat choices and the day list. Holds the views with ids.
 */
public abstract class DialogRepeatPeriodBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatRadioButton rbDayRepeat;

    @NonNull
    public final AppCompatRadioButton rbMonthRepeat;

    @NonNull
    public final AppCompatRadioButton rbNoRepeat;

    @NonNull
    public final AppCompatRadioButton rbWeekRepeat;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RadioGroup rgRepeat;

    /**
     * Called only from the subclass once it has located the views; it passes the root and the
     * local field count up to ViewDataBinding, then keeps each view so callers reach it without
     * findViewById.
     */
    protected DialogRepeatPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatRadioButton rbDayRepeat
            , AppCompatRadioButton rbMonthRepeat
            , AppCompatRadioButton rbNoRepeat
            , AppCompatRadioButton rbWeekRepeat
            , RecyclerView recyclerView
            , RadioGroup rgRepeat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbDayRepeat = rbDayRepeat;
        this.rbMonthRepeat = rbMonthRepeat;
        this.rbNoRepeat = rbNoRepeat;
        this.rbWeekRepeat = rbWeekRepeat;
        this.recyclerView = recyclerView;
        this.rgRepeat = rgRepeat;
    }

    @NonNull
    public static DialogRepeatPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRepeatPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogRepeatPeriodBinding>inflateInternal(inflater, R.layout.dialog_repeat_period, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRepeatPeriodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRepeatPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogRepeatPeriodBinding>inflateInternal(inflater, R.layout.dialog_repeat_period, null, false, component);
    }

    /**
     * Wraps a view that was already inflated, using the default component, instead of inflating a
     * new tree.
     */
    public static DialogRepeatPeriodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRepeatPeriodBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from dialog_repeat_period.
        return (DialogRepeatPeriodBinding)bind(component, view, R.layout.dialog_repeat_period);
    }
}
