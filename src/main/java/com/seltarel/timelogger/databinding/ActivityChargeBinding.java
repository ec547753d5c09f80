/*
 * Exposes the activity_charge layout as fourteen typed views: a description text, a RecyclerView,
 * and a payment-method area with an Alipay row and a WeChat row. Each row is made of a layout, a
 * check box, an icon and a label. The rest are a purchase statement text, a pay button and a VIP
 * service terms text. Static factories inflate the layout or bind to a view built from it, all
 * ending in ViewDataBinding.inflateInternal or bind with R.layout.activity_charge and
 * DataBindingUtil.getDefaultComponent() as the default component. There are no bindable variables,
 * so screens read and wire these views themselves.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.timelogger.R;

public abstract class ActivityChargeBinding extends ViewDataBinding {
  @NonNull
  public final Button payButton;

  /**
   * The two check boxes are separate views, and nothing in this binding makes choosing one clear
   * the other.
   */
  @NonNull
  public final AppCompatCheckBox alipayCheckBox;

  @NonNull
  public final AppCompatCheckBox wechatCheckBox;

  @NonNull
  public final ImageView alipayIcon;

  @NonNull
  public final ImageView wechatIcon;

  @NonNull
  public final LinearLayout payWayLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout alipayLayout;

  @NonNull
  public final RelativeLayout wechatLayout;

  @NonNull
  public final TextView alipayText;

  @NonNull
  public final TextView buyStatementText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView vipServiceTermsText;

  @NonNull
  public final TextView wechatText;

  /**
   * Parameters are grouped by view type and then by name, not by position in the layout. A
   * subclass must pass each view in exactly this order, or fields of the same type receive each
   * other's views.
   */
  protected ActivityChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button payButton, AppCompatCheckBox alipayCheckBox, AppCompatCheckBox wechatCheckBox,
      ImageView alipayIcon, ImageView wechatIcon, LinearLayout payWayLayout,
      RecyclerView recyclerView, RelativeLayout alipayLayout, RelativeLayout wechatLayout,
      TextView alipayText, TextView buyStatementText, TextView descText,
      TextView vipServiceTermsText, TextView wechatText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payButton = payButton;
    this.alipayCheckBox = alipayCheckBox;
    this.wechatCheckBox = wechatCheckBox;
    this.alipayIcon = alipayIcon;
    this.wechatIcon = wechatIcon;
    this.payWayLayout = payWayLayout;
    this.recyclerView = recyclerView;
    this.alipayLayout = alipayLayout;
    this.wechatLayout = wechatLayout;
    this.alipayText = alipayText;
    this.buyStatementText = buyStatementText;
    this.descText = descText;
    this.vipServiceTermsText = vipServiceTermsText;
    this.wechatText = wechatText;
  }

  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChargeBinding>inflateInternal(inflater, R.layout.activity_charge, null, false, component);
  }

  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout and factory as the detached overloads, but root receives the tree when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityChargeBinding>inflateInternal(inflater, R.layout.activity_charge, root, attachToRoot, component);
  }

  public static ActivityChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChargeBinding)bind(component, view, R.layout.activity_charge);
  }
}
