/*
 * Declares the single text view of a simple list item layout and its two bindable values, a
 * selected flag and a text string, with static factories that inflate or bind that layout. The
 * inflate overloads fill in defaults and end in ViewDataBinding.inflateInternal. The bind
 * overloads end in ViewDataBinding.bind. The subclass supplies the setters and applies both values
 * to tvItem.
 */
package com.common.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.app.R;

public abstract class AdapterSimpleListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItem;

  /**
   * Read by isSelected; stays false until setSelected is called.
   */
  @Bindable
  protected boolean selected;

  @Bindable
  protected String text;

  protected AdapterSimpleListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem = tvItem;
  }

  public abstract void setSelected(boolean selected);

  public abstract void setText(@Nullable String text);

  public boolean isSelected() {
    return selected;
  }

  @Nullable
  public String getText() {
    return text;
  }

  @NonNull
  public static AdapterSimpleListItemBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterSimpleListItemBinding inflateLayoutWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSimpleListItemBinding inflateLayoutWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and a false attach flag leave the inflated item detached, with no layout params
    // from a parent.
    return inflateLayoutWithGroupAndComponent(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AdapterSimpleListItemBinding inflateLayoutWithGroupAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast assumes the binding created for R.layout.adapter_simple_list_item is of this type.
    return (AdapterSimpleListItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.adapter_simple_list_item, root, attachToRoot, component);
  }

  /**
   * Wraps an item view that already exists instead of inflating a new one, using the default
   * component.
   */
  public static AdapterSimpleListItemBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSimpleListItemBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (AdapterSimpleListItemBinding) ViewDataBinding.bind(component, view, R.layout.adapter_simple_list_item);
  }
}
