/*
 * Holds typed references to the views of the adapter_order_activity_info_item layout: one
 * IconfontView and seven TextViews, each public, final and set once in the constructor. Callers
 * get an instance only through the static factories. The two inflate factories build a fresh view
 * tree from the layout, and bindView wraps a view tree that already exists. The factories that
 * take no component pass DataBindingUtil's default component on to the component-taking variants.
 * Those variants hand the layout id to ViewDataBinding's inflateInternal or bind, and the concrete
 * subclass created there locates the views and fills the fields.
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
import com.seltarel.timelogger.view.IconfontView;

public abstract class AdapterOrderActivityInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final IconfontView ivCategory;

  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvLastTriggerTime;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvRepeatType;

  @NonNull
  public final TextView tvState;

  /**
   * Only a subclass calls this, passing views it has already found in the inflated tree;
   * _localFieldCount is how many observable fields that subclass tracks, and
   * AdapterOrderActivityInfoItemBindingImpl passes 0.
   */
  protected AdapterOrderActivityInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconfontView ivCategory, TextView tvBeginTime, TextView tvCategoryName,
      TextView tvLastTriggerTime, TextView tvRemark, TextView tvRepeat, TextView tvRepeatType,
      TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCategory = ivCategory;
    this.tvBeginTime = tvBeginTime;
    this.tvCategoryName = tvCategoryName;
    this.tvLastTriggerTime = tvLastTriggerTime;
    this.tvRemark = tvRemark;
    this.tvRepeat = tvRepeat;
    this.tvRepeatType = tvRepeatType;
    this.tvState = tvState;
  }

  /**
   * Inflates with no parent, so the item root gets no layout params from a container until it is
   * added to one.
   */
  @NonNull
  public static AdapterOrderActivityInfoItemBinding inflateView(
      @NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout params; attachToRoot decides whether the inflated view is also added
   * to root straight away.
   */
  @NonNull
  public static AdapterOrderActivityInfoItemBinding inflateViewWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view tree instead of inflating one, so view must come from this layout for
   * the field casts in the subclass to hold.
   */
  public static AdapterOrderActivityInfoItemBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterOrderActivityInfoItemBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends here or in inflateViewWithComponent, so a change to the layout id
    // has to be made in both places.
    return ViewDataBinding.<AdapterOrderActivityInfoItemBinding>inflateInternal(inflater, R.layout.adapter_order_activity_info_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterOrderActivityInfoItemBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterOrderActivityInfoItemBinding>inflateInternal(inflater, R.layout.adapter_order_activity_info_item, null, false, component);
  }

  @Deprecated
  public static AdapterOrderActivityInfoItemBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind picks the concrete binding by the layout id passed here; the cast assumes it returns
    // this binding's subclass.
    return (AdapterOrderActivityInfoItemBinding)bind(component, view, R.layout.adapter_order_activity_info_item);
  }
}
