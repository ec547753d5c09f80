/*
 * Declares the handles of the empty-content layout: a retry button, an image, the root layout and
 * a tip text view, plus a bindable tip string. Static factories inflate the layout or bind an
 * existing view. Each overload fills in a default component, root or attach flag and ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The subclass supplies setTip.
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

public abstract class BindingViewEmptyContentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvEmptyTip;

  /**
   * Returned by getTip; the subclass sets it through setTip.
   */
  @Bindable
  protected String tip;

  /**
   * Stores the views already located for the layout; the local field count tells the base class
   * how many observable fields to track.
   */
  protected BindingViewEmptyContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRetry, ImageView ivEmpty, LinearLayout llRoot,
      TextView tvEmptyTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.ivEmpty = ivEmpty;
    this.llRoot = llRoot;
    this.tvEmptyTip = tvEmptyTip;
  }

  public abstract void setTip(@Nullable String tip);

  @Nullable
  public String getTip() {
    return tip;
  }

  @NonNull
  public static BindingViewEmptyContentBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so the root stays detached.
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindingViewEmptyContentBinding inflateLayoutWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BindingViewEmptyContentBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return inflateLayoutWithGroupAndComponent(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BindingViewEmptyContentBinding inflateLayoutWithGroupAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast assumes the binding created for R.layout.binding_view_empty_content is of this
    // type.
    return (BindingViewEmptyContentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.binding_view_empty_content, root, attachToRoot, component);
  }

  /**
   * Wraps an existing empty-content root instead of inflating a new one.
   */
  public static BindingViewEmptyContentBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindingViewEmptyContentBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (BindingViewEmptyContentBinding) ViewDataBinding.bind(component, view,
        R.layout.binding_view_empty_content);
  }
}
