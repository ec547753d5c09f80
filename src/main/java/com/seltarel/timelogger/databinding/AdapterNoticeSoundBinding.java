/*
 * Abstract binding for the notice sound row layout: it exposes the row's check image and content
 * text view as public final fields and declares no bindable variables. An instance comes from the
 * inflate overloads, which load adapter_notice_sound, or from bind on a view that already exists.
 * The forms without a component use DataBindingUtil's default component and delegate to the
 * deprecated overloads that take one.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;

public abstract class AdapterNoticeSoundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final TextView tvContent;

  /**
   * Keeps the two views the subclass has located and passes _localFieldCount to ViewDataBinding
   * unchanged.
   */
  protected AdapterNoticeSoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChecked, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChecked = ivChecked;
    this.tvContent = tvContent;
  }

  @NonNull
  public static AdapterNoticeSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterNoticeSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterNoticeSoundBinding>inflateInternal(inflater, R.layout.adapter_notice_sound, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterNoticeSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterNoticeSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root view has no parent.
    return ViewDataBinding.<AdapterNoticeSoundBinding>inflateInternal(inflater, R.layout.adapter_notice_sound, null, false, component);
  }

  public static AdapterNoticeSoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterNoticeSoundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this row's layout id so the inherited bind can pair the view with this layout, then
    // casts the result to this type.
    return (AdapterNoticeSoundBinding)bind(component, view, R.layout.adapter_notice_sound);
  }
}
