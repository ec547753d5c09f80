/*
 * Exposes the fifteen views of activity_tlogger_detail_info as typed public final fields. They
 * include a check box, a counting text field, an icon, several option rows, a swipeable list and
 * the text views for the timer and totals. Static factories either inflate the layout or attach to
 * a view that already holds it. Overloads without a component argument pass DataBindingUtil's
 * default component to deprecated overloads, which give the layout id to ViewDataBinding and cast
 * the result. A subclass supplies the views, already found in the tree, through the protected
 * constructor.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.app.ui.view.CountEditText;
import com.common.framework.view.recyclerview.SwipeRecyclerView;
import com.seltarel.timelogger.R;
import com.seltarel.timelogger.view.IconfontView;

/**
 * Abstract, so a subclass decides how the views are located; callers use only these fields and the
 * static factories.
 */
public abstract class ActivityTloggerDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final CountEditText countEditText;

  @NonNull
  public final IconfontView iconView;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final LinearLayout reminderLayout;

  @NonNull
  public final LinearLayout remarkLayout;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final LinearLayout timerActionLayout;

  @NonNull
  public final SwipeRecyclerView timerList;

  @NonNull
  public final RelativeLayout timerTipsLayout;

  @NonNull
  public final TextView tvTagName;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTimerTime;

  @NonNull
  public final TextView tvTimerTip;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Hands the component, root and local field count to ViewDataBinding before storing all fifteen
   * views. The parameters are assigned by name, so callers must pass them in exactly this order,
   * or views of the same type, such as the five TextViews, end up in the wrong fields.
   */
  protected ActivityTloggerDetailInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkBox, CountEditText countEditText,
      IconfontView iconView, LinearLayout optionsLayout, LinearLayout reminderLayout,
      LinearLayout remarkLayout, LinearLayout tagLayout, LinearLayout timerActionLayout,
      SwipeRecyclerView timerList, RelativeLayout timerTipsLayout, TextView tvTagName,
      TextView tvTimer, TextView tvTimerTime, TextView tvTimerTip, TextView tvTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.countEditText = countEditText;
    this.iconView = iconView;
    this.optionsLayout = optionsLayout;
    this.reminderLayout = reminderLayout;
    this.remarkLayout = remarkLayout;
    this.tagLayout = tagLayout;
    this.timerActionLayout = timerActionLayout;
    this.timerList = timerList;
    this.timerTipsLayout = timerTipsLayout;
    this.tvTagName = tvTagName;
    this.tvTimer = tvTimer;
    this.tvTimerTime = tvTimerTime;
    this.tvTimerTip = tvTimerTip;
    this.tvTotalTime = tvTotalTime;
  }

  /**
   * Takes the root of an already inflated activity_tlogger_detail_info tree; DataBindingUtil's
   * default component is used.
   */
  public static ActivityTloggerDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static ActivityTloggerDetailInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id selects the binding type for
    // activity_tlogger_detail_info.
    return (ActivityTloggerDetailInfoBinding)bind(component, view, R.layout.activity_tlogger_detail_info);
  }

  @NonNull
  public static ActivityTloggerDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is neither attached nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTloggerDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: attachToRoot true adds the new tree to root, and false uses
    // root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ActivityTloggerDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityTloggerDetailInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tlogger_detail_info, root, attachToRoot, component);
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ActivityTloggerDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return (ActivityTloggerDetailInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tlogger_detail_info, null, false, component);
  }
}
