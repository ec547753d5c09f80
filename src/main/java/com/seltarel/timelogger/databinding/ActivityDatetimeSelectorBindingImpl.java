package com.seltarel.timelogger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.app.ui.view.DatetimeView;
import com.seltarel.timelogger.R;

public class ActivityDatetimeSelectorBindingImpl extends ActivityDatetimeSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps view ids to slots 1 through 6. Slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.ll_time_range, 1);
        sViewsWithIds.put(R.id.tv_begin_time, 2);
        sViewsWithIds.put(R.id.tv_symbol, 3);
        sViewsWithIds.put(R.id.tv_end_time, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.datetime_view, 6);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    // Nonzero while a rebind is pending.
    private long mDirtyFlags = -1;

    public ActivityDatetimeSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityDatetimeSelectorBindingImpl(DataBindingComponent bindingComponent,
                                                View root, Object[] bindings) {
        // datetimeView comes first but reads slot 6. The casts must track this map, not the field
        // order.
        super(bindingComponent, root, 0
                , (DatetimeView) bindings[6]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (View) bindings[5]
        );
        // This root is a RelativeLayout, so the cast fails if the layout's root element changes
        // type.
        rootLayout = (RelativeLayout) bindings[0];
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so there is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written into the views. This only clears the flag so hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
}
