/*
 * Abstract binding for the filter string row, whose only named view is one text view, with a
 * bindable text and a selected flag. inflate loads adapter_filter_string_item, and bind attaches
 * to a view that already exists. The overloads without a component fetch DataBindingUtil's default
 * component and delegate to the deprecated forms that take one. The subclass implements the two
 * setters, and the getters return the stored fields.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;

public abstract class AdapterFilterStringItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  @Bindable
  protected String text;

  @Bindable
  protected boolean selected;

  /**
   * Keeps the text view the subclass has located and passes _localFieldCount to ViewDataBinding
   * unchanged.
   */
  protected AdapterFilterStringItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  public abstract void setText(@Nullable String text);

  public abstract void setSelected(boolean selected);

  @Nullable
  public String getText() {
    return text;
  }

  public boolean isSelected() {
    return selected;
  }

  @NonNull
  public static AdapterFilterStringItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterFilterStringItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFilterStringItemBinding>inflateInternal(inflater, R.layout.adapter_filter_string_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFilterStringItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterFilterStringItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root view has no parent.
    return ViewDataBinding.<AdapterFilterStringItemBinding>inflateInternal(inflater, R.layout.adapter_filter_string_item, null, false, component);
  }

  public static AdapterFilterStringItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFilterStringItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this row's layout id so the inherited bind can pair the view with this layout, then
    // casts the result to this type.
    return (AdapterFilterStringItemBinding)bind(component, view, R.layout.adapter_filter_string_item);
  }
}
