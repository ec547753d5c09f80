/*
 * Typed handle for the filter popup layout, exposing four views as final fields: the confirm and
 * reset TextViews, the root LinearLayout and the choices RecyclerView. The root itself is one of
 * the fields, so callers reach it as rootLayout as well as through getRoot. Every inflate overload
 * goes to inflateInternal with this layout's id, using DataBindingUtil's default component when
 * none is given, and the bind overloads wrap a view already inflated from the layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.timelogger.R;

/**
 * Binding for popup_window_filter_property: the choices and the reset and confirm buttons. Holds the views with ids.
 */
public abstract class PopupWindowFilterPropertyBinding extends ViewDataBinding {
    /**
     * The confirm and reset buttons are plain TextViews, so click handling is set on them by
     * callers.
     */
    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView resetButton;

    /**
     * The layout's own root view, passed from slot 0 of the mapped array.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView rvChoices;

    /**
     * Parameters come in field-name order, not layout order, so a subclass must match them by name
     * when it passes mapped views.
     */
    protected PopupWindowFilterPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView confirmButton
            , TextView resetButton
            , LinearLayout rootLayout
            , RecyclerView rvChoices) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.resetButton = resetButton;
        this.rootLayout = rootLayout;
        this.rvChoices = rvChoices;
    }

    @NonNull
    public static PopupWindowFilterPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the popup view to root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupWindowFilterPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id picks the binding, so the type argument's cast matches it.
        return ViewDataBinding.<PopupWindowFilterPropertyBinding>inflateInternal(inflater, R.layout.popup_window_filter_property, root, attachToRoot, component);
    }

    @NonNull
    public static PopupWindowFilterPropertyBinding inflate(@NonNull LayoutInflater inflater) {
        // A popup has no parent at inflation, and this overload inflates with none, so the root's
        // XML layout parameters stay unapplied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupWindowFilterPropertyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopupWindowFilterPropertyBinding>inflateInternal(inflater, R.layout.popup_window_filter_property, null, false, component);
    }

    public static PopupWindowFilterPropertyBinding bind(@NonNull View view) {
        // For a view inflated by other code that still needs these typed fields.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupWindowFilterPropertyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from popup_window_filter_property.
        return (PopupWindowFilterPropertyBinding)bind(component, view, R.layout.popup_window_filter_property);
    }
}
