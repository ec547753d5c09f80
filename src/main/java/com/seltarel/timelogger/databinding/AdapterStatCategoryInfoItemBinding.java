/*
 * Holds typed references to the views of the adapter_stat_category_info_item layout and a bindable
 * CategoryModel. The eleven view fields are set once in the constructor. mCategory changes through
 * setCategory, which the concrete subclass implements, and is read back by getCategory. Instances
 * come only from the static factories: the inflate variants build a fresh tree, and bindView wraps
 * one that already exists. The factories without a component pass DataBindingUtil's default
 * component on to the variants that call ViewDataBinding's inflateInternal or bind with the layout
 * id.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.view.IconfontView;

public abstract class AdapterStatCategoryInfoItemBinding extends ViewDataBinding {
  /**
   * Starts null and changes only through setCategory; getCategory returns whatever was last
   * stored.
   */
  @Bindable
  protected CategoryModel mCategory;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final IconfontView ivCategory;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvDeleteState;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSpendTime;

  @NonNull
  public final TextView tvSpendTimeTips;

  @NonNull
  public final TextView tvTimePercent;

  @NonNull
  public final TextView tvTimePercentDesc;

  @NonNull
  public final TextView tvGroup;

  /**
   * Typed as a plain View, so callers can use only View methods on it without a cast.
   */
  @NonNull
  public final View extraView;

  /**
   * Only a subclass calls this; the order of the view parameters is what the subclass's slot casts
   * must match.
   */
  protected AdapterStatCategoryInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, IconfontView ivCategory, TextView tvCategoryName,
      TextView tvDeleteState, TextView tvNum, TextView tvSpendTime, TextView tvSpendTimeTips,
      TextView tvTimePercent, TextView tvTimePercentDesc, TextView tvGroup, View extraView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivCategory = ivCategory;
    this.tvCategoryName = tvCategoryName;
    this.tvDeleteState = tvDeleteState;
    this.tvNum = tvNum;
    this.tvSpendTime = tvSpendTime;
    this.tvSpendTimeTips = tvSpendTimeTips;
    this.tvTimePercent = tvTimePercent;
    this.tvTimePercentDesc = tvTimePercentDesc;
    this.tvGroup = tvGroup;
    this.extraView = extraView;
  }

  /**
   * The subclass decides what storing a category does; AdapterStatCategoryInfoItemBindingImpl only
   * keeps the reference.
   */
  public abstract void setCategory(@Nullable CategoryModel category);

  @Nullable
  public CategoryModel getCategory() {
    return mCategory;
  }

  /**
   * Inflates with no parent, so the root has no container layout params yet.
   */
  @NonNull
  public static AdapterStatCategoryInfoItemBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root gives the layout params; attachToRoot decides whether the new view is added to it
   * straight away.
   */
  @NonNull
  public static AdapterStatCategoryInfoItemBinding inflateViewWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must come from this layout so the subclass casts hold; the category starts null either
   * way.
   */
  public static AdapterStatCategoryInfoItemBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterStatCategoryInfoItemBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Shares this layout id with inflateViewWithComponent, so the two inflate paths change
    // together.
    return ViewDataBinding.<AdapterStatCategoryInfoItemBinding>inflateInternal(inflater, R.layout.adapter_stat_category_info_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterStatCategoryInfoItemBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterStatCategoryInfoItemBinding>inflateInternal(inflater, R.layout.adapter_stat_category_info_item, null, false, component);
  }

  @Deprecated
  public static AdapterStatCategoryInfoItemBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes bind builds this binding's subclass for the given layout id.
    return (AdapterStatCategoryInfoItemBinding)bind(component, view, R.layout.adapter_stat_category_info_item);
  }
}
