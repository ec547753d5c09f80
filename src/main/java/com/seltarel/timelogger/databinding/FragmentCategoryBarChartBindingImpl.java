/*
 * Finds the views of fragment_category_bar_chart once and stores them in the parent class's final
 * fields. The public constructor walks the inflated tree with mapBindings, which places the root
 * at slot 0 and each id listed in sViewsWithIds at its fixed slot. The private constructor then
 * casts those slots into the parent's fields. The layout has no variables and no observed fields,
 * so a rebind only moves the dirty flag between pending and clear and writes no view values.
 */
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

import com.github.mikephil.charting.charts.BarChart;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.view.IconfontView;

public class FragmentCategoryBarChartBindingImpl extends FragmentCategoryBarChartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root LinearLayout, so the seven ids take slots 1 to 7.
        sViewsWithIds.put(R.id.rl_category_header, 1);
        sViewsWithIds.put(R.id.rl_category, 2);
        sViewsWithIds.put(R.id.iv_category, 3);
        sViewsWithIds.put(R.id.tv_category_name, 4);
        sViewsWithIds.put(R.id.tv_show_time, 5);
        sViewsWithIds.put(R.id.bar_chart, 6);
        sViewsWithIds.put(R.id.tv_unit, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentCategoryBarChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers slot 0 for the root plus the seven mapped ids. Raising an
        // index above 7 in sViewsWithIds would need this size raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCategoryBarChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order. For example, barChart comes from slot 6
        // (bar_chart), categoryLayout from slot 2 (rl_category) and categoryHeader from slot 1
        // (rl_category_header).
        super(bindingComponent, root, 0
            , (BarChart) bindings[6]
            , (IconfontView) bindings[3]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has finished with it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one bind pending, so hasPendingBindings reports true until executeBindings first
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. It is set under the same lock that executeBindings uses
                // to clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state. No view is updated, because nothing is
            // bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
