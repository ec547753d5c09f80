package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.view.TimeFilterView;

/**
 * Holds the views with IDs in the layout XML.
 */
public abstract class ActivityClearDataBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final TimeFilterView timeFilter;
    @NonNull
    public final TextView tvExportPath;
    @NonNull
    public final TextView tvResult;

    /**
     * localFieldCount is the number of observed fields. The implementation passes 0.
     */
    protected ActivityClearDataBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , Button btnConfirm
        , TimeFilterView timeFilter
        , TextView tvExportPath
        , TextView tvResult
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnConfirm = btnConfirm;
        this.timeFilter = timeFilter;
        this.tvExportPath = tvExportPath;
        this.tvResult = tvResult;
    }

    @Deprecated
    @NonNull
    public static ActivityClearDataBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the root's layout_* attributes are not applied. The cast holds only
        // because the layout id names this layout.
        return (ActivityClearDataBinding)inflateInternal(inflater, R.layout.activity_clear_data, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityClearDataBinding inflateView(@NonNull LayoutInflater inflater) {
        // Uses the default component, which is null unless one was set.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityClearDataBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot has no effect when root is null.
        return (ActivityClearDataBinding)inflateInternal(inflater, R.layout.activity_clear_data, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityClearDataBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityClearDataBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root inflated from activity_clear_data. Otherwise this binding type
        // is not returned.
        return (ActivityClearDataBinding) bind(bindingComponent, view, R.layout.activity_clear_data);
    }

    public static ActivityClearDataBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
}
