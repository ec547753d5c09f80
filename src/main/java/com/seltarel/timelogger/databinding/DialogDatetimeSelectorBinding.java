/*
 * Declares the fourteen view fields for dialog_datetime_selector and the static inflate and bind
 * entry points for that layout. The inflate overloads end in inflateInternal and the bind
 * overloads end in the base bind, each with that layout id. DialogDatetimeSelectorBindingImpl
 * supplies the views through the constructor.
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

import com.common.app.ui.view.DatetimeView;
import com.seltarel.timelogger.R;

/**
 * Binding for dialog_datetime_selector: the date and time picker with its range, tabs and buttons. Holds the views with ids.
 */
public abstract class DialogDatetimeSelectorBinding extends ViewDataBinding {
    /**
     * Filled from id tv_begin_time, slot 5 in DialogDatetimeSelectorBindingImpl. Field names
     * differ from the ids, so search by id when tracing a view.
     */
    @NonNull
    public final TextView beginTimeText;

    @NonNull
    public final Button btnLeft;

    @NonNull
    public final Button btnRight;

    @NonNull
    public final DatetimeView datetimeView;

    @NonNull
    public final TextView endTimeText;

    /**
     * Filled from id tv_tips, slot 8.
     */
    @NonNull
    public final TextView errorTipsText;

    @NonNull
    public final TextView firstTab;

    @NonNull
    public final LinearLayout pickerContainer;

    @NonNull
    public final TextView secondTab;

    /**
     * Filled from id ll_time_range, slot 4.
     */
    @NonNull
    public final LinearLayout timeRangeLayout;

    /**
     * Filled from id view_line, slot 7. It is typed as a plain View, so only View methods are
     * available without a cast.
     */
    @NonNull
    public final View timeRangeLine;

    @NonNull
    public final LinearLayout tipLayout;

    @NonNull
    public final TextView tipView;

    /**
     * Filled from id tv_title, slot 1.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Takes fourteen positional view parameters in alphabetical order. Seven are TextViews, three
     * are LinearLayouts and two are Buttons, so swapping a pair of the same type still compiles
     * but wires the wrong views.
     */
    protected DialogDatetimeSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView beginTimeText
            , Button btnLeft
            , Button btnRight
            , DatetimeView datetimeView
            , TextView endTimeText
            , TextView errorTipsText
            , TextView firstTab
            , LinearLayout pickerContainer
            , TextView secondTab
            , LinearLayout timeRangeLayout
            , View timeRangeLine
            , LinearLayout tipLayout
            , TextView tipView
            , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.beginTimeText = beginTimeText;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.datetimeView = datetimeView;
        this.endTimeText = endTimeText;
        this.errorTipsText = errorTipsText;
        this.firstTab = firstTab;
        this.pickerContainer = pickerContainer;
        this.secondTab = secondTab;
        this.timeRangeLayout = timeRangeLayout;
        this.timeRangeLine = timeRangeLine;
        this.tipLayout = tipLayout;
        this.tipView = tipView;
        this.titleText = titleText;
    }

    @NonNull
    public static DialogDatetimeSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDatetimeSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogDatetimeSelectorBinding>inflateInternal(inflater, R.layout.dialog_datetime_selector, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDatetimeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so no layout params come from a container and the
        // caller must add the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDatetimeSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogDatetimeSelectorBinding>inflateInternal(inflater, R.layout.dialog_datetime_selector, null, false, component);
    }

    public static DialogDatetimeSelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDatetimeSelectorBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from dialog_datetime_selector.
        return (DialogDatetimeSelectorBinding)bind(component, view, R.layout.dialog_datetime_selector);
    }
}
