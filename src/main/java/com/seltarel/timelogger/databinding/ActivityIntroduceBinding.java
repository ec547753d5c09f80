/*
 * Declares the typed view holder for the activity_introduce layout. It has one final field per
 * view that carries an id, plus static factories that either inflate that layout or wrap a view
 * that is already inflated. Each factory without a component argument forwards to its overload
 * with DataBindingUtil's default component. The four-argument inflate and the two-argument bind
 * then hand off to ViewDataBinding, which builds the concrete subclass. The fields are filled once
 * in the constructor and never reassigned, so callers can read them as soon as inflate or bind
 * returns.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.view.TipsItemLayout;

public abstract class ActivityIntroduceBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final LinearLayout llBeiAn;

    @NonNull
    public final TipsItemLayout rlAboutUs;

    @NonNull
    public final TipsItemLayout rlAppraise;

    @NonNull
    public final TipsItemLayout rlDarkMode;

    @NonNull
    public final TipsItemLayout rlMailto;

    @NonNull
    public final TipsItemLayout rlPermissionSetting;

    @NonNull
    public final TipsItemLayout rlPrivatePolicy;

    @NonNull
    public final TipsItemLayout rlReportProblem;

    @NonNull
    public final TipsItemLayout rlVersion;

    @NonNull
    public final TipsItemLayout rlVersionHistory;

    /**
     * The subclass calls this with views it has already cast out of its mapped bindings array.
     * Nine of the parameters share the type TipsItemLayout, so a swapped argument would still
     * compile and would silently put the wrong row in a field.
     */
    protected ActivityIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout bannerContainer, LinearLayout llBeiAn, TipsItemLayout rlAboutUs,
            TipsItemLayout rlAppraise, TipsItemLayout rlDarkMode, TipsItemLayout rlMailto,
            TipsItemLayout rlPermissionSetting, TipsItemLayout rlPrivatePolicy,
            TipsItemLayout rlReportProblem, TipsItemLayout rlVersion,
            TipsItemLayout rlVersionHistory) {
        // The parent keeps the binding component, the root view and the count of observed local
        // fields before the view fields are assigned; the subclass passes 0 for that count.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.llBeiAn = llBeiAn;
        this.rlAboutUs = rlAboutUs;
        this.rlAppraise = rlAppraise;
        this.rlDarkMode = rlDarkMode;
        this.rlMailto = rlMailto;
        this.rlPermissionSetting = rlPermissionSetting;
        this.rlPrivatePolicy = rlPrivatePolicy;
        this.rlReportProblem = rlReportProblem;
        this.rlVersion = rlVersion;
        this.rlVersionHistory = rlVersionHistory;
    }

    @NonNull
    public static ActivityIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the caller decides where the returned root view
        // goes.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIntroduceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets its layout params apply to the inflated root; attachToRoot decides
        // whether the view is also added to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIntroduceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_introduce through the binding layer, which
        // returns the concrete binding already tied to the new root view.
        return ViewDataBinding.<ActivityIntroduceBinding>inflateInternal(inflater, R.layout.activity_introduce, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityIntroduceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityIntroduceBinding>inflateInternal(inflater, R.layout.activity_introduce, null, false, bindingComponent);
    }

    public static ActivityIntroduceBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from activity_introduce instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIntroduceBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Looks up or creates the binding for this layout id on the given view, using the supplied
        // component.
        return (ActivityIntroduceBinding) ViewDataBinding.<ActivityIntroduceBinding>bind(bindingComponent, view, R.layout.activity_introduce);
    }
}
