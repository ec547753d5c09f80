/*
 * Connects an inflated layout with a LinearLayout root to the FragmentPieChartBinding fields for
 * its PieChart, RecyclerView and three TextViews. The public constructor asks mapBindings for a
 * six-slot array keyed by sViewsWithIds. The private constructor reorders the slots into the
 * superclass parameters, keeps the root and marks the binding dirty. No variables or observables
 * are bound, so executeBindings only clears mDirtyFlags.
 */
package com.seltarel.timelogger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.seltarel.timelogger.R;

public class FragmentPieChartBindingImpl extends FragmentPieChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps a view id to its slot in the mapBindings array. Slot 0 is the root layout.
        sViewsWithIds.put(R.id.tv_show_time, 1);
        sViewsWithIds.put(R.id.tv_total_spend_time, 2);
        sViewsWithIds.put(R.id.chart, 3);
        sViewsWithIds.put(R.id.tv_tips, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    // Nonzero while a rebind is pending.
    private long mDirtyFlags = -1;

    public FragmentPieChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentPieChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the superclass parameters: chart from slot 3, recyclerView from
        // 5, tvShowTime from 1, tvTips from 4 and tvTotalSpendTime from 2. Swapping two TextView
        // slots would still compile but point the fields at the wrong views.
        super(bindingComponent, root, 0
                , (PieChart) bindings[3]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
