/*
 * Builds the time-record binding from an inflated tree and carries one variable, a TimeRecordBean.
 * mapBindings collects the root and eleven id views into a twelve-slot array. The private
 * constructor casts each slot into the parent's fields and schedules a first pass, and setVariable
 * routes variable id 1 to setTimeRecord. The record is only stored in mTimeRecord: executeBindings
 * writes nothing to the views and just clears mDirtyFlags.
 */
package com.seltarel.timelogger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.bean.TimeRecordBean;

public class AdapterTimeRecordItemBindingImpl extends AdapterTimeRecordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps a view id to its slot in the mapBindings array. Slot 0 is the root layout.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.layout_content, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_subtitle, 4);
        sViewsWithIds.put(R.id.layout_time, 5);
        sViewsWithIds.put(R.id.tv_begin_date, 6);
        sViewsWithIds.put(R.id.tv_start_time, 7);
        sViewsWithIds.put(R.id.tv_end_date, 8);
        sViewsWithIds.put(R.id.tv_end_time, 9);
        sViewsWithIds.put(R.id.tv_duration, 10);
        sViewsWithIds.put(R.id.tv_remark, 11);
    }

    @NonNull
    private final LinearLayout mboundView0;
    // Nonzero while a rebind is pending.
    private long mDirtyFlags = -1;

    public AdapterTimeRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: slot 0 for the root LinearLayout plus eleven ids, with tv_remark the
        // highest at 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private AdapterTimeRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, so slot numbers jump: slot 5
        // (layout_time) is the second argument, while slot 2 (layout_content) is the third.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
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

    /**
     * Unknown ids return false, so the caller can tell that the variable was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of timeRecord, the variable RAdapterTimeRecordListItem passes.
        if (1 == variableId) {
            // The cast throws ClassCastException if an object that is not a TimeRecordBean arrives
            // under id 1; null is accepted.
            setTimeRecord((TimeRecordBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Neither marks the binding dirty nor requests a rebind, so setting a new record changes no
     * view.
     */
    @Override
    public void setTimeRecord(@Nullable TimeRecordBean TimeRecord) {
        // No view is bound to the record: the adapter fills the texts itself.
        this.mTimeRecord = TimeRecord;
    }

    /**
     * Returns false because no observable is registered, which leaves the binding clean on field
     * changes.
     */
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
