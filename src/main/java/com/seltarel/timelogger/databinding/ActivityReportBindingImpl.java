/*
 * Builds the report binding from an inflated view. mapBindings fills 25 slots: the RelativeLayout
 * root in slot 0 and each view whose id is listed in sViewsWithIds in its mapped slot. The private
 * constructor then casts these slots into the base fields. The layout declares no variables and no
 * observed fields, so binding is only bookkeeping: invalidateAll sets the single dirty flag,
 * executeBindings clears it and hasPendingBindings reports it.
 */
package com.seltarel.timelogger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.view.DateMenu;
import com.seltarel.timelogger.view.IconfontView;
import com.seltarel.timelogger.view.ReportItemView;
import com.seltarel.timelogger.view.TimeFilterView;
import com.seltarel.timelogger.view.VipMaskView;

public class ActivityReportBindingImpl extends ActivityReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps a view id to its slot in the mapBindings array. Slot 0 is the root layout.
        sViewsWithIds.put(R.id.drawerLayout, 1);
        sViewsWithIds.put(R.id.layout_report, 2);
        // time_filter feeds the timeFilterView field.
        sViewsWithIds.put(R.id.time_filter, 3);
        sViewsWithIds.put(R.id.tv_stat_category_num, 4);
        sViewsWithIds.put(R.id.tv_stat_num, 5);
        sViewsWithIds.put(R.id.tv_total_spend_time, 6);
        sViewsWithIds.put(R.id.tv_average_time, 7);
        sViewsWithIds.put(R.id.tv_stat_day_num, 8);
        sViewsWithIds.put(R.id.tv_continue_day_num, 9);
        sViewsWithIds.put(R.id.top_day_spend_time, 10);
        sViewsWithIds.put(R.id.valid_average_time, 11);
        sViewsWithIds.put(R.id.layout_category, 12);
        sViewsWithIds.put(R.id.icon_category, 13);
        sViewsWithIds.put(R.id.tv_category_name, 14);
        sViewsWithIds.put(R.id.tv_category_spend_time, 15);
        sViewsWithIds.put(R.id.tv_unit, 16);
        sViewsWithIds.put(R.id.layout_face, 17);
        sViewsWithIds.put(R.id.icon_face, 18);
        sViewsWithIds.put(R.id.tv_summary, 19);
        sViewsWithIds.put(R.id.icon_clock, 20);
        sViewsWithIds.put(R.id.tv_statement, 21);
        sViewsWithIds.put(R.id.recycler_view, 22);
        sViewsWithIds.put(R.id.date_menu, 23);
        // mask_view feeds vipMaskView and takes the last slot, 24.
        sViewsWithIds.put(R.id.mask_view, 24);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    // Nonzero while a rebind is pending.
    private long mDirtyFlags = -1;

    public ActivityReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root plus the 24 mapped ids, so a new id needs both a put above and a larger
        // count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the base constructor's parameters, so slot numbers jump around:
        // dateMenu comes from slot 23 and drawerLayout from slot 1.
        super(bindingComponent, root, 0
                , (DateMenu) bindings[23]
                , (DrawerLayout) bindings[1]
                , (IconfontView) bindings[13]
                , (ImageView) bindings[20]
                , (ImageView) bindings[18]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[22]
                , (TimeFilterView) bindings[3]
                , (ReportItemView) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[21]
                , (TextView) bindings[19]
                , (TextView) bindings[6]
                , (TextView) bindings[16]
                , (ReportItemView) bindings[11]
                , (VipMaskView) bindings[24]
        );
        // The cast requires the layout's root to be a RelativeLayout.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The tag is cleared before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag value used, since there is nothing finer to track.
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
        // Always false, because the local field count passed up is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag and writes no view, so a rebind does not touch text or state set on
        // these views elsewhere.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
