/*
 * Resolves the views of fragment_category_line_chart into the parent's fields in a single pass
 * over the tree. mapBindings fills an array with the root at slot 0 and each id listed in
 * sViewsWithIds at its assigned slot. The private constructor casts each slot to the matching
 * field type. The layout binds no variables, so the dirty-flag methods only track whether the
 * single initial bind has run.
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

import com.github.mikephil.charting.charts.LineChart;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.view.IconfontView;

public class FragmentCategoryLineChartBindingImpl extends FragmentCategoryLineChartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root LinearLayout, so the eight ids occupy slots 1 to 8.
        sViewsWithIds.put(R.id.rl_category_header, 1);
        sViewsWithIds.put(R.id.rl_category, 2);
        sViewsWithIds.put(R.id.iv_category, 3);
        sViewsWithIds.put(R.id.tv_category_name, 4);
        sViewsWithIds.put(R.id.tv_show_time, 5);
        sViewsWithIds.put(R.id.line_chart, 6);
        sViewsWithIds.put(R.id.tv_unit, 7);
        // rl_chart takes the last slot, 8, which is why the array is one larger than in the
        // bar-chart binding.
        sViewsWithIds.put(R.id.rl_chart, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentCategoryLineChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 means one root slot plus eight mapped ids. Any new id given a higher slot needs
        // this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCategoryLineChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields are fed by slot, not in order. For example, categoryIcon comes from slot 3
        // (iv_category), lineChart from slot 6 (line_chart) and rlChart from slot 8 (rl_chart).
        super(bindingComponent, root, 0
            , (IconfontView) bindings[3]
            , (LineChart) bindings[6]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
                , (android.widget.RelativeLayout) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the plain tag from the root after mapBindings has read the tree.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks one bind as pending, so hasPendingBindings is true until executeBindings runs for
        // the first time.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 under the lock that executeBindings also holds. This keeps the
                // pending state consistent across threads.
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
            // Accepts every variableId and reports success without keeping the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags to zero. That is the only effect of a bind here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
