/*
 * Declares the view handles for the pay-reward layout and one bindable click listener, plus static
 * factories that inflate or bind that layout. Each inflate overload fills in a default component,
 * root or attach flag and ends in inflateLayoutWithGroupAndComponent, which calls
 * ViewDataBinding.inflateInternal. The bind overloads end in ViewDataBinding.bind. The concrete
 * subclass supplies setClickListener and applies the listener to views.
 */
package com.common.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.app.R;

public abstract class ActivityPayRewardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llQr;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvTips;

  /**
   * Holds the listener last passed to setClickListener; getClickListener returns it, and the
   * subclass sets it on views when bindings run.
   */
  @Bindable
  protected View.OnClickListener clickListener;

  /**
   * Receives the views already located for the layout and stores them in final fields; the local
   * field count tells the base class how many observable fields to track.
   */
  protected ActivityPayRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPay, ImageView ivQrCode, LinearLayout llRoot, LinearLayout llQr, TextView tvDesc,
      TextView tvPayTitle, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.ivQrCode = ivQrCode;
    this.llRoot = llRoot;
    this.llQr = llQr;
    this.tvDesc = tvDesc;
    this.tvPayTitle = tvPayTitle;
    this.tvTips = tvTips;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  @NonNull
  public static ActivityPayRewardBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view stays detached, and uses the default binding
    // component.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPayRewardBinding inflateLayoutWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayRewardBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the inflated root gets no layout params from a
    // parent and is not attached.
    return inflateLayoutWithGroupAndComponent(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPayRewardBinding inflateLayoutWithGroupAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast assumes the binding created for R.layout.activity_pay_reward is of this type.
    return (ActivityPayRewardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_reward,
        root, attachToRoot, component);
  }

  /**
   * Binds a view of this layout that is already inflated instead of inflating a new one, using the
   * default component.
   */
  public static ActivityPayRewardBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayRewardBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPayRewardBinding) ViewDataBinding.bind(component, view, R.layout.activity_pay_reward);
  }
}
