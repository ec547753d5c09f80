/*
 * Gives typed access to the search input and the search text of activity_search, and creates or
 * attaches the binding. The inflate overloads end in inflateInternal with that layout id. The bind
 * overloads cast the binding returned for a view that already exists. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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

import com.common.framework.view.customview.ClearEditText;
import com.seltarel.timelogger.R;

/**
 * Binding for activity_search: the search input and its button. Holds the views with ids.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
    /**
     * Filled from id et_content, whose name differs from the field's.
     */
    @NonNull
    public final ClearEditText contentEditText;

    @NonNull
    public final TextView searchText;

    /**
     * The input comes first and then the search text, matching slots 1 and 2 in
     * ActivitySearchBindingImpl; both sides must keep this order.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ClearEditText contentEditText
            , TextView searchText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentEditText = contentEditText;
        this.searchText = searchText;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view joins root; with false, root only supplies
        // layout params.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the inflated root view gets no parent layout params.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }

    public static ActivitySearchBinding bind(@NonNull View view) {
        // Uses the default component for the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from activity_search.
        return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
    }
}
