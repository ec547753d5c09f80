/*
 * Gives typed access to the title, message and confirm text views of dialog_tips_content_color,
 * either by inflating that layout or by attaching to a view already inflated from it. Each inflate
 * and bind overload ends in a ViewDataBinding helper given this layout id, and a subclass fills
 * the fields from the view tree.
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

/**
 * Binding for dialog_tips_content_color: a title, a message and a confirm button. Holds the views with ids.
 */
public abstract class DialogTipsContentColorBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Subclasses pass views already found in the inflated tree; the fields are final, so these
     * references never change afterwards.
     */
    protected DialogTipsContentColorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvConfirm
            , TextView tvContent
            , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses DataBindingUtil's default component, which stays null unless the app has set one.
     */
    @NonNull
    public static DialogTipsContentColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If attachToRoot is true the new view is added to root; a non-null root also supplies its
     * layout parameters.
     */
    @Deprecated
    @NonNull
    public static DialogTipsContentColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogTipsContentColorBinding>inflateInternal(inflater, R.layout.dialog_tips_content_color, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTipsContentColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the caller must add the returned root view somewhere itself.
     */
    @Deprecated
    @NonNull
    public static DialogTipsContentColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogTipsContentColorBinding>inflateInternal(inflater, R.layout.dialog_tips_content_color, null, false, component);
    }

    public static DialogTipsContentColorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTipsContentColorBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from dialog_tips_content_color.
        return (DialogTipsContentColorBinding)bind(component, view, R.layout.dialog_tips_content_color);
    }
}
