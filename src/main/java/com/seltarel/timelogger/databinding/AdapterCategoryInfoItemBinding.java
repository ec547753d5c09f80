/*
 * Exposes typed references to the views of one category-info list item, plus a bindable
 * CategoryModel that the subclass stores. Callers obtain an instance from the inflate overloads,
 * which all go through ViewDataBinding.inflateInternal with adapter_category_info_item, or from
 * bind on a view tree already inflated from that layout. The constructor stores the ten view
 * references it receives, and getCategoryModel returns whatever setCategoryModel last stored.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class AdapterCategoryInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final IconfontView categoryIcon;

  @NonNull
  public final ImageView dragIcon;

  @NonNull
  public final TextView categoryNameText;

  @NonNull
  public final TextView deleteStateText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView spendTimeText;

  @NonNull
  public final TextView spendTimeTipsText;

  @NonNull
  public final TextView timePercentText;

  @NonNull
  public final TextView timePercentDescText;

  /**
   * Held for the subclass's setter; getCategoryModel returns it unchanged, including null.
   */
  @Bindable
  protected CategoryModel categoryModel;

  /**
   * The ten views arrive already resolved by the subclass; _localFieldCount is forwarded to
   * ViewDataBinding.
   */
  protected AdapterCategoryInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, IconfontView categoryIcon, ImageView dragIcon,
      TextView categoryNameText, TextView deleteStateText, TextView numText, TextView spendTimeText,
      TextView spendTimeTipsText, TextView timePercentText, TextView timePercentDescText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.categoryIcon = categoryIcon;
    this.dragIcon = dragIcon;
    this.categoryNameText = categoryNameText;
    this.deleteStateText = deleteStateText;
    this.numText = numText;
    this.spendTimeText = spendTimeText;
    this.spendTimeTipsText = spendTimeTipsText;
    this.timePercentText = timePercentText;
    this.timePercentDescText = timePercentDescText;
  }

  /**
   * The implementation is also what setVariable calls when this variable's id is passed.
   */
  public abstract void setCategoryModel(@Nullable CategoryModel categoryModel);

  @Nullable
  public CategoryModel getCategoryModel() {
    return categoryModel;
  }

  /**
   * Delegates to the two-argument form with the default DataBindingComponent.
   */
  @NonNull
  public static AdapterCategoryInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root provides layout parameters for the item; attachToRoot true would also add it to root.
   */
  @NonNull
  public static AdapterCategoryInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on adapter_category_info_item being mapped to this binding class.
   */
  @NonNull
  @Deprecated
  public static AdapterCategoryInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AdapterCategoryInfoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_category_info_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterCategoryInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so root-level layout parameters are not resolved against any
    // container.
    return (AdapterCategoryInfoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_category_info_item, null, false, component);
  }

  /**
   * Wraps an existing item view instead of inflating a new one.
   */
  public static AdapterCategoryInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCategoryInfoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind uses the layout id to pick the binding type for this layout.
    return (AdapterCategoryInfoItemBinding)bind(component, view, R.layout.adapter_category_info_item);
  }
}
