/*
 * Exposes the activity_bind_mobile layout as two EditText fields, two TextView fields and a
 * bindable click-listener variable. Static factories inflate the layout or attach to an existing
 * view built from it. All inflate and bind overloads end in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_bind_mobile, using DataBindingUtil.getDefaultComponent() when no
 * component is given. Callers set the listener through the abstract setClickListener, which the
 * concrete subclass applies to views during its bindings.
 */
package com.seltarel.timelogger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltarel.timelogger.R;

public abstract class ActivityBindMobileBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeEditText;

  @NonNull
  public final EditText mobileEditText;

  @NonNull
  public final TextView sendCodeView;

  @NonNull
  public final TextView submitView;

  /**
   * Held here so getClickListener can read it, but only setClickListener schedules a rebind;
   * writing the field directly would not reach the views.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected ActivityBindMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText codeEditText, EditText mobileEditText, TextView sendCodeView, TextView submitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEditText = codeEditText;
    this.mobileEditText = mobileEditText;
    this.sendCodeView = sendCodeView;
    this.submitView = submitView;
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityBindMobileBinding>inflateInternal(inflater, R.layout.activity_bind_mobile, null, false, component);
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindMobileBinding>inflateInternal(inflater, R.layout.activity_bind_mobile, root, attachToRoot, component);
  }

  public static ActivityBindMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindMobileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindMobileBinding)bind(component, view, R.layout.activity_bind_mobile);
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * An implementation must store the listener and schedule a rebind so it reaches the views.
   * Passing null leaves those views with no click listener after the next rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
