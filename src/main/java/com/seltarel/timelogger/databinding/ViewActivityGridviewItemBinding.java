/*
 * Typed handle for one category cell layout, exposing three views as final fields: the icon, the
 * child count text and the name text. Each inflate overload passes this layout's id to
 * inflateInternal, with DataBindingUtil's default component when none is given. The bind overloads
 * wrap an already inflated cell. A subclass maps the views and passes them to the protected
 * constructor in field-name order, which differs from their order in the layout.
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

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.view.IconfontView;

/**
 * Binding for view_activity_gridview_item: one category cell. Holds the views with ids.
 */
public abstract class ViewActivityGridviewItemBinding extends ViewDataBinding {
    /**
     * The cell's icon, typed as IconfontView, so that class's own setters apply to it.
     */
    @NonNull
    public final IconfontView ivIcon;

    /**
     * Text view for the child count, separate from the name so each can be set on its own.
     */
    @NonNull
    public final TextView tvChildNum;

    @NonNull
    public final TextView tvName;

    /**
     * The arguments are ordered by field name (icon, child count, name), so a subclass must pass
     * the mapped views in that order.
     */
    protected ViewActivityGridviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , IconfontView ivIcon
            , TextView tvChildNum
            , TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvChildNum = tvChildNum;
        this.tvName = tvName;
    }

    @NonNull
    public static ViewActivityGridviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot chooses between adding the cell to root and only using root's layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewActivityGridviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id determines the binding returned, which is why the cast to this type holds.
        return ViewDataBinding.<ViewActivityGridviewItemBinding>inflateInternal(inflater, R.layout.view_activity_gridview_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewActivityGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the cell's XML layout parameters stay unapplied until an
        // adapter or container adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewActivityGridviewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewActivityGridviewItemBinding>inflateInternal(inflater, R.layout.view_activity_gridview_item, null, false, component);
    }

    public static ViewActivityGridviewItemBinding bind(@NonNull View view) {
        // Useful when a recycled cell view already exists and only typed access is needed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewActivityGridviewItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from view_activity_gridview_item.
        return (ViewActivityGridviewItemBinding)bind(component, view, R.layout.view_activity_gridview_item);
    }
}
