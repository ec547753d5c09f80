/*
 * Declares typed references to the views of R.layout.activity_base and the static ways to obtain
 * them. The protected constructor only stores the views the subclass resolves, so every field is
 * fixed at construction. inflateView creates a new view tree from the layout, and bindView wraps
 * one that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;

public abstract class ActivityBaseBinding extends ViewDataBinding {
    /**
     * Filled from the view with id container, not rl_container, and cast to RelativeLayout, so
     * that view has to be a RelativeLayout in the layout.
     */
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final ImageView imgErr;
    @NonNull
    public final ImageView imgProgress;
    @NonNull
    public final LinearLayout llErrorRefresh;
    @NonNull
    public final LinearLayout llProgressBar;
    @NonNull
    public final LinearLayout llRoot;
    /**
     * The layout's root view itself, slot 0 in the subclass, rather than a view found by id.
     */
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Arguments are positional and the subclass passes them in this order, so the two lists have
     * to change together.
     */
    protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         RelativeLayout rlContainer, ImageView imgErr, ImageView imgProgress,
                                         LinearLayout llErrorRefresh, LinearLayout llProgressBar,
                                         LinearLayout llRoot, FrameLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlContainer = rlContainer;
        this.imgErr = imgErr;
        this.imgProgress = imgProgress;
        this.llErrorRefresh = llErrorRefresh;
        this.llProgressBar = llProgressBar;
        this.llRoot = llRoot;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ActivityBaseBinding inflateView(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaseBinding inflateView(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view gets no layout parameters from a container and is
        // not attached.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBaseBinding inflateView(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_base, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityBaseBinding inflateView(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_base, null, false, component);
    }

    public static ActivityBaseBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBaseBinding bindView(@NonNull View view, @Nullable Object component) {
        return (ActivityBaseBinding) ViewDataBinding.bind(component, view, R.layout.activity_base);
    }
}
