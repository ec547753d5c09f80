/*
 * Abstract binding for the filter category list row: it holds the row's icon, container and two
 * text views together with a selected flag, a text and a CategoryModel, which a subclass writes
 * into those views. An instance comes from one of the inflate overloads, which inflate the
 * adapter_filter_category_item layout, or from bind on a view that already exists. The short
 * inflate and bind forms fetch DataBindingUtil's default component and hand it to the deprecated
 * overloads that take an explicit component. Values go in through the abstract setters, and the
 * getters just return the stored fields.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.view.IconfontView;

public abstract class AdapterFilterCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final IconfontView ivCategory;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * These fields are protected so the subclass setters can store into them, and the getters below
   * read the same fields back.
   */
  @Bindable
  protected boolean selected;

  @Bindable
  protected String text;

  @Bindable
  protected CategoryModel category;

  /**
   * Receives views the subclass has already located and keeps them in the public final fields.
   * _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected AdapterFilterCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconfontView ivCategory, LinearLayout llCategory, TextView tvName, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCategory = ivCategory;
    this.llCategory = llCategory;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  public abstract void setSelected(boolean selected);

  public abstract void setText(@Nullable String text);

  public abstract void setCategory(@Nullable CategoryModel category);

  public boolean isSelected() {
    return selected;
  }

  @Nullable
  public String getText() {
    return text;
  }

  @Nullable
  public CategoryModel getCategory() {
    return category;
  }

  @NonNull
  public static AdapterFilterCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates, so every non-deprecated inflate path ends in
    // inflateInternal with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterFilterCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFilterCategoryItemBinding>inflateInternal(inflater, R.layout.adapter_filter_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFilterCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterFilterCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is not attached to
    // any ViewGroup and gets no layout params from a parent.
    return ViewDataBinding.<AdapterFilterCategoryItemBinding>inflateInternal(inflater, R.layout.adapter_filter_category_item, null, false, component);
  }

  public static AdapterFilterCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFilterCategoryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this row's layout id so the inherited bind can pair the view with this layout, then
    // casts the result to this type.
    return (AdapterFilterCategoryItemBinding)bind(component, view, R.layout.adapter_filter_category_item);
  }
}
