package com.seltarel.timelogger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.view.TimeFilterView;

public class ActivityExportBindingImpl extends ActivityExportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps view ids to slots 1 through 8. Slot 0 holds the root LinearLayout.
        sViewsWithIds.put(R.id.time_filter, 1);
        sViewsWithIds.put(R.id.tv_export_path, 2);
        sViewsWithIds.put(R.id.tv_export_result, 3);
        sViewsWithIds.put(R.id.rg_export, 4);
        sViewsWithIds.put(R.id.rb_mail, 5);
        sViewsWithIds.put(R.id.rb_excel, 6);
        sViewsWithIds.put(R.id.rb_txt, 7);
        sViewsWithIds.put(R.id.btn_export, 8);
    }

    @NonNull
    private final LinearLayout rootLayout;
    // Nonzero while a rebind is pending.
    private long mDirtyFlags = -1;

    public ActivityExportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityExportBindingImpl(DataBindingComponent bindingComponent,
                                      View root, Object[] bindings) {
        // Arguments read slots 8, 6, 5, 7, 4, 1, 2, 3 in order. Adding or moving an id means
        // updating both the map and these casts.
        super(bindingComponent, root, 0
                , (Button) bindings[8]
                , (AppCompatRadioButton) bindings[6]
                , (AppCompatRadioButton) bindings[5]
                , (AppCompatRadioButton) bindings[7]
                , (RadioGroup) bindings[4]
                , (TimeFilterView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag links root to this binding.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variables are declared, so every id is accepted and ignored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
