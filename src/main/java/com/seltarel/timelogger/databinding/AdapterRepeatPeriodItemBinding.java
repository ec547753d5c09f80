/*
 * Holds a typed reference to the single TextView of the adapter_repeat_period_item layout, set
 * once in the constructor. Instances come only from the static factories: the inflate variants
 * build a fresh tree, and bindView wraps one that already exists. The factories that take no
 * component pass DataBindingUtil's default component on to the component-taking variants. Those
 * call ViewDataBinding's inflateInternal or bind with the layout id, and the concrete subclass
 * they create supplies the view.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;

public abstract class AdapterRepeatPeriodItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRepeatPeriod;

  /**
   * Only a subclass calls this; AdapterRepeatPeriodItemBindingImpl passes 0 observable fields and
   * the layout's root view as tvRepeatPeriod.
   */
  protected AdapterRepeatPeriodItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvRepeatPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRepeatPeriod = tvRepeatPeriod;
  }

  /**
   * The inflated view has no parent, so its layout params come from a container only once it is
   * added to one.
   */
  @NonNull
  public static AdapterRepeatPeriodItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout params; attachToRoot decides whether the new view is added to it at
   * once.
   */
  @NonNull
  public static AdapterRepeatPeriodItemBinding inflateViewWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view has to come from this layout, because the subclass casts the root straight to TextView.
   */
  public static AdapterRepeatPeriodItemBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterRepeatPeriodItemBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterRepeatPeriodItemBinding>inflateInternal(inflater, R.layout.adapter_repeat_period_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterRepeatPeriodItemBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same layout id as inflateViewWithParentAndComponent; both inflate paths must change
    // together.
    return ViewDataBinding.<AdapterRepeatPeriodItemBinding>inflateInternal(inflater, R.layout.adapter_repeat_period_item, null, false, component);
  }

  @Deprecated
  public static AdapterRepeatPeriodItemBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes bind returns this binding's subclass for the given layout id.
    return (AdapterRepeatPeriodItemBinding)bind(component, view, R.layout.adapter_repeat_period_item);
  }
}
