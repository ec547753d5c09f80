/*
 * Abstract binding for the filter property list row: it holds a category icon, a check image and a
 * name text view, along with a selected flag, a text and a CategoryModel that a subclass writes
 * into the views. The inflate overloads inflate adapter_filter_property_item, and bind attaches to
 * a view that already exists. The forms without a component pass DataBindingUtil's default
 * component to the deprecated overloads. State goes in through the abstract setters and comes back
 * through plain getters on the protected fields.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.model.CategoryModel;
import com.seltarel.timelogger.view.IconfontView;

public abstract class AdapterFilterPropertyItemBinding extends ViewDataBinding {
  @NonNull
  public final IconfontView ivCategory;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected boolean selected;

  @Bindable
  protected String text;

  @Bindable
  protected CategoryModel category;

  /**
   * Keeps the views the subclass has located in the public final fields and passes
   * _localFieldCount to ViewDataBinding unchanged.
   */
  protected AdapterFilterPropertyItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconfontView ivCategory, ImageView ivChecked, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCategory = ivCategory;
    this.ivChecked = ivChecked;
    this.tvName = tvName;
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
  public static AdapterFilterPropertyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the deprecated overload, which does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterFilterPropertyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFilterPropertyItemBinding>inflateInternal(inflater, R.layout.adapter_filter_property_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFilterPropertyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterFilterPropertyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root view has no parent.
    return ViewDataBinding.<AdapterFilterPropertyItemBinding>inflateInternal(inflater, R.layout.adapter_filter_property_item, null, false, component);
  }

  public static AdapterFilterPropertyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFilterPropertyItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this row's layout id so the inherited bind can pair the view with this layout, then
    // casts the result to this type.
    return (AdapterFilterPropertyItemBinding)bind(component, view, R.layout.adapter_filter_property_item);
  }
}
