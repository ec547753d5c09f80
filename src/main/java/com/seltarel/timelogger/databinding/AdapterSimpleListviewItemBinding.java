/*
 * Holds typed references to the views of the adapter_simple_listview_item layout, set once in the
 * constructor. The ten fields cover the root LinearLayout and three LinearLayouts, each with an
 * ImageView and a TextView, under left, middle and right names. Instances come only from the
 * static factories. The inflate variants build a fresh tree, and bindView wraps one that already
 * exists. The factories that take no component pass DataBindingUtil's default component on to the
 * variants that call ViewDataBinding's inflateInternal or bind with the layout id.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;

public abstract class AdapterSimpleListviewItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivMiddle;

  @NonNull
  public final ImageView ivRight;

  /**
   * The layout's root view, filled from slot 0 by the concrete subclass, unlike the other nine
   * fields, which are found by id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvRight;

  /**
   * Only a subclass calls this, with the views already cast; parameter order is the contract the
   * subclass's slot casts must match.
   */
  protected AdapterSimpleListviewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLeft, ImageView ivMiddle, ImageView ivRight,
      LinearLayout rootLayout, LinearLayout llLeft, LinearLayout llMiddle, LinearLayout llRight,
      TextView tvLeft, TextView tvMiddle, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivMiddle = ivMiddle;
    this.ivRight = ivRight;
    this.rootLayout = rootLayout;
    this.llLeft = llLeft;
    this.llMiddle = llMiddle;
    this.llRight = llRight;
    this.tvLeft = tvLeft;
    this.tvMiddle = tvMiddle;
    this.tvRight = tvRight;
  }

  /**
   * Inflates with no parent, so the root has no container layout params until it is added to one.
   */
  @NonNull
  public static AdapterSimpleListviewItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params; attachToRoot decides whether the new view is added to root at
   * once.
   */
  @NonNull
  public static AdapterSimpleListviewItemBinding inflateViewWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view has to be a root inflated from this layout, or the subclass casts of the slots will not
   * hold.
   */
  public static AdapterSimpleListviewItemBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSimpleListviewItemBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both inflate paths share this layout id, so a change to the layout id has to be made here
    // and in inflateViewWithComponent.
    return ViewDataBinding.<AdapterSimpleListviewItemBinding>inflateInternal(inflater, R.layout.adapter_simple_listview_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterSimpleListviewItemBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterSimpleListviewItemBinding>inflateInternal(inflater, R.layout.adapter_simple_listview_item, null, false, component);
  }

  @Deprecated
  public static AdapterSimpleListviewItemBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes bind builds this binding's subclass for the layout id.
    return (AdapterSimpleListviewItemBinding)bind(component, view, R.layout.adapter_simple_listview_item);
  }
}
