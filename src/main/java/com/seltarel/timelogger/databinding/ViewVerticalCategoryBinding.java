/*
 * Gives typed access to the three named views of the view_vertical_category layout through
 * androidx data binding. The inflate overloads build a new view tree, and bind wraps a view that
 * already exists. Both paths pass the layout resource to ViewDataBinding, which creates the
 * concrete subclass and fills the final view fields through the protected constructor.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;
import com.seltarel.timelogger.view.IconfontView;

public abstract class ViewVerticalCategoryBinding extends ViewDataBinding {
  @NonNull
  public final IconfontView iconCategory;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvNum;

  protected ViewVerticalCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconfontView iconCategory, TextView tvCategoryName, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view references are set once here and never reassigned, so callers may keep them for as
    // long as the binding lives.
    this.iconCategory = iconCategory;
    this.tvCategoryName = tvCategoryName;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ViewVerticalCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, and the four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVerticalCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows the usual inflation rule: true adds the inflated layout to root, while
    // false uses root only for layout parameters.
    return ViewDataBinding.<ViewVerticalCategoryBinding>inflateInternal(inflater, R.layout.view_vertical_category, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVerticalCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVerticalCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and takes no layout parameters from a parent,
    // so the caller must add it to a hierarchy.
    return ViewDataBinding.<ViewVerticalCategoryBinding>inflateInternal(inflater, R.layout.view_vertical_category, null, false, component);
  }

  public static ViewVerticalCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVerticalCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, and the result is cast to this type.
    return (ViewVerticalCategoryBinding)bind(component, view, R.layout.view_vertical_category);
  }
}
