/*
 * Declares the binding type for popup_window_choice_left, keeping its RecyclerView of choices as a
 * final field. Static factories inflate that layout or wrap a view already inflated from it. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() and forwards
 * to the deprecated variant. That variant calls inflateInternal or bind with
 * R.layout.popup_window_choice_left. DataBindingUtil picks PopupWindowChoiceLeftBindingImpl from
 * that id, so rvChoices arrives filled.
 */
package com.common.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.app.R;

/**
 * Binding for popup_window_choice_left: the list of choices, placed on the left. Holds the views with ids.
 */
public abstract class PopupWindowChoiceLeftBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvChoices;

    protected PopupWindowChoiceLeftBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView rvChoices) {
        // _localFieldCount is the number of observed fields, and the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvChoices = rvChoices;
    }

    @NonNull
    public static PopupWindowChoiceLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, root only supplies layout parameters, and
        // the view stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupWindowChoiceLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupWindowChoiceLeftBinding>inflateInternal(inflater, R.layout.popup_window_choice_left, root, attachToRoot, component);
    }

    @NonNull
    public static PopupWindowChoiceLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupWindowChoiceLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent, so its root layout parameters from the XML are not
        // resolved against any container.
        return ViewDataBinding.<PopupWindowChoiceLeftBinding>inflateInternal(inflater, R.layout.popup_window_choice_left, null, false, component);
    }

    public static PopupWindowChoiceLeftBinding bind(@NonNull View view) {
        // Builds the binding for a view inflated from popup_window_choice_left outside data
        // binding, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupWindowChoiceLeftBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from popup_window_choice_left.
        return (PopupWindowChoiceLeftBinding)bind(component, view, R.layout.popup_window_choice_left);
    }
}
