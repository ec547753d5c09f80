/*
 * Abstract binding for the common_webview layout, exposing its ProgressWebView from the app
 * framework as webView. Short factory forms fill in DataBindingUtil's default component and
 * forward to variants that take a component, which call ViewDataBinding's bind or inflateInternal
 * with this layout's id and cast the result. The concrete subclass supplies the web view from its
 * mapped views.
 */
package com.common.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.app.R;
import com.common.framework.view.customview.ProgressWebView;

public abstract class CommonWebviewBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never replaced.
   */
  @NonNull
  public final ProgressWebView webView;

  protected CommonWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  /**
   * Binds to a view that was inflated from common_webview elsewhere.
   */
  public static CommonWebviewBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonWebviewBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (CommonWebviewBinding)bind(component, view, R.layout.common_webview);
  }

  /**
   * Uses the detached path, so the root is returned without a parent.
   */
  @NonNull
  public static CommonWebviewBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the caller's root and attachToRoot through unchanged, adding only the default
   * component.
   */
  @NonNull
  public static CommonWebviewBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonWebviewBinding inflateViewDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CommonWebviewBinding)inflateInternal(inflater, R.layout.common_webview, null, false, component);
  }

  @Deprecated
  @NonNull
  public static CommonWebviewBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommonWebviewBinding)inflateInternal(inflater, R.layout.common_webview, root, attachToRoot, component);
  }
}
