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

import com.common.app.ui.view.DatetimeView;
import com.seltarel.timelogger.R;

/**
 * Holds the views with IDs in the layout XML.
 */
public abstract class ActivityDatetimeSelectorBinding extends ViewDataBinding {
    @NonNull
    public final DatetimeView datetimeView;
    @NonNull
    public final LinearLayout llTimeRange;
    @NonNull
    public final TextView tvBeginTime;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvSymbol;
    /**
     * viewLine is typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View viewLine;

    /**
     * The implementation supplies views in this parameter order. Changing the order here requires
     * matching changes to its super call.
     */
    protected ActivityDatetimeSelectorBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , DatetimeView datetimeView
        , LinearLayout llTimeRange
        , TextView tvBeginTime
        , TextView tvEndTime
        , TextView tvSymbol
        , View viewLine
    ) {
        super(bindingComponent, root, localFieldCount);
        this.datetimeView = datetimeView;
        this.llTimeRange = llTimeRange;
        this.tvBeginTime = tvBeginTime;
        this.tvEndTime = tvEndTime;
        this.tvSymbol = tvSymbol;
        this.viewLine = viewLine;
    }

    @Deprecated
    @NonNull
    public static ActivityDatetimeSelectorBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the root's layout_* attributes are not applied. The cast depends on
        // the layout id matching this class.
        return (ActivityDatetimeSelectorBinding)inflateInternal(inflater, R.layout.activity_datetime_selector, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityDatetimeSelectorBinding inflateView(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, which is null if none was registered.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDatetimeSelectorBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When root is null, attachToRoot is ignored and nothing is attached.
        return (ActivityDatetimeSelectorBinding)inflateInternal(inflater, R.layout.activity_datetime_selector, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDatetimeSelectorBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDatetimeSelectorBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects the root view inflated from activity_datetime_selector. Other views do not
        // produce this binding.
        return (ActivityDatetimeSelectorBinding) bind(bindingComponent, view, R.layout.activity_datetime_selector);
    }

    public static ActivityDatetimeSelectorBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
}
