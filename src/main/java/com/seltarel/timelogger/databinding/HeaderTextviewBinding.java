/*
 * Gives typed access to the single TextView of R.layout.header_textview and static methods that
 * inflate or wrap that layout. Each factory ends in the library's inflateInternal or bind and
 * casts the result. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 * A subclass supplies the view through the protected constructor, which only stores it.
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

public abstract class HeaderTextviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * Stores the given view in the final textView field, which never changes afterwards.
   */
  protected HeaderTextviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static HeaderTextviewBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and its XML layout params are not
    // resolved.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderTextviewBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the binding for this layout is of another type.
    return (HeaderTextviewBinding)inflateInternal(inflater, R.layout.header_textview, null, false,
        bindingComponent);
  }

  @NonNull
  public static HeaderTextviewBinding inflateLayoutAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the TextView is added to root. With false, root
    // only supplies layout params.
    return inflateLayoutAttach(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderTextviewBinding inflateLayoutAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (HeaderTextviewBinding)inflateInternal(inflater, R.layout.header_textview, root, attachToRoot,
        bindingComponent);
  }

  /**
   * Wraps an already inflated view that is expected to come from header_textview.
   */
  public static HeaderTextviewBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderTextviewBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (HeaderTextviewBinding)bind(bindingComponent, view, R.layout.header_textview);
  }
}
