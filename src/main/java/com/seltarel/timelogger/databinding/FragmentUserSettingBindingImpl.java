/*
 * Concrete binding for the user settings layout. The public constructor has mapBindings fill a
 * 34-slot array from the inflated tree, placing each named view at the slot that viewIdMap gives
 * its id. The private constructor passes those slots to the parent in its parameter order and
 * keeps slots 0 and 1, which lie outside the map, for itself. After tagging the root, it calls
 * invalidateAll, which sets mDirtyFlags and requests a rebind. executeBindings only clears that
 * flag and sets no view values, and setVariable and onFieldChange leave all state unchanged.
 */
package com.seltarel.timelogger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.seltarel.timelogger.R;

public class FragmentUserSettingBindingImpl extends FragmentUserSettingBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

  static {
    // Slot numbers start at 2 because slots 0 and 1 hold the root RelativeLayout and the
    // CoordinatorLayout, which mapBindings finds without this map. The highest entry is 33, which
    // is why 34 slots are requested.
    viewIdMap.put(R.id.hsv_notification, 2);
    viewIdMap.put(R.id.tv_scroll_notification, 3);
    viewIdMap.put(R.id.bannerContainer, 4);
    viewIdMap.put(R.id.switcher_task_mode, 5);
    viewIdMap.put(R.id.tv_task_mode_desc, 6);
    viewIdMap.put(R.id.switcher_confirm_activity_end, 7);
    viewIdMap.put(R.id.switcher_remark, 8);
    viewIdMap.put(R.id.switcher_show_all_remark, 9);
    viewIdMap.put(R.id.switcher_grid_five_num, 10);
    viewIdMap.put(R.id.tv_remind_setting_desc, 11);
    viewIdMap.put(R.id.rl_notification, 12);
    viewIdMap.put(R.id.tv_notification, 13);
    viewIdMap.put(R.id.rl_tomato_mode, 14);
    viewIdMap.put(R.id.rl_notice, 15);
    viewIdMap.put(R.id.rl_notice_sound, 16);
    viewIdMap.put(R.id.ll_stat_no_used_time, 17);
    viewIdMap.put(R.id.switch_stat_no_used_time, 18);
    viewIdMap.put(R.id.rl_time_formatter, 19);
    viewIdMap.put(R.id.switch_activity_time_formatter, 20);
    viewIdMap.put(R.id.rl_history_time_formatter, 21);
    viewIdMap.put(R.id.switch_history_time_formatter, 22);
    viewIdMap.put(R.id.switch_pie_color, 23);
    viewIdMap.put(R.id.rl_export, 24);
    viewIdMap.put(R.id.rl_clear_data, 25);
    viewIdMap.put(R.id.rl_style, 26);
    viewIdMap.put(R.id.rl_often_qa, 27);
    viewIdMap.put(R.id.rl_about_us, 28);
    viewIdMap.put(R.id.ll_horizontal_1, 29);
    viewIdMap.put(R.id.tv_reward, 30);
    viewIdMap.put(R.id.tv_help, 31);
    viewIdMap.put(R.id.tv_share, 32);
    viewIdMap.put(R.id.line1, 33);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * Kept only so its tag can be cleared; the parent exposes no field for it.
   */
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;

  // dirty flag
  private long mDirtyFlags = -1L;

  public FragmentUserSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 34 must stay above the largest slot in viewIdMap, because a slot at or beyond the
    // count would not fit in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, includedLayouts, viewIdMap));
  }

  private FragmentUserSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the parent constructor, not slot order. For example, the first view
    // is slot 4 (bannerContainer), and the second is slot 2 (hsv_notification), which is stored as
    // scrollView.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.HorizontalScrollView) bindings[2]
        , (android.view.View) bindings[33]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.RelativeLayout) bindings[28]
        , (android.widget.RelativeLayout) bindings[25]
        , (android.widget.RelativeLayout) bindings[24]
        , (android.widget.RelativeLayout) bindings[21]
        , (com.seltarel.timelogger.view.TipsItemLayout) bindings[15]
        , (com.seltarel.timelogger.view.TipsItemLayout) bindings[16]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[27]
        , (android.widget.RelativeLayout) bindings[26]
        , (android.widget.RelativeLayout) bindings[19]
        , (com.seltarel.timelogger.view.TipsItemLayout) bindings[14]
        , (androidx.appcompat.widget.SwitchCompat) bindings[20]
        , (androidx.appcompat.widget.SwitchCompat) bindings[22]
        , (com.seltarel.timelogger.view.AppSwitcherView) bindings[23]
        , (androidx.appcompat.widget.SwitchCompat) bindings[18]
        , (com.seltarel.timelogger.view.AppSwitcherView) bindings[7]
        , (com.seltarel.timelogger.view.AppSwitcherView) bindings[10]
        , (com.seltarel.timelogger.view.AppSwitcherView) bindings[8]
        , (com.seltarel.timelogger.view.AppSwitcherView) bindings[9]
        , (com.seltarel.timelogger.view.AppSwitcherView) bindings[5]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag the library used to locate this view, as is also done for slot 1 below.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on root, so a later bind on the same view returns it instead of building
    // another.
    setRootTag(root);
    // Comes last so that every field is assigned before the first rebind is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock covers only the flag write, and requestRebind runs outside it.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero value means a pass is still due, including the initial -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The parent was given 0 local fields, so no observed field can report a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing under the lock makes hasPendingBindings report false afterwards. No view is
    // updated.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
