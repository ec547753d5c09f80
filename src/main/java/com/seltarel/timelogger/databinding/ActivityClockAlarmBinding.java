package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.view.IconfontView;

/**
 * Holds the views with IDs in the layout XML.
 */
public abstract class ActivityClockAlarmBinding extends ViewDataBinding {
    @NonNull
    public final IconfontView ivIcon;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final TextView tvCategoryName;
    @NonNull
    public final TextView tvLook;
    @NonNull
    public final TextView tvPause;
    @NonNull
    public final TextView tvSpendTime;
    @NonNull
    public final TextView tvSpendTimeDesc;

    /**
     * The implementation passes views in this exact parameter order. Reordering the parameters
     * means reordering its arguments too.
     */
    protected ActivityClockAlarmBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , IconfontView ivIcon
        , ImageView ivLogo
        , TextView tvCategoryName
        , TextView tvLook
        , TextView tvPause
        , TextView tvSpendTime
        , TextView tvSpendTimeDesc
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.ivLogo = ivLogo;
        this.tvCategoryName = tvCategoryName;
        this.tvLook = tvLook;
        this.tvPause = tvPause;
        this.tvSpendTime = tvSpendTime;
        this.tvSpendTimeDesc = tvSpendTimeDesc;
    }

    @Deprecated
    @NonNull
    public static ActivityClockAlarmBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without a parent, the root's layout_* attributes are dropped, so the caller sizes the
        // root when adding it.
        return (ActivityClockAlarmBinding)inflateInternal(inflater, R.layout.activity_clock_alarm, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityClockAlarmBinding inflateView(@NonNull LayoutInflater inflater) {
        // This is the preferred entry point. The deprecated overloads differ only in taking the
        // component explicitly.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityClockAlarmBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot true, the view is already a child of root on
        // return.
        return (ActivityClockAlarmBinding)inflateInternal(inflater, R.layout.activity_clock_alarm, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityClockAlarmBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityClockAlarmBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // The view should be the root inflated from activity_clock_alarm. Any other view does not
        // yield this binding.
        return (ActivityClockAlarmBinding) bind(bindingComponent, view, R.layout.activity_clock_alarm);
    }

    public static ActivityClockAlarmBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
}
