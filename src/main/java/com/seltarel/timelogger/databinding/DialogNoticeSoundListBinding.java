/*
 * Declares the two view fields of the notice sound list dialog and the static entry points that
 * inflate dialog_notice_sound_list or attach a binding to a view inflated from it. The inflate
 * overloads end in inflateInternal and the bind overloads in the base bind, each with that layout
 * id. Overloads without a component pass DataBindingUtil's default, which is null unless one was
 * set.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.view.VipMaskView;

/**
 * Binding for dialog_notice_sound_list: the sound list under the VIP mask. Holds the views with ids.
 */
public abstract class DialogNoticeSoundListBinding extends ViewDataBinding {
    @NonNull
    public final VipMaskView maskView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Both view fields are final and set only here, from the arguments in this order.
     */
    protected DialogNoticeSoundListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , VipMaskView maskView
            , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.maskView = maskView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DialogNoticeSoundListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the view is added to root; with false, root is used only for
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNoticeSoundListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogNoticeSoundListBinding>inflateInternal(inflater, R.layout.dialog_notice_sound_list, root, attachToRoot, component);
    }

    @NonNull
    public static DialogNoticeSoundListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogNoticeSoundListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attachment, so the caller must add the root view to a
        // container.
        return ViewDataBinding.<DialogNoticeSoundListBinding>inflateInternal(inflater, R.layout.dialog_notice_sound_list, null, false, component);
    }

    public static DialogNoticeSoundListBinding bind(@NonNull View view) {
        // For a view inflated from this layout by other means, such as a plain LayoutInflater
        // call.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNoticeSoundListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from dialog_notice_sound_list.
        return (DialogNoticeSoundListBinding)bind(component, view, R.layout.dialog_notice_sound_list);
    }
}
