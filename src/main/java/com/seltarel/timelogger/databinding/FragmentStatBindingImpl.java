/*
 * Connects an inflated layout with a RelativeLayout root to the FragmentStatBinding fields: a
 * DrawerLayout, a TimeFilterView, two LinearLayouts, a TabLayout, a ViewPager and a DateMenu.
 * mapBindings fills an eight-slot array from the root plus the seven ids in sViewsWithIds. The
 * private constructor casts those slots into the superclass parameters, and invalidateAll then
 * marks the binding dirty. No data is bound, so executeBindings only clears mDirtyFlags, which
 * hasPendingBindings reports on.
 */
package com.seltarel.timelogger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.view.DateMenu;
import com.seltarel.timelogger.view.TimeFilterView;

public class FragmentStatBindingImpl extends FragmentStatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps a view id to its slot in the mapBindings array. Slot 0 is the root layout.
        sViewsWithIds.put(R.id.drawerLayout, 1);
        sViewsWithIds.put(R.id.time_filter, 2);
        sViewsWithIds.put(R.id.ll_report, 3);
        sViewsWithIds.put(R.id.ll_target_time, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.vp_content, 6);
        sViewsWithIds.put(R.id.date_menu, 7);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    // Nonzero while a rebind is pending.
    private long mDirtyFlags = -1;

    public FragmentStatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and the seven ids at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentStatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is not slot order: dateMenu comes from slot 7, drawerLayout from 1,
        // llReport from 3, llTargetTime from 4, tabLayout from 5, timeFilter from 2 and viewPager
        // from 6. The two LinearLayout casts cannot catch a swap of slots 3 and 4.
        super(bindingComponent, root, 0
                , (DateMenu) bindings[7]
                , (DrawerLayout) bindings[1]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (TabLayout) bindings[5]
                , (TimeFilterView) bindings[2]
                , (ViewPager) bindings[6]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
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
