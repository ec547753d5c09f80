/*
 * Gives typed access to the title, the YearWeekView, the lineTimeRange container and the left and
 * right buttons of dialog_year_week_selector. The views come either from a fresh inflate or from
 * binding a tree already inflated from that layout. Every overload ends in a ViewDataBinding
 * helper given this layout id, and a subclass supplies the five views it finds.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.view.YearWeekView;

/**
 * Binding for dialog_year_week_selector: the year and week picker with its buttons. Holds the views with ids.
 */
public abstract class DialogYearWeekSelectorBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLeft;

    @NonNull
    public final Button btnRight;

    /**
     * The view mapped to this field must be a YearWeekView, or the cast in the subclass fails.
     */
    @NonNull
    public final YearWeekView dateTimeView;

    @NonNull
    public final LinearLayout lineTimeRange;

    @NonNull
    public final TextView titleView;

    /**
     * The parameters follow the field order here, not the slot order used when the views are
     * mapped.
     */
    protected DialogYearWeekSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnLeft
            , Button btnRight
            , YearWeekView dateTimeView
            , LinearLayout lineTimeRange
            , TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.dateTimeView = dateTimeView;
        this.lineTimeRange = lineTimeRange;
        this.titleView = titleView;
    }

    @NonNull
    public static DialogYearWeekSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogYearWeekSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogYearWeekSelectorBinding>inflateInternal(inflater, R.layout.dialog_year_week_selector, root, attachToRoot, component);
    }

    @NonNull
    public static DialogYearWeekSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller attaches the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogYearWeekSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogYearWeekSelectorBinding>inflateInternal(inflater, R.layout.dialog_year_week_selector, null, false, component);
    }

    /**
     * Reuses a tree that already exists instead of inflating one, with the default component.
     */
    public static DialogYearWeekSelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogYearWeekSelectorBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from dialog_year_week_selector.
        return (DialogYearWeekSelectorBinding)bind(component, view, R.layout.dialog_year_week_selector);
    }
}
