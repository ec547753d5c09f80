/*
 * Gives typed access to the confirm button and the result text of activity_report_problem, and
 * creates or attaches the binding. The inflate overloads end in inflateInternal with that layout
 * id. The bind overloads cast the binding returned for a view that already exists. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;

/**
 * Binding for activity_report_problem: the result text and the upload button. Holds the views with ids.
 */
public abstract class ActivityReportProblemBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final TextView tvResult;

    /**
     * The button comes first and then the text, although ActivityReportProblemBindingImpl maps the
     * text to slot 1 and the button to slot 2; both sides must keep this parameter order.
     */
    protected ActivityReportProblemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnConfirm
            , TextView tvResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.tvResult = tvResult;
    }

    @NonNull
    public static ActivityReportProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReportProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view joins root; with false, root only supplies
        // layout params.
        return ViewDataBinding.<ActivityReportProblemBinding>inflateInternal(inflater, R.layout.activity_report_problem, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityReportProblemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReportProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the inflated root view gets no parent layout params.
        return ViewDataBinding.<ActivityReportProblemBinding>inflateInternal(inflater, R.layout.activity_report_problem, null, false, component);
    }

    public static ActivityReportProblemBinding bind(@NonNull View view) {
        // Uses the default component for the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReportProblemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from activity_report_problem.
        return (ActivityReportProblemBinding)bind(component, view, R.layout.activity_report_problem);
    }
}
