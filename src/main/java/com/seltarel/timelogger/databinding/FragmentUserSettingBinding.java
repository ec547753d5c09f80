/*
 * Declares typed handles for the views of the user settings layout and the static methods that
 * create or wrap that layout. Every factory ends in the library's inflateInternal or bind with
 * R.layout.fragment_user_setting, then casts the returned binding to this type. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). A subclass, such as
 * FragmentUserSettingBindingImpl, hands the found views to the protected constructor, which stores
 * them in the public final fields. Callers then read those fields to attach listeners or set text,
 * and this class keeps no other state.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.view.AppSwitcherView;
import com.seltarel.timelogger.view.TipsItemLayout;

public abstract class FragmentUserSettingBinding extends ViewDataBinding {
  /**
   * Each public field is final and set once in the constructor, so it points at the same view for
   * the whole life of the binding.
   */
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final HorizontalScrollView scrollView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout horizontalLayout;

  @NonNull
  public final RelativeLayout statNoUsedTimeLayout;

  @NonNull
  public final RelativeLayout aboutUsLayout;

  @NonNull
  public final RelativeLayout clearDataLayout;

  @NonNull
  public final RelativeLayout exportLayout;

  @NonNull
  public final RelativeLayout historyTimeFormatterLayout;

  @NonNull
  public final TipsItemLayout noticeLayout;

  @NonNull
  public final TipsItemLayout noticeSoundLayout;

  @NonNull
  public final RelativeLayout notificationLayout;

  @NonNull
  public final RelativeLayout oftenQaLayout;

  @NonNull
  public final RelativeLayout styleLayout;

  @NonNull
  public final RelativeLayout timeFormatterLayout;

  @NonNull
  public final TipsItemLayout tomatoModeLayout;

  /**
   * The switch fields come in two types, three SwitchCompat and six AppSwitcherView, so listener
   * code must use the declared type of each.
   */
  @NonNull
  public final SwitchCompat activityTimeFormatterSwitch;

  @NonNull
  public final SwitchCompat historyTimeFormatterSwitch;

  @NonNull
  public final AppSwitcherView pieColorSwitcher;

  @NonNull
  public final SwitchCompat statNoUsedTimeSwitch;

  @NonNull
  public final AppSwitcherView confirmActivityEndSwitcher;

  @NonNull
  public final AppSwitcherView gridFiveNumSwitcher;

  @NonNull
  public final AppSwitcherView remarkSwitcher;

  @NonNull
  public final AppSwitcherView showAllRemarkSwitcher;

  @NonNull
  public final AppSwitcherView taskModeSwitcher;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView remindSettingDescText;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final TextView scrollNotificationText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView taskModeDescText;

  /**
   * Views are stored by position, so a subclass must pass them in exactly this parameter order.
   * Swapping two RelativeLayout arguments, for example exportLayout and clearDataLayout, would
   * still compile and would quietly wire each field to the other row.
   */
  protected FragmentUserSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, HorizontalScrollView scrollView, View divider,
      LinearLayout horizontalLayout, RelativeLayout statNoUsedTimeLayout,
      RelativeLayout aboutUsLayout, RelativeLayout clearDataLayout, RelativeLayout exportLayout,
      RelativeLayout historyTimeFormatterLayout, TipsItemLayout noticeLayout,
      TipsItemLayout noticeSoundLayout, RelativeLayout notificationLayout,
      RelativeLayout oftenQaLayout, RelativeLayout styleLayout,
      RelativeLayout timeFormatterLayout, TipsItemLayout tomatoModeLayout,
      SwitchCompat activityTimeFormatterSwitch, SwitchCompat historyTimeFormatterSwitch,
      AppSwitcherView pieColorSwitcher, SwitchCompat statNoUsedTimeSwitch,
      AppSwitcherView confirmActivityEndSwitcher, AppSwitcherView gridFiveNumSwitcher,
      AppSwitcherView remarkSwitcher, AppSwitcherView showAllRemarkSwitcher,
      AppSwitcherView taskModeSwitcher, TextView helpText, TextView notificationText,
      TextView remindSettingDescText, TextView rewardText, TextView scrollNotificationText,
      TextView shareText, TextView taskModeDescText) {
    // The parent constructor runs first. _localFieldCount tells the parent how many observable
    // fields to track, and the shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.scrollView = scrollView;
    this.divider = divider;
    this.horizontalLayout = horizontalLayout;
    this.statNoUsedTimeLayout = statNoUsedTimeLayout;
    this.aboutUsLayout = aboutUsLayout;
    this.clearDataLayout = clearDataLayout;
    this.exportLayout = exportLayout;
    this.historyTimeFormatterLayout = historyTimeFormatterLayout;
    this.noticeLayout = noticeLayout;
    this.noticeSoundLayout = noticeSoundLayout;
    this.notificationLayout = notificationLayout;
    this.oftenQaLayout = oftenQaLayout;
    this.styleLayout = styleLayout;
    this.timeFormatterLayout = timeFormatterLayout;
    this.tomatoModeLayout = tomatoModeLayout;
    this.activityTimeFormatterSwitch = activityTimeFormatterSwitch;
    this.historyTimeFormatterSwitch = historyTimeFormatterSwitch;
    this.pieColorSwitcher = pieColorSwitcher;
    this.statNoUsedTimeSwitch = statNoUsedTimeSwitch;
    this.confirmActivityEndSwitcher = confirmActivityEndSwitcher;
    this.gridFiveNumSwitcher = gridFiveNumSwitcher;
    this.remarkSwitcher = remarkSwitcher;
    this.showAllRemarkSwitcher = showAllRemarkSwitcher;
    this.taskModeSwitcher = taskModeSwitcher;
    this.helpText = helpText;
    this.notificationText = notificationText;
    this.remindSettingDescText = remindSettingDescText;
    this.rewardText = rewardText;
    this.scrollNotificationText = scrollNotificationText;
    this.shareText = shareText;
    this.taskModeDescText = taskModeDescText;
  }

  /**
   * Inflates a detached copy with the default component. With no parent, the layout params on the
   * XML root are not resolved against any container.
   */
  @NonNull
  public static FragmentUserSettingBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with an explicit component, which may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentUserSettingBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the library returns a binding of another type for this
    // layout.
    return (FragmentUserSettingBinding)inflateInternal(inflater, R.layout.fragment_user_setting, null, false,
        bindingComponent);
  }

  /**
   * With attachToRoot true and a non-null root, the new view is added to root. With false, root
   * only supplies the layout params.
   */
  @NonNull
  public static FragmentUserSettingBinding inflateLayoutAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutAttach(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserSettingBinding inflateLayoutAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Shares the layout id and cast with inflateLayout. Only the parent and attach arguments
    // differ.
    return (FragmentUserSettingBinding)inflateInternal(inflater, R.layout.fragment_user_setting, root,
        attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated. The view is expected to be the root inflated from
   * fragment_user_setting.
   */
  public static FragmentUserSettingBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserSettingBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // bind looks up or builds the binding for view under this layout id, and the cast assumes the
    // result is a FragmentUserSettingBinding.
    return (FragmentUserSettingBinding)bind(bindingComponent, view, R.layout.fragment_user_setting);
  }
}
