/*
 * Resolves the add-category layout's views into the binding fields and tracks whether a rebind is
 * pending. The static table gives each view id a slot number. mapBindings walks the inflated tree
 * once and fills a 28-slot array: slot 0 is the root scroll view and slots 1 to 27 hold the views
 * in the table. The private constructor casts those slots and hands them to the parent
 * constructor. Binding does nothing beyond clearing the dirty flag, since no variables or observed
 * fields are handled.
 */
package com.seltarel.timelogger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;

public class ActivityAddCategoryBindingImpl extends ActivityAddCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers set positions in the bindings array. For example, R.id.cb_parent goes to
        // slot 6, and the constructor reads bindings[6] as cbParent, so changing a number here
        // means changing the matching index there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.ll_group, 2);
        sViewsWithIds.put(R.id.rl_as_group, 3);
        sViewsWithIds.put(R.id.tv_as_group, 4);
        sViewsWithIds.put(R.id.tv_as_group_tips, 5);
        sViewsWithIds.put(R.id.cb_parent, 6);
        sViewsWithIds.put(R.id.tv_group, 7);
        sViewsWithIds.put(R.id.et_category_name, 8);
        sViewsWithIds.put(R.id.rl_category_icon, 9);
        sViewsWithIds.put(R.id.iv_icon, 10);
        sViewsWithIds.put(R.id.tv_icon, 11);
        sViewsWithIds.put(R.id.rl_category_color, 12);
        sViewsWithIds.put(R.id.tv_icon_color, 13);
        sViewsWithIds.put(R.id.tv_color, 14);
        sViewsWithIds.put(R.id.target_time_view, 15);
        sViewsWithIds.put(R.id.ll_category_remind, 16);
        sViewsWithIds.put(R.id.rl_category_notice, 17);
        sViewsWithIds.put(R.id.rl_category_tomato, 18);
        sViewsWithIds.put(R.id.ll_add_children, 19);
        sViewsWithIds.put(R.id.iv_add, 20);
        sViewsWithIds.put(R.id.empty_view, 21);
        sViewsWithIds.put(R.id.recycler_view, 22);
        sViewsWithIds.put(R.id.fl_ad_holder, 23);
        sViewsWithIds.put(R.id.ll_children, 24);
        sViewsWithIds.put(R.id.tv_title, 25);
        sViewsWithIds.put(R.id.tv_subtitle, 26);
        sViewsWithIds.put(R.id.tv_description, 27);
    }
    @NonNull
    private final NestedScrollView rootScrollView;

    public ActivityAddCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is one slot for the root plus the 27 ids in the table; the count must cover the
        // highest slot number used above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityAddCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says there are no observable local fields, which matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (com.common.app.ui.view.BaseEmptyView) bindings[21]
            , (android.widget.EditText) bindings[8]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (com.seltarel.timelogger.view.IconfontView) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.common.framework.view.recyclerview.SwipeRecyclerView) bindings[22]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.seltarel.timelogger.view.TipsItemLayout) bindings[17]
            , (com.seltarel.timelogger.view.TipsItemLayout) bindings[18]
            , (com.seltarel.timelogger.view.TargetTimeView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[27]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // pendingFlags starts with every bit set, so a new binding counts as pending even before
        // this runs. Setting it to 1 is enough, because only zero versus non-zero is ever checked.
        synchronized(this) {
                pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers hold; without the lock, reads and writes of a long
        // are not guaranteed to be atomic.
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            pendingFlags = 0;
        }
    }
    // dirty flag
    private  long pendingFlags = 0xffffffffffffffffL;
}
