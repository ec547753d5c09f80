package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.view.TimeFilterView;

/**
 * Holds the views with IDs in the layout XML.
 */
public abstract class ActivityExportBinding extends ViewDataBinding {
    @NonNull
    public final Button btnExport;
    /**
     * rbExcel, rbMail and rbTxt are AppCompatRadioButton, so code reading them must use that type.
     */
    @NonNull
    public final AppCompatRadioButton rbExcel;
    @NonNull
    public final AppCompatRadioButton rbMail;
    @NonNull
    public final AppCompatRadioButton rbTxt;
    @NonNull
    public final RadioGroup rgExport;
    @NonNull
    public final TimeFilterView timeFilter;
    @NonNull
    public final TextView tvExportPath;
    @NonNull
    public final TextView tvExportResult;

    /**
     * The implementation passes views in this parameter order. Changing the order here means
     * changing its super arguments to match.
     */
    protected ActivityExportBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , Button btnExport
        , AppCompatRadioButton rbExcel
        , AppCompatRadioButton rbMail
        , AppCompatRadioButton rbTxt
        , RadioGroup rgExport
        , TimeFilterView timeFilter
        , TextView tvExportPath
        , TextView tvExportResult
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnExport = btnExport;
        this.rbExcel = rbExcel;
        this.rbMail = rbMail;
        this.rbTxt = rbTxt;
        this.rgExport = rgExport;
        this.timeFilter = timeFilter;
        this.tvExportPath = tvExportPath;
        this.tvExportResult = tvExportResult;
    }

    @Deprecated
    @NonNull
    public static ActivityExportBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflating without a parent drops the root's layout_* attributes. The cast holds only
        // because the id is activity_export.
        return (ActivityExportBinding)inflateInternal(inflater, R.layout.activity_export, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityExportBinding inflateView(@NonNull LayoutInflater inflater) {
        // This is the preferred entry point. It uses the default component, which may be null when
        // none was set.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityExportBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot applies only when root is non-null. If it is true, the view is already
        // added on return.
        return (ActivityExportBinding)inflateInternal(inflater, R.layout.activity_export, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityExportBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExportBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root inflated from activity_export. Any other view does not give
        // this binding.
        return (ActivityExportBinding) bind(bindingComponent, view, R.layout.activity_export);
    }

    public static ActivityExportBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
}
